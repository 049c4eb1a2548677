/*
 * Runs the main screen: it binds MainActivityVM to the layout, loads a banner ad and routes
 * settings, permission and connection screens through child activities told apart by request
 * codes. A tapped DeviceBluetooth may first get a favourite prompt, then goes to connection, which
 * starts DeviceConnectActivity once permission and location checks pass. That screen's result
 * comes back through onActivityResult and may force a recreate. Billing callbacks hide or show ads
 * and the no-ads menu item, which exists only after onCreateOptionsMenu. onResume schedules an
 * automatic tap on the connect button that onPause cancels, and back presses may be caught by a
 * rate-the-app sheet.
 */
package lorvano.view

import lorvano.App
import lorvano.core.model.ConfigSettingsBo
import lorvano.core.model.DeviceBluetooth
import lorvano.core.model.toVo
import lorvano.core.service.ToothService
import lorvano.helpers.PreferencesHelper
import lorvano.helpers.themeColor
import lorvano.helpers.timeStampFromDays
import lorvano.listener.BillingPayListener
import lorvano.listener.MainActivity2Listener
import lorvano.m365dashboard.databinding.ActivityMainBinding
import lorvano.m365dashboard.databinding.RatingAppBinding
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.fragment.NoAdsFragment
import lorvano.view.model.ItemPay
import lorvano.view.permission.PermissionActivity
import lorvano.view.util.ThemeUtil
import lorvano.view.viewmodel.EventDateVM
import lorvano.view.viewmodel.MainActivityVM

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : BaseActivity(), BillingPayListener, MainActivity2Listener {

  companion object {
    /**
     * Request code for the result that decides between autoConnect and noPermission; it is a
     * mutable var, so giving it a value already used in the onActivityResult chain would let the
     * earlier branch win.
     */
    var ID_RESULT_BLE = 10
  }

  /**
   * Request code for DeviceConnectActivity; its result turns off auto-connect and is checked for a
   * forced recreate.
   */
  private var IDRESULTCONNECT = 100
  lateinit var mBinding: ActivityMainBinding
  private var disposeRecreate: Disposable? = null
  private var disposeConnect: Disposable? = null
  private var resumeConnectJob: Job? = null
  private lateinit var menuAds: MenuItem

  private lateinit var model: MainActivityVM
  private lateinit var mAdView: AdView


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)

    var toolbar = mBinding.toolbar
    // With a non-default skin the toolbar's context gets the dark action-bar overlay before it
    // becomes the support action bar, so its title and icons use the dark-overlay styling.
    if (mTheme != ThemeUtil.THEME_DEFAULT)
      toolbar.context.setTheme(R.style.ThemeOverlay_AppCompat_Dark_ActionBar)

    setSupportActionBar(toolbar)
    setCustomTheme(toolbar)
    // finish() only asks for the activity to close, so the binding, ad and model setup below still
    // run.
    if (isMyServiceRunning()) {
      finish()
    }

    model = MainActivityVM(mBinding.root.context, this)
    mBinding.setVariable(BR.model, model)
    // A lifecycle owner is required for LiveData expressions in the layout to update the views.
    mBinding.lifecycleOwner = this
    EventDateVM().checkEnableEvent(mBinding, false)

    mAdView = mBinding.contentMain.adView
    val adRequest = AdRequest.Builder().build()
    mAdView.loadAd(adRequest)

    mBinding.model?.initial(mBinding.root.context)

    // Only an explicit true extra opens offline mode; a missing extra or a false one leaves the
    // normal start.
    if (intent.extras?.getBoolean("goRanking") == true)
      model.onclickModeOffline()
  }

  private fun needMessageNotCompatible() {
    AlertDialog.Builder(this)
        .setMessage(R.string.message_no_upgrade)
        .setTitle(getString(R.string.Important))
        .setPositiveButton(android.R.string.ok) { _, _ ->
          model.noMessageNotCompatible(mBinding.root.context)
        }
        .setCancelable(false)
        .create().show()
  }

  private fun isMyServiceRunning(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    manager.getRunningServices(Int.MAX_VALUE).forEach {
      if (ToothService::class.java.name == it.service.className) return true
    }
    return false
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.settings, menu)
    // The first menu item is kept so checkPurchase can toggle it; billing init runs after this
    // assignment, so a checkPurchase callback that arrives later finds the lateinit field set.
    menuAds = menu.getItem(0)

    App.globalComponent(this).billingPay().init(this, false)

    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.nav_config -> startActivityForResult(Intent(this, SettingsActivity::class.java), 0)
      R.id.nav_no_ads -> {
				supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(android.R.id.content, NoAdsFragment())
            .addToBackStack(null)
            .commit()
      }
    }
    // Returning the superclass value after handling lets unhandled items such as home still get
    // default handling.
    return super.onOptionsItemSelected(item)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Request codes are checked in this order: 0 for settings, ID_RESULT_BLE, 1000, 1001, 23 for
    // PermissionActivity and IDRESULTCONNECT; a result with any other code is ignored.
    if (requestCode == 0) {
      requestedOrientation = App.globalComponent(mBinding.root.context)
          .preferencesHelper().isLockRotation()
      changesInConfig(data)

    } else if (requestCode == ID_RESULT_BLE) {
      if (resultCode == Activity.RESULT_OK)
        mBinding.model?.autoConnect(mBinding.root.context)
      else
        mBinding.model?.noPermission(mBinding.root.context)

    } else if (requestCode == 1000) {
      if (resultCode == Activity.RESULT_OK) {
        mBinding.model?.finDevices(mBinding.root.context)
      }
    } else if (requestCode == 1001) {
      // Runs whatever resultCode is, so the model checks the Bluetooth state again itself.
      model.permissionEnableBluetooth(mBinding.root.context)

    } else if (requestCode == 23) {
      if (resultCode == Activity.RESULT_OK) {
        model.finDevices(this)
      }
    } else if (requestCode == IDRESULTCONNECT) {
      model.disableAutoConnect()
      changesInConfig(data)
    }
  }

  private fun changesInConfig(data: Intent?) {
    // A null intent, a missing extra or forceRecreate false all leave the activity as it is; only
    // a parcel with forceRecreate true recreates it.
    var config = data?.extras?.getParcelable<ConfigSettingsBo>("configSettings")?.toVo()
    if (config != null && config.forceRecreate)
      recreate()
  }

  override fun errorToast(billingResponseCode: String) {
    Toast.makeText(this, billingResponseCode, Toast.LENGTH_LONG).show()
  }

  override fun checkPurchase(disable: Boolean) {
    // Passing true removes the ad view and hides the no-ads item; false only shows the item again
    // and leaves the ad view as it is.
    if (disable) {
      mAdView.removeAllViews()
      menuAds.isVisible = false
      mAdView.visibility = View.GONE
    } else {
      menuAds.isVisible = true
    }
  }

  override fun getBillingList(list: List<ItemPay>) {}

	override fun purchase(sku: String) {
	}
	
	override fun onBackPressed() {
    // The rating check runs only when no fragment, such as NoAdsFragment, is on the back stack;
    // otherwise back just pops that fragment.
    if (supportFragmentManager.backStackEntryCount == 0) {
      val preferences = App.globalComponent(this).preferencesHelper()
      // The prompt shows only when the stored next-prompt time is already past and the remember
      // flag is set.
      if (preferences.rateAppDate() < Date().time && preferences.rateAppRemember()) {
        showDialogRateApp(preferences)
      } else {
        super.onBackPressed()
      }
    } else {
      super.onBackPressed()
    }
  }

  private fun showDialogRateApp(preferences: PreferencesHelper) {
    val binding: RatingAppBinding = RatingAppBinding.bind(LayoutInflater.from(this).inflate(R.layout.rating_app, null))
    val colorAccent = this.themeColor(R.attr.colorAccent) ?: ContextCompat.getColor(this, R.color.colorAccent)
    binding.ratingAppBtn.setBackgroundColor(colorAccent)

    val dialog = BottomSheetDialog(this)
    dialog.setContentView(binding.root)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
    // Remove default white color background
    (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
    // A cancel by swipe or back both stores the next time and finishes the back press; dismiss()
    // from the rating button does not call this listener, so the activity stays open after rating.
    dialog.setOnCancelListener {
      // Cancelling stores timeStampFromDays(15) as the next prompt time. Rating stores
      // timeStampFromDays(45).
      preferences.setRateAppDate(timeStampFromDays(15))
      super.onBackPressed()
    }
    binding.ratingAppBtn.setOnClickListener {
      val intent: Intent = Intent(Intent.ACTION_VIEW)
          .setData(Uri.parse("market://details?id=$packageName"))
      startActivity(intent)

      preferences.setRateAppDate(timeStampFromDays(45))
      dialog.dismiss()
    }
    dialog.show()
  }

  override fun onclickItemDevice(device: DeviceBluetooth, ignorePermission: Boolean, needQueryAddScooter: Boolean) {
    // The favourite prompt appears only for a non-favourite, online device when the caller asks
    // for it and auto-connect is on. Every path stores the favourite flag with addFavorite and
    // then calls connection.
    if (!device.favorite && !device.isOffLineMode && needQueryAddScooter && !model.disableAutoConnect)
      AlertDialog.Builder(mBinding.root.context)
          .setMessage(getString(R.string.favorite_add, device.name))
          .setPositiveButton(android.R.string.ok) { _, _ ->
            mBinding.model?.let {
              device.favorite = true
              it.addFavorite(device)
            }
            connection(device, ignorePermission)
          }
          .setNegativeButton(android.R.string.cancel) { _, _ ->
            mBinding.model?.let {
              device.favorite = false
              it.addFavorite(device)
            }
            connection(device, ignorePermission)
          }
          .setCancelable(false)
          .create().show()
    else {
      mBinding.model?.let {
        device.favorite = false
        it.addFavorite(device)
      }
      connection(device, ignorePermission)
    }
  }

  private fun connection(device: DeviceBluetooth, ignorePermission: Boolean) {
    val intent = Intent(this, DeviceConnectActivity::class.java)
        .putExtra("ARGS_DATASCOOTER", device)
    if (!ignorePermission) {
      // After 300 ms the permission and location checks run on the main thread; if either fails,
      // nothing is emitted and no activity starts. Errors show in a dialog, and the subscription
      // is kept so onDestroy can dispose it.
      disposeConnect = Observable.timer(300, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .filter { model.checkPermission(mBinding.root.context, true) && model.checkLocationEnable(mBinding.root.context) }
          .subscribe(
              { startActivityForResult(intent, IDRESULTCONNECT) },
              { AlertDialog.Builder(mBinding.root.context).setMessage(it.message).setPositiveButton(android.R.string.ok) { _, _ -> }.show() })
    } else {
      // Without permission checks, the start is still posted through the main-thread scheduler
      // rather than run inline.
      Observable
          .just("")
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              { startActivityForResult(intent, IDRESULTCONNECT) },
              { Log.d("MainActivity", Log.getStackTraceString(it)) })
    }
  }

  override fun noPermission() {
    val snackbar = Snackbar.make(mBinding.contentMain.coordinatorContentMain, R.string.need_enable_gps, Snackbar.LENGTH_LONG)
    snackbar.setAction(getString(R.string.go_settings_gps)) {
      mBinding.root.context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }.show()
  }

  override fun requestPermissionsLocation() {
    startActivityForResult(Intent(this, PermissionActivity::class.java), 23)
  }

  override fun onResume() {
    super.onResume()

    // A skin changed while away, for example in settings, rebuilds the activity; otherwise
    // auto-connect may run.
    if (mTheme != App.globalComponent(this).preferencesHelper().themeSkin())
      recreate()
    else if (!model.findDevices && !model.disableOnResumeConnect)
      // After 500 ms the connect button is clicked on the main thread, unless a device search is
      // running or resume-connect is off; onPause cancels the job so the click never fires once
      // the screen is gone.
      resumeConnectJob = GlobalScope.launch(Dispatchers.IO) {
        delay(500)
        withContext(Dispatchers.Main) { mBinding.contentMain.fabConnect.performClick() }
      }
  }

  override fun onPause() {
    // Stopping the search here means a scan does not run while the activity is paused.
    model.onStopSearch()
    resumeConnectJob?.cancel()
    super.onPause()
  }

  override fun onStop() {
    disposeRecreate?.dispose()
    super.onStop()
  }

  override fun onDestroy() {
    // Disposing here stops a pending 300 ms timer from starting DeviceConnectActivity after the
    // activity is destroyed.
    disposeConnect?.dispose()
    super.onDestroy()
  }
}
