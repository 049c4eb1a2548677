/*
 * Carries one message's address, command and argument bytes plus its raw payload, with an optional
 * list of formatted strings.
 */
package lorvano.core.protocol.elliptic

data class ScooterMessage(
    val addr : Byte,
    val cmd : Byte,
    val arg  : Byte,
    val data : ByteArray,
    var dataWithFormat : MutableList<String>? = null
) {
}
