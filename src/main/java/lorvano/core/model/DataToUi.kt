/*
 * Carries raw bytes, speed strings, other buffer strings and a speed-shown flag to the UI, all
 * empty or false by default.
 */
package lorvano.core.model

data class DataToUi(val listBufferByte: List<Byte> = mutableListOf<Byte>(),
                    val listSpeedBuffer: List<String> = mutableListOf<String>(),
                    val listBuffer: List<String> = mutableListOf<String>(),
                    val speedEnable: Boolean = false)
