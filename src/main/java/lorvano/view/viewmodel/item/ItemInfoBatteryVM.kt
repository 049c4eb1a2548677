/*
 * Backs one row of the battery info list through data binding by formatting its value text,
 * choosing an arrow tint and turning taps into actions. Switch taps go on an IO coroutine to the
 * service connection from App.globalComponent, with the call chosen by the row's name resource.
 * Cell taps either open an outside app or pass speed limits back through callback. Spinner picks
 * go to changeRecovery and are stored only when it succeeds.
 */
package lorvano.view.viewmodel.item

import lorvano.App
import lorvano.core.model.BatteryInfo
import lorvano.core.model.ItemInfoType
import lorvano.ninedash.R
import lorvano.view.fragment.state.BatterInfoAdapterState

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.Switch
import android.widget.Toast

import androidx.databinding.BaseObservable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ItemInfoBatteryVM constructor(val batteryInfo: BatteryInfo,val callback:(state: BatterInfoAdapterState)->Unit) : BaseObservable() {

    /**
     * The description is appended only when value is neither empty nor "n/d"; for example, value
     * "80" with description "%" gives "80 %", while "n/d" is shown as it is.
     */
    var valueee =  if(batteryInfo.value != ""  && batteryInfo.value != "n/d")
                    "${batteryInfo.value} ${batteryInfo.description}"
                    else
                    batteryInfo.value

    fun onClick(view: View) {
        // Acting only while the view is pressed stops state changes that did not come from a touch
        // from sending a command.
        if(view.isPressed)
            // GlobalScope ties these calls to no view lifetime, and a name missing from the when
            // list does nothing.
            GlobalScope.launch(Dispatchers.IO){
                val isChecked = (view as Switch).isChecked
                val context = view.context
                with(App.globalComponent(context).serviceConnection()){
                    when (batteryInfo.name) {
                        R.string.direct_power_control_cfw -> changePowerControl(isChecked,false)
                        R.string.mode_cruise -> changeCruise(isChecked,false)
                        R.string.mode_light -> changeLight(isChecked)
                        R.string.mode_lock -> changeLock(isChecked,true)
                    }
                }
            }
    }

    fun onClickCell(context: Context){
        // Only these two info types react to a cell tap, and any other type is ignored.
        when(batteryInfo.infoType){
            ItemInfoType.DIRECT_POWER_CONTROL -> openScooterHacking(context)
            ItemInfoType.SPEED_LIMITS -> callback.invoke(BatterInfoAdapterState.ShowSpeedLimits(batteryInfo.speedLimitList))
        }
    }

    /**
     * If the package has a launch intent, that app starts; otherwise a market search opens, and if
     * no activity handles that either, the exception is swallowed and nothing happens.
     */
    private fun openScooterHacking(context: Context){
        context.packageManager
                .getLaunchIntentForPackage("sh.cfw.utility")
                ?.run {context.startActivity(this)} ?: apply {
            try {
                context.startActivity(
                        Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse("market://search?q=ScooterHacking Utility"))
                )
            } catch (anfe: ActivityNotFoundException) {}
        }
    }

    fun getColorTint(): Int {
        // An up arrow gives green, a down arrow gives red, and any other image gives no tint.
        return when(batteryInfo.imageCell){
            R.drawable.ic_arrow_drop_up_black_24dp -> Color.GREEN
            R.drawable.ic_arrow_drop_down_black_24dp -> Color.RED
            else -> Color.TRANSPARENT
        }
    }

    fun onSelectItem(parent: AdapterView<*>, view: View, pos: Int, id: Long) {
        view.run {
            // Picking the current position again sends nothing. recoverySelected changes only when
            // changeRecovery returns true; false or null shows the disconnect toast instead.
            if(batteryInfo.recoverySelected != pos){
                if(App.globalComponent(context).serviceConnection().changeRecovery(enable = true, position = pos) == true) batteryInfo.recoverySelected = pos
                else Toast.makeText(context,context.getString(R.string.device_disconnect),Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Because the dialog cannot be cancelled, the user must close it with the OK button.
     */
    fun onClickInfo(context: Context, idMessage: Int){
        AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.information))
                .setMessage(context.getString(idMessage))
                .setNegativeButton(android.R.string.ok, null)
                .setCancelable(false)
                .show()
    }

}
