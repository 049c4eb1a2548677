/*
 * Sets up the process-wide services when the application starts and holds the single dependency
 * graph the rest of the app reaches through the application context. attachBaseContext runs first
 * and wraps the base context through LocaleHelper before installing MultiDex. onCreate then
 * initializes ads and crash reporting, seeds the rate-app date, and applies the stored theme. The
 * lazily built globalComponent is created on first access and reused afterwards, and every module
 * in it receives this App instance.
 */
package lorvano

import lorvano.config.component.DaggerGlobalComponent
import lorvano.config.component.GlobalComponent
import lorvano.config.module.BatteryInfoModule
import lorvano.config.module.BillingPayModule
import lorvano.config.module.DatabaseModule
import lorvano.config.module.ManageServiceModule
import lorvano.config.module.NetworkModule
import lorvano.config.module.PreferencesModule
import lorvano.config.module.RxBleModule
import lorvano.helpers.LocaleHelper
import lorvano.helpers.timeStampFromDays

import android.content.Context
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.google.android.gms.ads.MobileAds
import com.google.firebase.crashlytics.FirebaseCrashlytics

class App : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()

        // Vector drawables from resources are only switched on for API 21 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        MobileAds.initialize(this)

        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true

        // A stored value of 0 is treated as "not set yet", so the date is written once and later
        // launches keep it.
        if (globalComponent.preferencesHelper().rateAppDate() == 0L) {
            globalComponent.preferencesHelper().setRateAppDate(timeStampFromDays(4))
        }

        changeTheme(this)
    }

    override fun attachBaseContext(base: Context) {
        // The locale-wrapped context is passed to super, so resources resolved through this
        // application use the locale LocaleHelper chooses.
        super.attachBaseContext(LocaleHelper.onAttach(base))
        MultiDex.install(this)
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first callers share one component.
     */
    val globalComponent: GlobalComponent by lazy {
        DaggerGlobalComponent.builder()
            .preferencesModule(PreferencesModule(this))
            .databaseModule(DatabaseModule(this))
            .batteryInfoModule(BatteryInfoModule(this))
            .billingPayModule(BillingPayModule(this))
            .manageServiceModule(ManageServiceModule(this))
            .networkModule(NetworkModule(this))
            .rxBleModule(RxBleModule(this))
            .build()
    }

    override fun onTerminate() {
        globalComponent.serviceConnection().disconnect()
        super.onTerminate()
    }

    companion object {

        /**
         * The cast throws ClassCastException if the application context is not an App.
         */
        fun globalComponent(mContext: Context): GlobalComponent {
            return (mContext.applicationContext as App).globalComponent
        }

        /**
         * The mode is set process-wide: "LIGHT" gives MODE_NIGHT_NO, "NIGHT" gives MODE_NIGHT_YES,
         * and any other string, an empty one included, follows the system setting.
         */
        fun changeTheme(mContext: Context) {
            val theme = App.globalComponent(mContext).preferencesHelper().theme()
            AppCompatDelegate.setDefaultNightMode(
                when (theme) {
                    "LIGHT" -> AppCompatDelegate.MODE_NIGHT_NO
                    "NIGHT" -> AppCompatDelegate.MODE_NIGHT_YES
                    else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
            )
        }
    }
}
