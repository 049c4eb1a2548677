/*
 * Dagger module that builds one @Singleton-scoped BatteryInfoRequest from the Context handed to
 * its constructor.
 */
package lorvano.config.module

import lorvano.core.request.BatteryInfoRequest

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class BatteryInfoModule(private val mContext: Context) {

    @Provides
    @Singleton
    fun getBatteryInfo(): BatteryInfoRequest = BatteryInfoRequest(mContext)
}
