/*
 * Loads shared themes from APIService into themeList and reports deletions and failures through
 * actionTheme. Each request runs on the io scheduler. A CompositeDisposable is created on the
 * first request and keeps every request, so onCleared can dispose any still pending.
 */
package lorvano.view.act.editSpeedometer.viewmodel

import lorvano.App
import lorvano.core.service.APIService
import lorvano.ninedash.R
import lorvano.view.act.editSpeedometer.viewmodel.action.ActionTheme
import lorvano.view.model.ThemeDto
import lorvano.view.model.User

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SpeedometerImportBottomSheetVM(
    val apiService: APIService,
    val dataUserRanking: User
) : ViewModel() {
    private var compositable: CompositeDisposable? = null
    val themeList = MutableLiveData<List<ThemeDto>>()
    val actionTheme = MutableLiveData<ActionTheme>()
    fun getThemes() {
        // A token is sent only when the user is logged in; otherwise the request goes without one.
        val token = if (dataUserRanking.login) dataUserRanking.token else null
        val disposable = apiService.getThemes(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Every failure of the request gives the same generic error toast.
                themeList.value = it
            }, {
                actionTheme.value =
                    ActionTheme.ToastMessage(R.string.error_unknow)
            })
        // add returns null only when compositable is still null; in that case a new container is
        // created and the request added to it.
        if (compositable?.add(disposable) == null) {
            compositable = CompositeDisposable()
            compositable?.add(disposable)
        }
    }

    override fun onCleared() {
        compositable?.dispose()
        super.onCleared()
    }

    /**
     * This uses the app's global APIService instead of the constructor one. Both outcomes are
     * ignored, so there is no switch to the main thread.
     */
    fun addCounter(context: Context, themeDto: ThemeDto) {
        val disposable = App.globalComponent(context).apiService.addCounter(themeDto.name)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
        if (compositable?.add(disposable) == null) {
            compositable = CompositeDisposable()
            compositable?.add(disposable)
        }
    }

    fun deleteTheme(themeDto: ThemeDto) {
        // The token is sent whether or not the user is logged in.
        val token = dataUserRanking.token
        val disposable = apiService.deleteTheme(
            token,
            themeDto.name
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success actionTheme carries the deleted theme, so the observer can remove
                // that row.
                actionTheme.value =
                    ActionTheme.DeleteTheme(themeDto)
            }, {
                actionTheme.value =
                    ActionTheme.ToastMessage(R.string.error_unknow)
            })

        if (compositable?.add(disposable) == null) {
            compositable = CompositeDisposable()
            compositable?.add(disposable)
        }
    }
}
