package lorvano.core.model

/**
 * Message exchanged with the scooter.
 * @property direction  Message direction.
 * @property RW Whether a write or read operation is performed.
 * @property position Position of the data you want to read/write, normally 1 byte
 * @property payload  The data you want to read/write.
 */
data class ScooterMessage(
	val direction: Byte, val RW: Byte, val position: Byte, val payload: ByteArray
)
