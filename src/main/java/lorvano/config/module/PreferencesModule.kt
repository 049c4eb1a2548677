/*
 * Wraps the app's default SharedPreferences in a PreferencesHelper, which the component builds on
 * first request and then reuses.
 */
package lorvano.config.module

import lorvano.helpers.PreferencesHelper

import android.content.Context
import android.preference.PreferenceManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class PreferencesModule(private val mContext: Context) {

    @Provides
    @Singleton
    fun provideSharedPreferences(): PreferencesHelper {
        val sharedPref =
            PreferenceManager.getDefaultSharedPreferences(mContext)
        return PreferencesHelper(sharedPref)
    }


}
