package lorvano.core.model

/**
 * Data class describing an option of the settings sheet.
 *
 * @property name name of the CharSequence displayed on the adapter.
 * @property switch flag to know if this "button" is checked.
 * @property iconImage image displayed on the button.
 * @property image flag to know if this "button" shows an image.
 * @property enable enables or disables the option.
 * @property message message saved within the [OptionSheetOnMovement] object.
 * @property alertVisible flag to know if an alert is displayed for this option.
 * @property camible by this flag you know if the option is "camible".
 * @property camiBleEnable flag to know if [camible] has been enabled.
 * @property offline flag related to the visibility of the option while disconnected.
 * @property typeOption ID that determines which section (via [TYPE_SETTINGS_OPTION])
 * the [OptionSheetOnMovement] belongs to.
 */
data class OptionSheetOnMovement(
	var name: Int,
	var switch: Boolean = false,
	val iconImage: Int,
	val image: Boolean = false,
	val enable: Boolean = true,
	val message: String? = "",
	val alertVisible: Boolean = false,
	val camible: Boolean = false,
	val camiBleEnable: Boolean = false,
	val offline: Boolean = false,
	val typeOption: Int
) {
	/**
	 * Values for typeOption. Each section has a distinct ID from 0 to 11. Reusing a value would
	 * place two options in the same section.
	 */
	interface TYPE_SETTINGS_OPTION {
		companion object {
			const val GO_SETTINGS = 0
			const val CUSTOMIZATION = 1
			const val THEME = 2
			const val CAMIBLE = 3
			const val DASHBOARD_SIMPLE = 4
			const val DARKMODE = 5
			const val CHANGE_UNITS = 6
			const val CHANGE_LOCK_CRUISE_INITIAL_VIEW = 7
			const val LOCK = 8
			const val CRUISE = 9
			const val LIGHT = 10
			const val TRANSLATION = 11
		}
	}
}
