/*
 * Dagger module that supplies one @Singleton-scoped BillingPay, built from the Context passed to
 * the module.
 */
package lorvano.config.module

import lorvano.helpers.BillingPay

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class BillingPayModule(private val mContext: Context) {

    @Provides
    @Singleton
    fun getBillingPay(): BillingPay = BillingPay(mContext)
}
