/*
 * Dagger singleton component that gathers seven modules and exposes the objects they provide to
 * code that holds the component. The four modules shown here each take a Context in their
 * constructor, so whoever builds the component must pass those module instances. Each provided
 * type is scoped @Singleton, so each component instance holds one copy of each.
 */
package lorvano.config.component

import lorvano.config.module.BatteryInfoModule
import lorvano.config.module.BillingPayModule
import lorvano.config.module.DatabaseModule
import lorvano.config.module.ManageServiceModule
import lorvano.config.module.NetworkModule
import lorvano.config.module.PreferencesModule
import lorvano.config.module.RxBleModule
import lorvano.core.ble.RxBleManaged
import lorvano.core.request.BatteryInfoRequest
import lorvano.core.service.APIService
import lorvano.core.service.ManageConnectionService
import lorvano.core.service.database.DatabaseApp
import lorvano.helpers.BillingPay
import lorvano.helpers.PreferencesHelper

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        DatabaseModule::class,
        PreferencesModule::class,
        BatteryInfoModule::class,
        BillingPayModule::class,
        ManageServiceModule::class,
        NetworkModule::class,
        RxBleModule::class
    ]
)
interface GlobalComponent {

    fun databaseService(): DatabaseApp
    fun preferencesHelper(): PreferencesHelper
    fun batteryInfo(): BatteryInfoRequest
    fun billingPay(): BillingPay
    fun serviceConnection(): ManageConnectionService
    /**
     * Kotlin properties work here like the functions above, because Dagger treats the generated
     * getters as provision methods.
     */
    val apiService: APIService
    val rxService: RxBleManaged


}
