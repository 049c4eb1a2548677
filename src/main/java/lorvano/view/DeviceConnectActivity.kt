/*
 * Hosts the screen for a connected or offline device: a bottom navigation swaps four tab fragments
 * (run, chart history, device info, ranking) in one container, while DeviceConnectContainerVM
 * holds connection state and ids. Service events arrive as broadcast actions through
 * BroadCastManager and are dispatched in onReceive to state changes, the second FAB, alerts and
 * dialogs. Alert builders are shown through sendDialog, which keeps one reference per alert kind
 * and starts the auto-dismiss countdown for most of them. The selected tab, connection flags, ids
 * and returned settings are saved in onSaveInstanceState and read back in onCreate. The activity
 * also drives the camera surface for screen recording, route import from the options menu, the
 * floating notes service and the keep-screen and lock-screen window flags.
 */
package lorvano.view

import lorvano.App
import lorvano.core.model.BatteryInfo
import lorvano.core.model.ConfigSettingsBo
import lorvano.core.model.ConfigSettingsVo
import lorvano.core.model.DeviceBluetooth
import lorvano.core.model.ManageAlert
import lorvano.core.model.toBo
import lorvano.core.model.toVo
import lorvano.core.request.RequestType
import lorvano.helpers.BroadCastManager
import lorvano.helpers.LocaleHelper
import lorvano.helpers.PreferencesHelper
import lorvano.helpers.Util
import lorvano.helpers.formatter
import lorvano.helpers.printLogD
import lorvano.helpers.themeColor
import lorvano.helpers.timeStampFromDays
import lorvano.listener.BillingPayListener
import lorvano.listener.BroadCastManagerListener
import lorvano.listener.DeviceConnectListener
import lorvano.listener.IOnBackPressed
import lorvano.m365dashboard.databinding.DeviceConnectBinding
import lorvano.m365dashboard.databinding.TranslateAppBinding
import lorvano.view.fragment.BatteryInfoFragment
import lorvano.view.fragment.ChangeValuesCamiBleFragment
import lorvano.view.fragment.NoAdsFragment
import lorvano.view.fragment.RankingFragment
import lorvano.view.fragment.RouteDownloadFragment
import lorvano.view.fragment.chartHistory.view.CharHistoryFragment
import lorvano.view.fragment.onMovementMeasure.ui.MovementMeasureFragment
import lorvano.view.model.ItemPay
import lorvano.view.util.generateBeep
import lorvano.view.viewmodel.DeviceConnectContainerVM
import lorvano.view.viewmodel.EventDateVM

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.amulyakhare.textdrawable.TextDrawable
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.michaelflisar.changelog.ChangelogBuilder
import com.michaelflisar.changelog.ChangelogSetup
import com.michaelflisar.changelog.tags.IChangelogTag
import com.obsez.android.lib.filechooser.ChooserDialog
import com.theartofdev.edmodo.cropper.CropImage

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.selector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

const val REQUEST_PERMISSION_LOCATION = 23
/**
 * Same key as the literal used in onCreate to read the DeviceBluetooth extra.
 */
const val DATASCOOTER = "ARGS_DATASCOOTER"

class DeviceConnectActivity : BaseActivity(), BillingPayListener, DeviceConnectListener, BroadCastManagerListener {

    private var managerBroadcast: BroadCastManager? = null
    private var configSettingsVo: ConfigSettingsVo? = null
    private var mDeviceConnectContainer: DeviceConnectContainerVM? = null
    /**
     * Set by the first back press on the main screen and cleared by a delayed post 2000 ms later;
     * while it is true, the next back press leaves.
     */
    private var doubleBackToExitPressedOnce: Boolean = false
    /**
     * Each alert kind keeps its own dialog reference, so a new alert replaces the old one of that
     * kind, and dismissAutoDialog can find which one is showing.
     */
    private var dialogAlert: AlertDialog? = null
    private var dialogTempSensorBattery: AlertDialog? = null
    private var dialogTempSensorECU: AlertDialog? = null
    private var dialogAlertPressButton: AlertDialog? = null
    /**
     * Subscription of the running countdown; disposed before a new countdown starts and in
     * onDestroy.
     */
    private var dismissDialogTemp: Disposable? = null
    /**
     * Connection-error dialog, kept so a MESSAGE_SCOOTER_UPDATED_DISMISS alert can close it and a
     * new one dismisses the old.
     */
    private var dialogMessageScooterUpdated: AlertDialog? = null
    private lateinit var mBinding: DeviceConnectBinding
    private lateinit var mAdView: AdView
    lateinit var menuAds: MenuItem
    private var menuItem: MenuItem? = null
    private var menuImport: MenuItem? = null
    /**
     * Read from preferences at start and updated from the settings and overlay-permission results;
     * it gates starting the FloatingNotes service in onPause.
     */
    private var showFloatingNotes: Boolean = false
    private lateinit var preferences: PreferencesHelper
    /**
     * Bundle keys shared by onSaveInstanceState and onCreate.
     */
    private val FRAGMENT_ACTIVE_TAG = "fragmentActive"
    private val SERVICE_CONNECTION = "serviceConnection"
    private val LOCK_CONNECTION = "lockService"
    private val SHOWLOADINGLAYOUT = "showLoadingLayout"
    private val SUBTITLE = "subtitle"
    private val CHARID = "charid"
    private val PROTOCOLID = "protocolId"
    private val SSID = "serialDevice"
    /**
     * Starts true so the early return for an already active tab is bypassed once; it stays false
     * afterwards.
     */
    private var skipInitSelected = true
    /**
     * Camera permission request code, matched in onRequestPermissionsResult.
     */
    private val PERMISSION_REQUEST_CODE = 110
    /**
     * Overwritten in onCreate from the saved ordinal, or with RUN on a fresh start.
     */
    private var fragmentActive = FragmentActive.INFO_DEVICE

    /**
     * id is the bottom navigation item id, the constant name doubles as the fragment tag, and the
     * ordinal is what onSaveInstanceState stores, so reordering the constants changes which tab is
     * restored.
     */
    enum class FragmentActive(val id: Int) {
        RUN(lorvano.ninedash.R.id.run),
        CHART(lorvano.ninedash.R.id.navigation_chart),
        INFO_DEVICE(lorvano.ninedash.R.id.navigation_info_device),
        RANKING(lorvano.ninedash.R.id.navigation_ranking);
    }

    /**
     * Handles a tab change: records the previous tab, maps the item id to the new tab, pops the
     * RouteServer overlay if present, and replaces the container with a new fragment tagged with
     * the tab name. It then refreshes the second FAB, battery data, the import item and the app
     * bar. If a commit throws IllegalStateException, the tab is reverted and returning false keeps
     * the old item selected.
     */
    private val mOnNavigationItemSelectedListener = OnNavigationItemSelectedListener { item ->
        // The first selection (made from onCreate) must always load its fragment
        if (skipInitSelected) {
            skipInitSelected = false
        } else if (fragmentActive.id == item.itemId) {
            return@OnNavigationItemSelectedListener true
        }
        val fragment = getFragmentActive()
        val previousFragmentActive = fragmentActive

        when (item.itemId) {
            lorvano.ninedash.R.id.navigation_chart -> fragmentActive = FragmentActive.CHART
            lorvano.ninedash.R.id.navigation_info_device -> fragmentActive = FragmentActive.INFO_DEVICE
            lorvano.ninedash.R.id.navigation_ranking -> fragmentActive = FragmentActive.RANKING
            lorvano.ninedash.R.id.run -> fragmentActive = FragmentActive.RUN
        }
        try {
            // The route download overlay sits on the back stack over container_connect; it is
            // removed and its entry popped so it does not stay on top of the new tab.
            if (supportFragmentManager.findFragmentByTag("RouteServer") != null) {
                supportFragmentManager.beginTransaction()
                        .remove(supportFragmentManager.findFragmentByTag("RouteServer")!!)
                        .commit()
                supportFragmentManager.popBackStack()
            }
            supportFragmentManager.beginTransaction()
                    .replace(lorvano.ninedash.R.id.device_connect_container, getFragmentActive(), fragmentActive.toString())
                    .commit()
            supportFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commit()
            // The second FAB depends on the tab, so it is recomputed from the current connection
            // state.
            secondFabState(mBinding.model?.state!!)
            // Battery data is only requested while the device info tab is visible.
            setEnableDataBattery(fragmentActive == FragmentActive.INFO_DEVICE)
        } catch (e: IllegalStateException) {
            fragmentActive = previousFragmentActive
            return@OnNavigationItemSelectedListener false
        }
        // The route import item belongs to the chart tab only, and on RUN the app bar is hidden as
        // well.
        menuImport?.isVisible = fragmentActive == FragmentActive.CHART
        hideToolbar()
        return@OnNavigationItemSelectedListener true
    }

    /**
     * Builds the screen from the intent and any saved state, creates the view model, then selects
     * the restored tab, which loads its fragment through the navigation listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, lorvano.ninedash.R.layout.device_connect)
        val toolbar = findViewById<Toolbar>(lorvano.m365dashboard.R.id.toolbarConnect)
        setSupportActionBar(toolbar)
        setCustomTheme(toolbar)
        mAdView = findViewById(lorvano.m365dashboard.R.id.deviceConnectAd)

        // Small screens drop the banner; all other sizes load an ad request.
        when (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
            Configuration.SCREENLAYOUT_SIZE_SMALL -> {
                mAdView.visibility = View.GONE
            }
            else -> {
                val adRequest = AdRequest.Builder().build()
                mAdView.loadAd(adRequest)
            }
        }

        preferences = App.globalComponent(mBinding.root.context).preferencesHelper()
        showFloatingNotes = preferences.isEnableFloatingNotes()
        // Without the extra a default DeviceBluetooth is used; the goRanking flag forces offline
        // mode, which also fixes the subtitle below.
        val deviceBluetooth = intent.extras?.getParcelable<DeviceBluetooth>("ARGS_DATASCOOTER")
                ?: DeviceBluetooth()
        if (intent.extras?.getBoolean("goRanking") == true) {
            deviceBluetooth.isOffLineMode = true
        }
        // Delivers the actions from makeGattUpdateIntentFilter to onReceive until onDestroy
        // disconnects it.
        managerBroadcast = BroadCastManager(mBinding.root.context!!, this, makeGattUpdateIntentFilter())
        // Defaults differ by case: with no saved state the loading layout is shown (true), but a
        // saved bundle without the key gives false; charId falls back to -1 either way.
        val serviceConnectionInit = savedInstanceState?.getBoolean(SERVICE_CONNECTION, false) ?: false
        val lockService = savedInstanceState?.getBoolean(LOCK_CONNECTION, false) ?: false
        val showLoadingLayout = savedInstanceState?.getBoolean(SHOWLOADINGLAYOUT, false) ?: true
        val charId = savedInstanceState?.getLong(CHARID, -1L) ?: -1L
        // Settings returned earlier from SettingsActivity survive recreation as a Bo parcelable
        // and are converted back here.
        configSettingsVo = savedInstanceState?.getParcelable<ConfigSettingsBo>("configSettings")?.toVo()
        val subtitle = if (deviceBluetooth.isOffLineMode) {
            getString(lorvano.ninedash.R.string.offline_mode)
        } else {
            savedInstanceState?.getString(SUBTITLE) ?: getString(lorvano.ninedash.R.string.device_connecting)
        }
        mDeviceConnectContainer = DeviceConnectContainerVM(this, deviceBluetooth, serviceConnectionInit, subtitle, showLoadingLayout, lockService, this, charId)
        mBinding.model = mDeviceConnectContainer
        mBinding.lifecycleOwner = this
        val eventDate = EventDateVM()
        eventDate.checkEnableEvent(mBinding, true)
        mBinding.executePendingBindings()
        findViewById<BottomNavigationView>(lorvano.m365dashboard.R.id.navigation)
                .setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        // The ordinal saved in onSaveInstanceState picks the tab, and RUN is used when nothing was
        // saved.
        fragmentActive = FragmentActive.values()[savedInstanceState?.getInt(FRAGMENT_ACTIVE_TAG, FragmentActive.RUN.ordinal)
                ?: FragmentActive.RUN.ordinal]
        // Setting selectedItemId runs the navigation listener, which loads the tab's fragment
        // because skipInitSelected is still true.
        findViewById<BottomNavigationView>(lorvano.m365dashboard.R.id.navigation).selectedItemId = fragmentActive.id
        // Applies the keep-screen and lock-screen flags according to the preferences.
        keepScreen(true)

        // A visible surface at save time means recording was on; onClickRecord asks again about
        // the theme or the camera permission instead of reopening the camera directly.
        if (savedInstanceState?.getBoolean("SCREENRECORDER", false) == true) {
            onClickRecord()
            mBinding.surfaceView.visibility = View.VISIBLE
        }

        // The gratitude dialog is not cancelable and keeps appearing on each start until its
        // button stores the preference.
        if (App.globalComponent(this).preferencesHelper().showMessageGratitude()) {
            AlertDialog.Builder(this)
                    .setTitle(getString(lorvano.ninedash.R.string.app_name))
                    .setMessage(getString(lorvano.ninedash.R.string.thank_you_ninebot))
                    .setNegativeButton(getString(lorvano.ninedash.R.string.thank_you)) { _, _ ->
                        App.globalComponent(this)
                                .preferencesHelper().setMessageGratitude()
                    }
                    .setCancelable(false)
                    .show()
        }
    }

    /**
     * Every action listed here has a branch in onReceive; an action left out of the filter never
     * reaches it.
     */
    private fun makeGattUpdateIntentFilter() = IntentFilter().apply {
        addAction("ACTION_STATE")
        addAction("ACTION_UPDATE_NAME")
        addAction("STATE_FUNCTION")
        addAction("SPRINT_ID")
        addAction("ACTION_ERROR_LOCK")
        addAction("HIDESHOWFABLOCK")
        addAction("MESSAGEKMWITHOUTREGISTER")
        addAction("stateRoute")
        addAction("connection_error")
        addAction(RequestType.CAMIBLE.name)
        addAction("action_alert")
        addAction("press_button")
        addAction("press_button_elliptic")
        addAction("miHomeMessage")
        addAction("checkTranslate")
    }

    /**
     * menuAds is taken as the first item of settings_connect; billing is only initialised while it
     * is visible, and checkPurchase hides it after a purchase.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(lorvano.ninedash.R.menu.settings_connect, menu)
        menuAds = menu.getItem(0)
        if (menuAds.isVisible) {
            App.globalComponent(this).billingPay().init(this, false)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Both items are looked up on every prepare because the menu can be rebuilt.
        menuItem = menu.findItem(lorvano.ninedash.R.id.nav_config)
        menuImport = menu.findItem(lorvano.ninedash.R.id.menu_import_routes)
        // The chart fragment's options menu rebuilds the menu from its resource after the tab
        // switch, so the import item takes the tab's state again here.
        menuImport?.isVisible = fragmentActive == FragmentActive.CHART
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Every handled item still falls through to super, which returns false for ids it does not
     * know.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            lorvano.ninedash.R.id.nav_config -> {
                onclickSettings()
            }
            lorvano.ninedash.R.id.nav_merge_route -> {
                // Merging applies only on the chart tab, whose fragment is found by the CHART tag;
                // other tabs ignore the item.
                when (fragmentActive) {
                    FragmentActive.CHART -> {
                        val charHistoryFragment = supportFragmentManager
                                .findFragmentByTag(FragmentActive.CHART.name) as CharHistoryFragment
                        charHistoryFragment.mergeRoute()
                    }
                }
            }
            lorvano.ninedash.R.id.nav_no_ads -> {
                onClickNoAds()
            }
            lorvano.ninedash.R.id.nav_delete_multiple_route -> {
                // The cast needs the chart fragment to be attached under the CHART tag.
                val charHistoryFragment = supportFragmentManager
                        .findFragmentByTag(FragmentActive.CHART.name) as CharHistoryFragment
                charHistoryFragment.deleteMultipleRoute()
            }
            // Routes come in from the riders' shared routes or from a route file: a backup, or a KML
            // file that opens on the map to be named and saved.
            lorvano.ninedash.R.id.menu_import_routes -> selector(null, listOf(getString(lorvano.ninedash.R.string.import_shared_routes),
                    getString(lorvano.ninedash.R.string.import_route_file))) { _, which ->
                if (which == 0) supportFragmentManager.beginTransaction()
                        .replace(lorvano.ninedash.R.id.container_connect, RouteDownloadFragment(), "RouteServer")
                        .addToBackStack(null)
                        .commit()
                else ChooserDialog(this)
                        .withFilter(false, false, "json", "kml")
                        .withChosenListener { path, file ->
                            if (path.endsWith(".kml", true)) startActivity(Intent(this, RoutesActivity::class.java)
                                    .putExtra("imported", true).putExtra("routePath", path).putExtra("typeMode", 2))
                            else (supportFragmentManager.findFragmentByTag(FragmentActive.CHART.name) as CharHistoryFragment).importRoute(file)
                        }
                        .build()
                        .show()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Covers the whole content area and joins the back stack; the ADS tag lets actionOnBackPressed
     * pop it.
     */
    fun onClickNoAds() {
        supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(android.R.id.content, NoAdsFragment(), "ADS")
                .addToBackStack(null)
                .commit()
    }

    fun onClickCamiBle() {
        // The tag check prevents stacking a second CAMIBLE fragment when the option is tapped
        // repeatedly.
        if (supportFragmentManager.findFragmentByTag("CAMIBLE") == null) {
            supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(lorvano.ninedash.R.id.container_connect, ChangeValuesCamiBleFragment(), "CAMIBLE")
                    .addToBackStack(null)
                    .commit()
        }
    }

    /**
     * Recording needs the dark theme and the camera permission. With LIGHT it offers to switch to
     * NIGHT and recreate; otherwise it requests CAMERA, and a grant continues in
     * onRequestPermissionsResult.
     */
    fun onClickRecord() {
        val context = mBinding.root.context
        // Screen recording only works with the dark theme
        if (App.globalComponent(this).preferencesHelper().theme() == "LIGHT") {
            android.app.AlertDialog.Builder(context)
                    .setMessage(getString(lorvano.ninedash.R.string.screen_recorder_need_darktheme))
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        App.globalComponent(context)
                                .preferencesHelper().setTheme("NIGHT")
                        supportFragmentManager.beginTransaction().remove(getFragmentActive()).commit()
                        onResume()
                        recreate()
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CODE)
        }
    }

    fun changeCamera() {
        mBinding.model?.changeCamera()
    }

    /**
     * Only the first result is checked since one permission is requested; a denial does nothing
     * further.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mBinding.model?.onclickSurface(mBinding.root.context, mBinding.surfaceView, false)
            }
        }
    }

    /**
     * Choosing an id shows the surface and hands the id to the view model; the cancel button
     * removes the camera and hides the surface again.
     */
    override fun showCameraList(cameraId: Array<String>) {
        AlertDialog.Builder(this)
                .setTitle("Camera")
                .setItems(cameraId) { _, id ->
                    mBinding.surfaceView.visibility = View.VISIBLE
                    mDeviceConnectContainer?.cameraSelected(cameraId[id])
                }
                .setPositiveButton(android.R.string.ok, null)
                .setPositiveButton(android.R.string.cancel) { _, _ ->
                    mDeviceConnectContainer?.removeCamera()
                    mBinding.surfaceView.visibility = View.GONE
                }
                .show()
    }

    /**
     * Only the RUN tab's fragment reacts; as? yields null on other tabs, so the call is skipped.
     */
    override fun cameraIsOpen() {
        val movementMeasureFragment = supportFragmentManager
                .findFragmentByTag(FragmentActive.RUN.name) as? MovementMeasureFragment
        movementMeasureFragment?.enableRecordScreen(true)
    }

    /**
     * Same lookup as cameraIsOpen, turning the record option off instead.
     */
    override fun cameraIsClose() {
        val movementMeasureFragment = supportFragmentManager
                .findFragmentByTag(FragmentActive.RUN.name) as? MovementMeasureFragment
        movementMeasureFragment?.enableRecordScreen(false)
    }

    /**
     * Null when no view model is bound.
     */
    fun isRecordScreen(): Boolean? = mBinding.model?.isRecordScreen()

    private fun onclickSettings() {
        // Request code 100 is matched in onActivityResult, which reapplies settings and recreates
        // the activity.
        startActivityForResult(Intent(this, SettingsActivity::class.java), 100)
    }

    /**
     * Results are told apart by request code: 100 is settings, 150 the overlay permission, the
     * crop library's code a profile picture, 10 connects on RESULT_OK or marks the device
     * disconnected otherwise, and 230 resets the speedometer configuration.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            // Rotation lock and toolbar visibility are applied first, since they hold even when no
            // settings come back.
            requestedOrientation = preferences.isLockRotation()
            if (fragmentActive == FragmentActive.RUN) {
                hideToolbar()
            }
            val configSettingsBo = data?.extras?.getParcelable<ConfigSettingsBo?>("configSettings")
            configSettingsBo?.toVo()?.let {
                // A floating-notes change rereads the preference, and forceRecreate recreates at
                // once.
                if (it.floatingNotes) showFloatingNotes = preferences.isEnableFloatingNotes()
                if (it.forceRecreate) recreate()
                // Kept so it can be returned to the caller when the screen is left.
                configSettingsVo = it
            }
            // After settings the run tab's data is reset and the activity always recreated,
            // whatever came back.
            resetDataOnMovement()
            recreate()
        } else if (requestCode == 150) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // With the overlay permission granted, the bubble prompt is turned off and
                // floating notes are enabled; below M this branch changes nothing.
                if (Settings.canDrawOverlays(this)) {
                    preferences.setDisableDialogBubble()
                    showFloatingNotes = true
                }
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                // The cropped image goes to the ranking fragment only if it is attached.
                val resultUri = result.uri
                (supportFragmentManager.findFragmentByTag(FragmentActive.RANKING.name) as? RankingFragment)?.setUpdateProfile(resultUri!!, mBinding.root.context)
            }
        } else if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                mBinding.model?.connect(mBinding.root.context)
            } else {
                setState(false)
            }
        } else if (requestCode == 230) {
            (supportFragmentManager.findFragmentByTag(FragmentActive.RUN.name) as? MovementMeasureFragment)?.resetConfigurationSpeedometer()
        }
    }

    /**
     * Toggles the nav_config item cached in onPrepareOptionsMenu; before that first call it does
     * nothing.
     */
    fun expandSearchView(visible: Boolean) {
        menuItem?.isVisible = visible
    }

    fun setUpdateName(newName: String) = mBinding.model?.updateName(newName)

    /**
     * Looked up on every access rather than cached.
     */
    val toolbar: Toolbar get() = findViewById(lorvano.m365dashboard.R.id.toolbarConnect)

    /**
     * Marks the device list as changed for the caller; a later setResult in actionOnBackPressed
     * replaces this result when settings are returned.
     */
    private fun updateChangeListDevice() {
        setResult(Activity.RESULT_OK, Intent())
    }

    override fun onStopCamera() {
        mBinding.surfaceView.visibility = View.GONE
    }

    /**
     * Registers a tag named custom that shows its text unchanged, then shows the changelog as a
     * bulleted dialog from version 21 on.
     */
    override fun showChangeLog() {
        val customTag = object : IChangelogTag {
            override fun getXMLTagName(): String = "custom"

            override fun formatChangelogRow(context: Context, changeText: String): String = changeText

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {}
        }
        ChangelogSetup
                .get().registerTag(customTag)
        ChangelogBuilder().withUseBulletList(true).withMinVersionToShow(21)
                .buildAndShowDialog(this, false)
    }

    override fun errorToast(billingResponseCode: String) {
        showToastMessage(billingResponseCode)
    }

    /**
     * The button is hidden first, so it only shows when state is true and the tab is INFO_DEVICE
     * (share icon), or RUN with the speed limit enabled and isCamible true. The RUN icon is a
     * round text drawable of limitCamiBle, for example 25 shows as 25%.
     */
    override fun secondFabState(state: Boolean) {
        findViewById<FloatingActionButton>(lorvano.m365dashboard.R.id.fabSecondOption).hide()
        if (state) {
            if (fragmentActive == FragmentActive.INFO_DEVICE) {
                findViewById<FloatingActionButton>(lorvano.m365dashboard.R.id.fabSecondOption).hide()
                if (fragmentActive == FragmentActive.INFO_DEVICE)
                    findViewById<FloatingActionButton>(lorvano.m365dashboard.R.id.fabSecondOption)
                            .setImageResource(lorvano.ninedash.R.drawable.ic_share_black_24dp)
                findViewById<FloatingActionButton>(lorvano.m365dashboard.R.id.fabSecondOption).show()
            } else if (fragmentActive == FragmentActive.RUN) {
                if (preferences.isEnableLimitSpeed() && mBinding.model?.isCamible(this) == true) {
                    findViewById<FloatingActionButton>(lorvano.m365dashboard.R.id.fabSecondOption).setImageDrawable(TextDrawable.builder()
                            .beginConfig()
                            .useFont(Typeface.DEFAULT)
                            .bold()
                            .width(500)
                            .height(500)
                            .toUpperCase()
                            .endConfig()
                            .buildRound("${preferences.limitCamiBle()}%", -0x10000))
                    findViewById<FloatingActionButton>(lorvano.m365dashboard.R.id.fabSecondOption).show()
                }
            }
        }
    }

    /**
     * Other tabs have no second action, and each branch returns early when its fragment or model
     * is missing.
     */
    override fun onClickSecondFab() {
        when (fragmentActive) {
            FragmentActive.INFO_DEVICE -> {
                (supportFragmentManager.findFragmentByTag(FragmentActive.INFO_DEVICE.name) as? BatteryInfoFragment)?.sharedElements()
                        ?: return
            }
            FragmentActive.RUN -> mBinding.model?.limitScooterBle() ?: return
        }
    }

    /**
     * Null when the RUN fragment is not attached.
     */
    fun resetDataOnMovement() =
            (supportFragmentManager.findFragmentByTag(FragmentActive.RUN.name) as? MovementMeasureFragment)?.resetFromSettings()

    fun deleteSprint() = mBinding.model?.deleteSpringDatabase()

    /**
     * The !! calls require a bound model with state, lock and both ids set; onCreate reads these
     * keys back, and recording is saved as the surface's visibility.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(FRAGMENT_ACTIVE_TAG, fragmentActive.ordinal)
        outState.putBoolean(SERVICE_CONNECTION, mBinding.model?.state!!)
        outState.putBoolean(LOCK_CONNECTION, mBinding.model?.lock!!)
        outState.putString(SUBTITLE, mBinding.model?.subTitle)
        outState.putLong(CHARID, mBinding.model?.idCharLiving!!)
        outState.putLong("SPRINT_ID", mBinding.model?.sprintIdLiving!!)
        outState.putString(SSID, mBinding.model?.mDeviceBluetooth?.addres)
        outState.putBoolean("SCREENRECORDER", mBinding.surfaceView.visibility == View.VISIBLE)
        outState.putParcelable("configSettings", configSettingsVo?.toBo())
        super.onSaveInstanceState(outState)
    }

    /**
     * A container fragment implementing IOnBackPressed decides first; returning true lets the
     * activity's own back handling run.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(lorvano.ninedash.R.id.device_connect_container)
        if (fragment is IOnBackPressed) {
            if (fragment.onBackPressed()) {
                actionOnBackPressed()
            }
        } else {
            actionOnBackPressed()
        }
    }

    /**
     * Steps in order: hide the traveled view on the info tab, else pop any overlay fragment (ADS,
     * LOGIN, CAMIBLE, RouteServer), else leave on the second press, or at once in offline mode. An
     * IllegalStateException from a transaction is caught and ignored.
     */
    private fun actionOnBackPressed() {
        try {
            val traveledViewFragment = hiddenTraveledView()
            when {
                traveledViewFragment != null && fragmentActive == FragmentActive.INFO_DEVICE && !traveledViewFragment.isHidden -> {
                    supportFragmentManager.beginTransaction().hide(traveledViewFragment).commit()
                }
                supportFragmentManager.findFragmentByTag("ADS") != null ||
                        supportFragmentManager.findFragmentByTag("LOGIN") != null ||
                        supportFragmentManager.findFragmentByTag("CAMIBLE") != null ||
                        supportFragmentManager.findFragmentByTag("RouteServer") != null -> {
                    // Leaving CAMIBLE makes the run fragment reload its settings before the
                    // overlay is popped.
                    if (supportFragmentManager.findFragmentByTag("CAMIBLE") != null) {
                        (supportFragmentManager.findFragmentByTag(FragmentActive.RUN.name) as? MovementMeasureFragment)?.resetFromSettings()
                    }
                    supportFragmentManager.popBackStack()
                }
                else -> {
                    val isOfflineMode = mBinding.model?.mDeviceBluetooth?.isOffLineMode
                    // Offline mode leaves on the first press; otherwise the double-press flag must
                    // already be set.
                    if (isOfflineMode == true || doubleBackToExitPressedOnce) {
                        // Settings go back to the caller with RESULT_OK only when some were
                        // returned from SettingsActivity.
                        configSettingsVo?.toBo()?.let {
                            Intent().run {
                                putExtra("configSettings", it)
                                setResult(Activity.RESULT_OK, this)
                            }
                        }
                        super.onBackPressed()
                        // The view model is torn down after the default back handling has run.
                        mBinding.model?.onDestroy(this)
                        return
                    }
                    // A second back press within two seconds leaves the screen
                    doubleBackToExitPressedOnce = true
                    showToastMessage(getString(lorvano.ninedash.R.string.secure_disconnect))

                    // Example: a press at 0 s shows the toast and one at 1.5 s leaves, but one at
                    // 2.5 s only shows the toast again.
                    Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
                }
            }
        } catch (e:IllegalStateException){

        }
    }

    /**
     * The traveled view is the fragment tagged OnMovementMeasureFragment; null when absent.
     */
    private fun hiddenTraveledView(): Fragment? {
        return supportFragmentManager.findFragmentByTag("OnMovementMeasureFragment")
    }

    override fun getBillingList(list: List<ItemPay>) {}

    /**
     * A true flag removes the banner and the no-ads menu item; false leaves both as they are.
     */
    override fun checkPurchase(disable: Boolean) {
        if (disable) {
            mAdView.removeAllViews()
            menuAds.isVisible = false
            mAdView.visibility = View.GONE
        }
    }

    override fun purchase(sku: String) {}

    /**
     * Floating notes need the user setting and, from M on, the overlay permission; earlier
     * versions need only the setting.
     */
    private fun checkVersionForBubble(stateScooter: Boolean) {
        if (showFloatingNotes) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    stateBubble(stateScooter)
                }
            } else {
                stateBubble(stateScooter)
            }
        }
    }

    private fun stateBubble(newStateForBubble: Boolean) {
        if (newStateForBubble) {
            startService(Intent(this, FloatingNotes::class.java))
        } else {
            stopService(Intent(this, FloatingNotes::class.java))
        }
    }

    /**
     * Leaving while connected starts the floating notes service; this is skipped when finishing,
     * so a closing screen does not start it.
     */
    override fun onPause() {
        mBinding.model?.stateActivity(true)
        if (!isFinishing) {
            mBinding.model?.let {
                checkVersionForBubble(it.state)
            }
        }
        super.onPause()
    }

    /**
     * Coming back always stops the bubble, and a camera surface that was visible is created again
     * through the view model.
     */
    override fun onResume() {
        super.onResume()
        checkVersionForBubble(false)
        mBinding.model?.stateActivity(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mDeviceConnectContainer?.visibleSurfaceView == true) {
                mBinding.model?.createCameraSurface(mBinding.root.context, mBinding.surfaceView, false)
            }
        }
    }

    /**
     * Finishing clears the keep-screen flags and tears down the model; the broadcast manager and
     * the countdown are released on every destroy, including recreation.
     */
    override fun onDestroy() {
        if (isFinishing) {
            keepScreen(false)
            mDeviceConnectContainer?.onDestroy(this)
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mDeviceConnectContainer?.onDestroy(this)
        }
        managerBroadcast?.disconnect()
        dismissDialogTemp?.dispose()
        super.onDestroy()
    }

    /**
     * When finishing, the bubble is stopped and the model torn down already here, before
     * onDestroy.
     */
    override fun onStop() {
        if (isFinishing) {
            stateBubble(false)
            mDeviceConnectContainer?.onDestroy(this)
            keepScreen(false)
        }
        super.onStop()
    }

    fun sendReport() {
        mBinding.model?.sendLog(mBinding.root.context)
    }

    /**
     * Applies a connection change everywhere: model state, subtitle text, a snackbar, the
     * screen-on flag, floating notes and the second FAB. Disconnecting resets the chart and sprint
     * ids to -1, stops battery data and drops the press-button dialog; connecting enables battery
     * data only on the info tab.
     */
    private fun setState(StateScooter: Boolean) {
        mBinding.model?.state = StateScooter
        val messageService = if (StateScooter) {
            getString(lorvano.ninedash.R.string.device_connect) + ' ' + mBinding.model?.mDeviceBluetooth?.name
        } else {
            getString(lorvano.ninedash.R.string.device_disconnect)
        }

        if (!StateScooter) {
            mBinding.model?.idCharLiving = -1L
            mBinding.model?.sprintIdLiving = -1L
            setEnableDataBattery(false)
        } else {
            setEnableDataBattery(fragmentActive == FragmentActive.INFO_DEVICE)
        }
        mDeviceConnectContainer?.setSubtitleStateService(messageService)
        mBinding.model?.setState(StateScooter)
        Snackbar.make(findViewById<CoordinatorLayout>(lorvano.m365dashboard.R.id.placeSnackBar), messageService, Snackbar.LENGTH_LONG).show()

        if (StateScooter) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        if (!StateScooter) {
            stopService(Intent(this, FloatingNotes::class.java))
            // Dropping the reference lets alertPressButton build a fresh dialog next time.
            dialogAlertPressButton = null
        }
        keepScreen(StateScooter)
        secondFabState(StateScooter)
    }

    /**
     * Shows the CamiBle icon in the run fragment and recomputes the FAB as if connected.
     */
    private fun enableOptionCamiBle() {
        (supportFragmentManager.findFragmentByTag(FragmentActive.RUN.name) as? MovementMeasureFragment)?.enableIconCamiBle()
        secondFabState(true)
    }

    private fun showToastMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Screen-on only changes when the keep-screen preference is set; lock-screen flags are applied
     * afterwards either way.
     */
    private fun keepScreen(state: Boolean) {
        if (preferences.keepScreen()) {
            if (state) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
        lockScreen(true)
    }


    /**
     * Only acts when the lock-screen preference is set; from O_MR1 it uses the activity methods
     * and asks the keyguard to dismiss, and earlier versions use the window flags.
     */
    private fun lockScreen(enable: Boolean) {
        if (preferences.isShowInLockScreen()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(enable)
                setTurnScreenOn(enable)
                (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).requestDismissKeyguard(this, null)
            } else {
                if (enable) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    )
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    )
                }
            }
        }
    }

    /**
     * The previous connection-error dialog is dismissed first, so at most one is shown. Reconnect
     * disconnects, waits 300 ms on the main thread and then clicks the connect FAB.
     */
    private fun showAlertNotConnection() {
        dialogMessageScooterUpdated?.dismiss()
        val dialogBuilder = MaterialAlertDialogBuilder(this)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(false)
                .setView(lorvano.ninedash.R.layout.error_connection)
                .setNegativeButton(lorvano.ninedash.R.string.disconnect) { _, _ ->
                    mDeviceConnectContainer?.onClickFab(mBinding.root.context)
                }
                .setNeutralButton(lorvano.ninedash.R.string.reconnect) { _, _ ->
                    mDeviceConnectContainer?.disconnect()
                    Thread.sleep(300)
                    findViewById<FloatingActionButton>(lorvano.m365dashboard.R.id.fabConnect).performClick()
                }
                .show()
        // Kept so MESSAGE_SCOOTER_UPDATED_DISMISS can close it later.
        dialogMessageScooterUpdated = dialogBuilder
    }

    /**
     * Bottom sheet about the app's translation, with the accent color taken from the theme or the
     * resource fallback. Cancelling or the translate button stores timeStampFromDays(10) as the
     * translate date, and the rating button sends an email naming the language and turns the
     * reminder off; the sheet's container background is made transparent.
     */
    private fun showDialogTranslateApp(preferences: PreferencesHelper, @StringRes messageId: Int, language: String) {
        val bind = TranslateAppBinding.bind(LayoutInflater.from(this).inflate(lorvano.ninedash.R.layout.translate_app, null))
        val color = themeColor(lorvano.ninedash.R.attr.colorAccent)
                ?: ContextCompat.getColor(this, lorvano.ninedash.R.color.colorAccent)
        bind.ratingAppBtn.setBackgroundColor(color)
        bind.translateAppBtn.setBackgroundColor(color)
        bind.titleDialogLanguage.text = getString(messageId, language)
        BottomSheetDialog(this).apply {
            setContentView(bind.root)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            (bind.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
            setOnCancelListener {
                preferences.setTranslateAppDate(timeStampFromDays(10))
            }
            bind.ratingAppBtn.setOnClickListener {
                Util.sendEmail(this@DeviceConnectActivity, getString(lorvano.ninedash.R.string.translate_title_email), getString(lorvano.ninedash.R.string.translate_body_email, language))
                preferences.setTranslateAppRemember(false)
                dismiss()
            }
            bind.translateAppBtn.setOnClickListener {
                preferences.setTranslateAppDate(timeStampFromDays(10))
                dismiss()
            }
        }.show()
    }

    // Counts down on the positive button and closes the alert dialogs after 15 seconds
    private fun dismissAutoDialog() {
        // The interval emits ticks 0 to 15 (take 16), one per second, on the main thread. Tick 0
        // appends (16) and turns it into (15); tick n turns (16-n) into (15-n), reaching (1) at
        // tick 14, and tick 15 dismisses all three dialogs. Only the first showing one, checked in
        // the order ECU, battery, general, gets the countdown.
        dismissDialogTemp?.dispose()
        dismissDialogTemp = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(16)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it == 15L) {
                        dialogTempSensorECU?.dismiss()
                        dialogTempSensorBattery?.dismiss()
                        dialogAlert?.dismiss()
                    } else {
                        var dialog: AlertDialog? = null
                        if (dialogTempSensorECU?.isShowing == true) {
                            dialog = dialogTempSensorECU
                        } else if (dialogTempSensorBattery?.isShowing == true) {
                            dialog = dialogTempSensorBattery
                        } else if (dialogAlert?.isShowing == true) {
                            dialog = dialogAlert
                        } else return@subscribe
                        // android.R.id.button1 is the positive button of the dialog.
                        val button = dialog?.findViewById<TextView>(android.R.id.button1)
                        var text = button?.text?.toString() ?: ""
                        if (it == 0L) {
                            text += " (" + (16L - it) + ")"
                        }
                        button?.text = text.replace("(" + (16L - it) + ")", "(" + (15L - it) + ")")
                    }
                }) { it -> Log.getStackTraceString(it) }
    }

    override fun showDialogTranslate(@StringRes messageId: Int, language: String) {
        showDialogTranslateApp(preferences, messageId, language)
    }

    /**
     * Adds the distance directly unless the preference asks for confirmation; then OK adds it
     * once, the neutral button adds it and stops future prompts, and cancel drops it.
     */
    private fun kmWithOutRegister(km: Double) {
        if (!preferences.isNeedDialogAddDistance()) {
            mBinding.model?.addKmToDatabase(km, this)
        } else {
            val dialog = AlertDialog.Builder(this)
                    .setMessage(getString(lorvano.ninedash.R.string.alert_add_km_database, km.formatter(1)))
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        mBinding.model?.addKmToDatabase(km, this)
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .setNeutralButton(getString(lorvano.ninedash.R.string.add_always_km)) { _, _ ->
                        mBinding.model?.addKmToDatabase(km, this)
                        preferences.setNeedDialogAddDistance()
                    }
                    .setCancelable(false)
            sendDialog(dialog)
        }
    }

    /**
     * Turns battery data on or off through the service connection.
     */
    private fun setEnableDataBattery(isEnable: Boolean) {
        App.globalComponent(this).serviceConnection().enableDataBattery(isEnable)
    }

    private fun hideToolbar() {
        findViewById<AppBarLayout>(lorvano.m365dashboard.R.id.appBarLayout)
                .visibility = if (fragmentActive == FragmentActive.RUN) View.GONE else View.VISIBLE
    }

    /**
     * A dialog that exists but is hidden returns at once, so a prompt the user dismissed stays
     * away until setState drops the reference. With no dialog one is built and shown, and a
     * showing one gets show() again; build failures are logged.
     */
    private fun alertPressButton() {
        if (dialogAlertPressButton?.isShowing == false) return
        if (dialogAlertPressButton == null) {
            try {
                dialogAlertPressButton = AlertDialog.Builder(this)
                        .setView(lorvano.ninedash.R.layout.need_button_pressed)
                        .setPositiveButton(android.R.string.ok, null)
                        .setCancelable(false)
                        .show()
            } catch (e: Exception) {
                printLogD(this::class, Log.getStackTraceString(e))
            }
        } else {
            dialogAlertPressButton?.show()
        }
    }

    override fun alertPressButtonDismiss() {
        // The reference is kept, so later alertPressButton calls return early until setState
        // clears it.
        dialogAlertPressButton?.dismiss()
    }

    /**
     * The builder passes through an io-thread Observable and is shown on the main thread. ECU,
     * BATTERY and any other sensor value dismiss their previous dialog, keep the new one and start
     * the countdown. ALERT_CODE_SCOOTER adds a don't-show-again button and is not tracked,
     * MESSAGE_SCOOTER_UPDATED swaps in the connection-error layout with disconnect and reconnect,
     * and errors are ignored.
     */
    private fun sendDialog(dialog: AlertDialog.Builder, sensor: Int = 0) {
        val w = this
        Observable.just(mBinding.root.context)
                .subscribeOn(Schedulers.io())
                .map {
                    dialog
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (sensor) {
                        ManageAlert.ALERTS_SETTINGS.ECU_ALERT -> {
                            dialogTempSensorECU?.dismiss()
                            dialogTempSensorECU = it.show()
                            dismissAutoDialog()
                        }
                        ManageAlert.ALERTS_SETTINGS.BATTERY_ALERT -> {
                            dialogTempSensorBattery?.dismiss()
                            dialogTempSensorBattery = it.show()
                            dismissAutoDialog()
                        }
                        ManageAlert.ALERTS_SETTINGS.ALERT_CODE_SCOOTER -> {
                            it.setNeutralButton(getString(lorvano.ninedash.R.string.message_dont_show_more)) { _, _ ->
                                App.globalComponent(w).preferencesHelper().setDontShowAlertCode()
                            }
                            it.show()
                        }
                        ManageAlert.ALERTS_SETTINGS.MESSAGE_SCOOTER_UPDATED -> {
                            it.setMessage(null)
                                    .setTitle(null)
                                    .setView(lorvano.ninedash.R.layout.error_connection)
                                    .setNegativeButton(lorvano.ninedash.R.string.disconnect) { _, _ ->
                                        mDeviceConnectContainer?.onClickFab(mBinding.root.context)
                                    }
                                    .setNeutralButton(lorvano.ninedash.R.string.reconnect) { _, _ ->
                                        mDeviceConnectContainer?.disconnect()
                                        Thread.sleep(300)
                                        findViewById<FloatingActionButton>(lorvano.m365dashboard.R.id.fabConnect).performClick()
                                    }.also {
                                        dialogMessageScooterUpdated = it.show()
                                    }
                        }
                        else -> {
                            dialogAlert?.dismiss()
                            dialogAlert = it.show()
                            dismissAutoDialog()
                        }
                    }
                }, {})
    }

    /**
     * Each call builds a new fragment for the current tab; the chart gets idCharLiving (a bound
     * model is required), and ranking gets the offline flag, which is true when no device is
     * known.
     */
    private fun getFragmentActive(): Fragment {
        return when (fragmentActive) {
            FragmentActive.CHART -> CharHistoryFragment.newInstance(mBinding.model?.idCharLiving!!)
            FragmentActive.RUN -> MovementMeasureFragment()
            FragmentActive.INFO_DEVICE -> BatteryInfoFragment()
            FragmentActive.RANKING -> RankingFragment.newInstance(mBinding.model?.mDeviceBluetooth?.isOffLineMode ?: true)
        }
    }

    private fun checkTranslate() {
        // Passes the current locale to the view model's translation check.
        mDeviceConnectContainer?.checkTranslate(this, LocaleHelper.getLocale(this))
    }

    /**
     * Shows the sheet_floating layout in a bottom sheet whose container is made transparent.
     */
    private fun showDialogAlertConnectMiHome() {
        val view: View
        view = LayoutInflater.from(this).inflate(lorvano.ninedash.R.layout.sheet_floating, null)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(view)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        (view.parent as View).setBackgroundColor(ContextCompat.getColor(
                view.context, android.R.color.transparent))
        dialog.show()
    }

    /**
     * Dispatches each filtered broadcast action; extras are read with defaults when absent.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "ACTION_STATE" -> {
                setState(intent.getBooleanExtra("ACTION_UPDATE_DATA", false))
            }
            "ACTION_UPDATE_NAME" -> {
                // The info tab is selected first, then a non-null name is applied and the result
                // is marked for the caller.
                findViewById<BottomNavigationView>(lorvano.m365dashboard.R.id.navigation).selectedItemId = lorvano.ninedash.R.id.navigation_info_device
                val newName = intent.getStringExtra("ACTION_UPDATE_NAME")
                if (newName != null) {
                    mBinding.model?.applyChangeName(newName, context)
                    updateChangeListDevice()
                }
            }
            "STATE_FUNCTION" -> {
                // The lock flag changes what the second FAB shows, so the FAB is recomputed.
                mBinding.model?.lockScooter = intent.getBooleanExtra("STATE_FUNCTION", false)
                secondFabState(mBinding.model?.state!!)
            }
            "checkTranslate" -> {
                checkTranslate()
            }
            "miHomeMessage" -> {
                showDialogAlertConnectMiHome()
            }
            RequestType.CAMIBLE.name -> {
                enableOptionCamiBle()
            }
            "SPRINT_ID" -> {
                // The chart id comes from the SPRINT_ID extra, and is 0 when absent.
                mBinding.model?.idCharLiving = intent.getLongExtra("SPRINT_ID", 0L)
            }
            "HIDESHOWFABLOCK" -> {
                // A missing extra counts as true.
                secondFabState(intent.getBooleanExtra("HIDESHOWFABLOCK", true))
            }
            "MESSAGEKMWITHOUTREGISTER" -> {
                kmWithOutRegister(intent.getDoubleExtra("MESSAGEKMWITHOUTREGISTER", 0.0))
            }
            "connection_error" -> {
                // The dialog's OK finishes the activity; it is shown through sendDialog with the
                // default sensor value.
                val dialog = AlertDialog.Builder(this)
                        .setTitle("OOPS, An error has occurred")
                        .setMessage(intent.getStringExtra("connection_error"))
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            finish()
                        }
                        .setCancelable(false)
                sendDialog(dialog)
            }
            "stateRoute" -> {
                // An active route stores its sprint id (0 if absent); an ended route resets it to
                // -1.
                mBinding.model?.sprintIdLiving = if (intent.getBooleanExtra("stateRoute", false)) intent.getLongExtra("SPRINT_ID", 0L) else -1L
                secondFabState(mBinding.model?.state!!)
            }
            "press_button" -> {
                // A missing extra counts as true and shows the prompt.
                if (intent.getBooleanExtra("press_button", true))
                    alertPressButton() else alertPressButtonDismiss()
            }
            "press_button_elliptic" -> {
                // Runs on the main dispatcher: the search first, then the press-button prompt.
                GlobalScope.launch(Dispatchers.Main) {
                    mDeviceConnectContainer?.searchScooterWithButtonPressed(mBinding.root.context)
                    alertPressButton()
                }
            }
            "ACTION_ERROR_LOCK" -> {
                showToastMessage(getString(lorvano.ninedash.R.string.error_message_lock))
            }
            "action_alert" -> {
                // Missing temperatures default to 0.0. Temperature alerts carry the reading in
                // temp_prefs and the limit in temp_service.
                val tempPrefs = intent.getDoubleExtra("temp_prefs", 0.0).formatter()
                val tempService = intent.getDoubleExtra("temp_service", 0.0).formatter()

                // The alert code from the extra picks the text, and unknown codes throw
                // NotImplementedError. Battery limit, battery and ECU temperature alerts beep with
                // generateBeep(100, 500), and a lock-move alert with (100, 1000).
                val message = when (intent.getIntExtra("action_alert", 0)) {
                    ManageAlert.ALERTS_SETTINGS.BATTERY_MIN_ALERT -> {
                        generateBeep(100, 500)
                        getString(lorvano.ninedash.R.string.alert_battery_limit, tempService)
                    }
                    ManageAlert.ALERTS_SETTINGS.BATTERY_ALERT -> {
                        generateBeep(100, 500)
                        getString(lorvano.ninedash.R.string.alert_temperature, getString(lorvano.ninedash.R.string.battery), tempPrefs, tempService)
                    }
                    ManageAlert.ALERTS_SETTINGS.ECU_ALERT -> {
                        generateBeep(100, 500)
                        getString(lorvano.ninedash.R.string.alert_temperature, "ECU", tempPrefs, tempService)
                    }
                    // Dismiss only closes the general alert and skips the display step below.
                    ManageAlert.ALERTS_SETTINGS.MESSAGE_ALERT_DISMISS -> {
                        dialogAlert?.dismiss()
                        return
                    }
                    // These codes need no text; the second dispatch below handles them.
                    ManageAlert.ALERTS_SETTINGS.MESSAGE_SCOOTER_UPDATED,
                    ManageAlert.ALERTS_SETTINGS.MESSAGE_SCOOTER_UPDATED_DISMISS,
                    ManageAlert.ALERTS_SETTINGS.WAIT_LOADING -> {
                        ""
                    }
                    ManageAlert.ALERTS_SETTINGS.SCOOTER_LOCK_MOVE -> {
                        generateBeep(100, 1000)
                        // Null when the sender leaves out MESSAGE.
                        intent.getStringExtra("MESSAGE")
                    }
                    ManageAlert.ALERTS_SETTINGS.ALERT_AMPERE -> {
                        mBinding.root.context.getString(lorvano.ninedash.R.string.amperios)
                    }
                    ManageAlert.ALERTS_SETTINGS.ALERT_NODATA -> {
                        getString(lorvano.ninedash.R.string.alert_no_get_data)
                    }
                    ManageAlert.ALERTS_SETTINGS.ALERT_CODE_SCOOTER -> {
                        // The error text is read from the battery info list's ERROR_VERSION
                        // element.
                        val batteryInfo = App.globalComponent(this).batteryInfo()
                        (batteryInfo.listElement[batteryInfo.ERROR_VERSION] as BatteryInfo).value
                    }
                    else -> throw NotImplementedError()
                }

                // A second dispatch on the same code decides how the text is shown: a
                // connection-error dialog, a toast for ampere alerts, a dismiss, a loading
                // snackbar, or a dialog passed to sendDialog with the code so temperature alerts
                // get their own reference and countdown.
                if (intent.getIntExtra("action_alert", 0) == ManageAlert.ALERTS_SETTINGS.MESSAGE_SCOOTER_UPDATED) {
                    showAlertNotConnection()
                } else if (intent.getIntExtra("action_alert", 0) == ManageAlert.ALERTS_SETTINGS.ALERT_AMPERE) {
                    message?.let {
                        showToastMessage(it)
                    }
                } else if (intent.getIntExtra("action_alert", 0) == ManageAlert.ALERTS_SETTINGS.MESSAGE_SCOOTER_UPDATED_DISMISS) {
                    dialogMessageScooterUpdated?.dismiss()
                } else if (intent.getIntExtra("action_alert", 0) == ManageAlert.ALERTS_SETTINGS.WAIT_LOADING) {
                    Snackbar.make(findViewById<CoordinatorLayout>(lorvano.m365dashboard.R.id.placeSnackBar), lorvano.ninedash.R.string.loading,
                            Snackbar.LENGTH_LONG).show()
                } else {
                    val dialog = AlertDialog.Builder(this)
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok, null)
                            .setCancelable(false)
                    sendDialog(dialog, intent.getIntExtra("action_alert", 0))
                }
            }
        }
    }

}
