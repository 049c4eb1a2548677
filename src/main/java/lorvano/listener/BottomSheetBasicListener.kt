/*
 * Single callback that an implementer provides to close a bottom sheet.
 */
package lorvano.listener

interface BottomSheetBasicListener {
    fun closeBottomSheet()
}
