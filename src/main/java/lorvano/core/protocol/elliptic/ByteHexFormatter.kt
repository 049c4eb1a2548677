/*
 * Function object that turns one Byte into a String through the toHex helper.
 */
package lorvano.core.protocol.elliptic

import lorvano.helpers.toHex

internal object ByteHexFormatter : (Byte) -> String {
    override fun invoke(value: Byte): String = value.toHex()
}
