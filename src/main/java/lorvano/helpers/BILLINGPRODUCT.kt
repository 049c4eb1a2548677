/*
 * Holds the string product ids that BillingPay.getItems queries for its product list.
 */
package lorvano.helpers

interface BILLINGPRODUCT {
    companion object {
        const val COFFE = "0"
        const val BEER = "1"
        const val TICKET = "3"
        const val HAMBURGER = "4"
        const val GIN = "5"
        const val PIZZAPINE = "6"
        const val PIZZA = "7"
        const val DINNER = "8"
    }
}
