/*
 * Builds the fixed list of twelve movement options shown in the bottom sheet and wraps it in an
 * AdapterOptionOnMovement, together with the listener that can close the sheet. The list is built
 * once, while the model is constructed, from preferences, the battery info element table and the
 * current GATT connection state, all read through the app's global component. Several entries
 * depend on that connection. Building the list also clears the new-settings alert flags and resets
 * the activity's movement data when that alert is pending.
 */
package lorvano.view.fragment.bottonsheetOptions.viewmodel

import lorvano.App
import lorvano.core.model.BatteryInfo
import lorvano.core.model.OptionSheetOnMovement
import lorvano.listener.BottomSheetBasicListener
import lorvano.ninedash.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.fragment.bottonsheetOptions.view.adapter.AdapterOptionOnMovement

import android.content.Context
import android.widget.Toast

import androidx.databinding.BaseObservable

class BottomSheetOnMovementVM(context: Context, listenerView: BottomSheetBasicListener) : BaseObservable() {

    /**
     * Each entry's last argument is elementList.size at the moment it is added, so its position
     * equals its index. The exception is the dark mode and simple dashboard pair, which are given
     * 5 and 4 while sitting at indexes 4 and 5.
     */
    private fun createList(context: Context): List<OptionSheetOnMovement> {

        // The lazy delegates run on first read; globalComponent is read at once below, while the
        // two preference values are read only when the theme and last-config entries are built.
        val globalComponent by lazy { App.globalComponent(context) }
        val isNightMode by lazy { globalComponent.preferencesHelper().theme() == "NIGHT" }
        val iconFlashLockDashboard by lazy { globalComponent.preferencesHelper().configIconLockDashboard() }

        // Two handles come from batteryInfo(): one supplies the LOCK, CRUISE and LIGHT keys and
        // the other the listElement table they index.
        val batteryInfoRequest = globalComponent.batteryInfo()
        val infoRequest = globalComponent.batteryInfo()

        val camibleEnable = infoRequest.camiBleEnable
        // Each lookup is cast to BatteryInfo, so an element under these keys that is not a
        // BatteryInfo makes the cast throw and the sheet fails to build.
        var info = infoRequest.listElement[batteryInfoRequest.LOCK] as BatteryInfo
        val isLockModeEnable = info.isEnable


        info = infoRequest.listElement[batteryInfoRequest.CRUISE] as BatteryInfo
        val isCruiseEnable = info.isEnable

        info = infoRequest.listElement[batteryInfoRequest.LIGHT] as BatteryInfo
        val isLightEnable = info.isEnable

        // Read once, so the entries below keep the connection state at construction time and do
        // not follow later connects or disconnects.
        val isConnectedGATT = globalComponent.serviceConnection().isConnected()

        // The toast is only a notice; the list is still built, with the connection-dependent
        // entries given false.
        if (!isConnectedGATT) {
            Toast.makeText(context, R.string.device_disconnect, Toast.LENGTH_SHORT).also {
                it.show()
                it.show()
            }
        }

        val elementList = mutableListOf<OptionSheetOnMovement>()


        elementList.add(
                OptionSheetOnMovement(
                        R.string.go_settings,
                        false,
                        R.drawable.ic_settings,
                        true, false,
                        null,
                        false,
                        false,
                        false,
                        false,
                        elementList.size
                )
        )

        elementList.add(
                OptionSheetOnMovement(
                        R.string.custom_speedometer,
                        false,
                        R.drawable.ic_custom_speedometer,
                        true, false,
                        null,
                        false,
                        false,
                        false,
                        false,
                        elementList.size
                )

        )

        elementList.add(
                OptionSheetOnMovement(
                        R.string.theme,
                        isNightMode,
                        R.drawable.ic_paint,
                        true, false,
                        null,
                        false,
                        false,
                        false,
                        false,
                        elementList.size
                )
        )

        // CamiBLE gets a combined flag that is true only when the device is both connected and
        // enabled, so connected but disabled gives false. It also receives each of the two flags
        // separately.
        elementList.add(
                OptionSheetOnMovement(
                        R.string.camible,
                        false,
                        R.drawable.ic_camible_color,
                        true, isConnectedGATT && camibleEnable,
                        null,
                        false,
                        true,
                        camibleEnable,
                        isConnectedGATT,
                        elementList.size
                )
        )

        // dark mode and simple dashboard carry swapped positions
        elementList.add(
                OptionSheetOnMovement(
                        R.string.dark_mode,
                        isNightMode,
                        R.drawable.ic_night,
                        false,
                        true,
                        null,
                        false,
                        false,
                        false,
                        false,
                        5
                )
        )

        val simpleDashBoard = globalComponent.preferencesHelper().isDashBoardSimple()

        elementList.add(
                OptionSheetOnMovement(
                        R.string.dashboard_simple,
                        simpleDashBoard,
                        R.drawable.ic_dash_simple,
                        false,
                        true,
                        null,
                        false,
                        false,
                        false,
                        false,
                        4
                )
        )

        // This entry and the lock, cruise and light entries pass the connection state where the
        // other entries pass a fixed value.
        elementList.add(
                OptionSheetOnMovement(
                        R.string.unit_distance,
                        globalComponent.preferencesHelper().unitSpeed(),
                        R.drawable.ic_kmh,
                        false,
                        isConnectedGATT,
                        null,
                        false,
                        false,
                        false,
                        false,
                        elementList.size
                )
        )


        // visibleAlertNewSettings is read here, before the block at the end clears the related
        // flags, so this entry still shows the alert that was pending when the list was built.
        elementList.add(
                OptionSheetOnMovement(
                        R.string.last_config_lock_dashboard,
                        iconFlashLockDashboard,
                        R.drawable.ic_undo,
                        false,
                        true,
                        null,
                        globalComponent.preferencesHelper().visibleAlertNewSettings(),
                        false,
                        false,
                        false,
                        elementList.size
                )
        )


        elementList.add(
                OptionSheetOnMovement(
                        R.string.mode_lock,
                        isLockModeEnable,
                        R.drawable.ic_lock_black_24dp,
                        false,
                        isConnectedGATT,
                        null,
                        false,
                        false,
                        false,
                        false,
                        elementList.size
                )
        )

        elementList.add(
                OptionSheetOnMovement(
                        R.string.mode_cruise,
                        isCruiseEnable,
                        R.drawable.ic_cruise_control,
                        false,
                        isConnectedGATT,
                        null,
                        false,
                        false,
                        false,
                        false,
                        elementList.size
                )
        )

        elementList.add(
                OptionSheetOnMovement(
                        R.string.mode_light,
                        isLightEnable,
                        R.drawable.ic_lamp,
                        false,
                        isConnectedGATT,
                        null,
                        false,
                        false,
                        false,
                        false,
                        elementList.size
                )
        )


        elementList.add(
                OptionSheetOnMovement(
                        R.string.help_me_title_translation,
                        false,
                        R.drawable.ic_translation,
                        true,
                        false,
                        null,
                        false,
                        false,
                        false,
                        false,
                        elementList.size
                )
        )


        // Runs after every entry is built, so the entries above already hold the values read
        // before these flags are cleared. The cast throws if the model was created with a context
        // other than a DeviceConnectActivity.
        if (globalComponent.preferencesHelper().visibleAlertNewSettings()) {
            globalComponent.preferencesHelper().setNewSetting(false)
            globalComponent.preferencesHelper().setVisibleAlertLockCruise(false)
            val mainActivity = context as DeviceConnectActivity

            mainActivity.resetDataOnMovement()
        }

        return elementList
    }

    /**
     * Initialised during construction, so each new model, one per onCreateDialog, rereads
     * preferences and connection state, may show the toast and may reset the activity's movement
     * data.
     */
    val adapterBottomOnMovement = AdapterOptionOnMovement(createList(context), listenerView)

}
