/*
 * Int fileName with a padding list that defaults to four zeros.
 */
package lorvano.core.model

data class ConfigLottie(val fileName: Int, val padding: List<Int> = listOf(0, 0, 0, 0))
