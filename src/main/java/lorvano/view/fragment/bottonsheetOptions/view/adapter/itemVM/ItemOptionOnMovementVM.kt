/*
 * Handles taps on one bottom-sheet option row, choosing its action by data.typeOption. Row taps
 * act only when data.image is set and open screens, run the CamiBle action or an email chooser.
 * Switch toggles write preferences, recreate or reset the host activity, or send lock, cruise,
 * light and unit changes through the service connection from App.globalComponent. Many branches
 * cast the context to DeviceConnectActivity, so the row must live in that activity.
 */
package lorvano.view.fragment.bottonsheetOptions.view.adapter.itemVM

import lorvano.App
import lorvano.core.model.OptionSheetOnMovement
import lorvano.listener.BottomSheetBasicListener
import lorvano.ninedash.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.ScrollingActivity
import lorvano.view.SettingsActivity
import lorvano.view.act.editSpeedometer.ui.EditSpeedometer

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Switch
import android.widget.Toast

import androidx.databinding.BaseObservable

class ItemOptionOnMovementVM(val data: OptionSheetOnMovement, private val listenerView: BottomSheetBasicListener) : BaseObservable() {

    // Touch item
    fun onclickElement(view: View) {
        if(data.image){
            onclickImage(view.context)
        }

    }

    // Touch switch
    fun onclickSwitch(view: View, enable: Boolean) {
        view.context.also {
            val switch = view as Switch

            // Acts only when the option is enabled and the switch is being pressed, so checked
            // changes not made by touch are ignored; a disabled option only shows the disconnect
            // toast.
            if(data.enable && switch.isPressed) {
                val globalComponent =  App.globalComponent(it)
                val manager = globalComponent.serviceConnection()
                when (data.typeOption) {
                    4 -> {
                        globalComponent.preferencesHelper().setSimpleDashboard(enable)
                        /* Reload activity */
                        (view.context as DeviceConnectActivity).recreate()
                        listenerView.closeBottomSheet()
                    }
                    5 -> {
                        // Theme switching is allowed only while themeSkin() is below 20; otherwise
                        // a toast is shown and the switch is put back to checked, leaving the
                        // stored theme unchanged.
                        if (globalComponent.preferencesHelper().themeSkin() < 20) {
                            globalComponent.preferencesHelper().setTheme(if(switch.isChecked) "NIGHT" else "LIGHT")
                            (view.context as DeviceConnectActivity).recreate()
                        }else{
                            val msg = view.context.getString(R.string.no_dark_lightmode)
                            Toast.makeText(view.context, msg, Toast.LENGTH_SHORT).show()
                            switch.isChecked = true
                        }
                    }
                    6  -> dialogChangeUnits(view.context, enable)
                    7 -> {
                        globalComponent.preferencesHelper().setConfigIconLockDashboard(switch.isChecked)
                        (view.context as DeviceConnectActivity).resetDataOnMovement()
                        listenerView.closeBottomSheet()
                    }
                    // The switch's enable flag goes straight to the service connection; lock and
                    // cruise also pass false as their second argument.
                    8 -> manager.changeLock(enable, false)
                    9 -> manager.changeCruise(enable, false)
                    10 -> manager.changeLight(enable)
                }
            }else if(!data.enable){
                val msg = view.context.getString(R.string.device_disconnect)
                Toast.makeText(view.context, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Touch option image
    private fun onclickImage(mContext: Context) {
        // Request codes 100 and 230 come back to DeviceConnectActivity's onActivityResult; types
        // not listed here do nothing.
        when (data.typeOption) {
            0 ->{
                val activity = mContext as DeviceConnectActivity
                activity.startActivityForResult(Intent(mContext, SettingsActivity::class.java), 100)
            }
            1  -> {
                val activity = mContext as DeviceConnectActivity
                activity.startActivityForResult(Intent(mContext, EditSpeedometer::class.java), 230)
            }
            2  -> {
                val scrollingActivity = Intent(mContext, ScrollingActivity::class.java)
                scrollingActivity.putExtra("forceResult", true)

                val activity = mContext as DeviceConnectActivity
                activity.startActivityForResult(scrollingActivity, 100)
            }
            3 -> {
                // Type 3 does nothing while the option is disabled; when enabled it runs
                // onClickCamiBle and closes the sheet only if camiBleEnable is set, otherwise it
                // shows a toast.
                if(data.enable) {
                    if (data.camiBleEnable) {
                        (mContext as DeviceConnectActivity).onClickCamiBle()
                        listenerView.closeBottomSheet()
                    } else Toast.makeText(mContext, mContext.getString(R.string.no_camible_detected), Toast.LENGTH_SHORT).show()
                }
            }
            11 -> sendEmail(mContext)
        }
    }


    /***********************************************
     **** CHANGE UNIT OF SPEED ****
     **********************************************/
    private fun dialogChangeUnits(context: Context, enable: Boolean) {
        val manager = App.globalComponent(context).serviceConnection()
        // The stored unit and the screen flag are opposites: enable true saves "0" and calls
        // changeUnitScreen(false), enable false saves "1" and calls changeUnitScreen(true).
        App.globalComponent(context).preferencesHelper().setUnitSpeed(if (enable) "0" else "1")
        // data.switch is flipped and notifyChange then refreshes every bound property, so the row
        // redraws from the updated data.
        data.switch = !data.switch
        manager.changeUnitScreen(!enable)
        notifyChange()
    }

    /**************************
     **** CREATE EMAIL **************
     **************************/
    private fun sendEmail(mContext : Context){
        // startActivity throws ActivityNotFoundException when nothing can handle the mailto
        // chooser; that case becomes a toast instead of a crash.
        try {
            val uri = Uri.fromParts("mailto", "support@example.com", null)
            val intent = Intent(Intent.ACTION_SENDTO, uri)
            intent.putExtra(Intent.EXTRA_SUBJECT,"#" +mContext.getString(R.string.app_name))
            intent.putExtra(Intent.EXTRA_TEXT, mContext.getString(R.string.help_text_translation))
            mContext.startActivity(Intent.createChooser(intent, mContext.getString(R.string.title_send_mail)))
        }catch (ex: ActivityNotFoundException){
            Toast.makeText(mContext, mContext.getString(R.string.contact_me_error_no_client_mail), Toast.LENGTH_SHORT).show()
        }
    }
}
