/*
 * Creates the RxBleClient and its wrapper when the module is built, and then always returns that
 * same wrapper.
 */
package lorvano.config.module

import lorvano.core.ble.RxBleManaged

import android.content.Context

import com.polidea.rxandroidble2.RxBleClient

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RxBleModule(mContext: Context) {

    private val rxBleManaged = RxBleManaged(RxBleClient.create(mContext))

    @Singleton
    @Provides
    fun rxBleClient(): RxBleManaged = rxBleManaged
}
