/*
 * Dagger module that provides one @Singleton-scoped ManageConnectionService, created from the
 * Context given to this module's constructor.
 */
package lorvano.config.module

import lorvano.core.service.ManageConnectionService

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ManageServiceModule(private val mContext: Context) {

    @Provides
    @Singleton
    internal fun getManageConnectionService(): ManageConnectionService = ManageConnectionService(mContext)
}
