/*
 * Lists speedometer themes fetched through a view model and lets the user pick or delete one.
 * onCreateDialog inflates and binds the layout, gets the view model, installs the adapter and the
 * observers, then requests the themes. onStart later collapses the sheet. Theme list updates fill
 * the adapter and hide the progress bar, while action events show a toast, close the sheet or
 * remove a deleted theme from the list.
 */
package lorvano.view.act.editSpeedometer.ui

import lorvano.App
import lorvano.m365dashboard.databinding.SpeedometerImportBinding
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.act.editSpeedometer.ui.action.EditSpeedometerAction
import lorvano.view.act.editSpeedometer.ui.adapter.AdapterSpeedometer
import lorvano.view.act.editSpeedometer.ui.adapter.CallbackTheme
import lorvano.view.act.editSpeedometer.viewmodel.SpeedometerImportBottomSheetVM
import lorvano.view.act.editSpeedometer.viewmodel.action.ActionTheme
import lorvano.view.act.editSpeedometer.viewmodel.factory.SpeedometerImportBottomSheetFactory

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Reports the picked theme to the host through callback, then dismisses itself. Android recreates
 * a shown sheet through the no-argument constructor, and that sheet has no host callback.
 */
class SpeedometerImportBottomSheet(private val callback: (EditSpeedometerAction) -> Unit = {}) : BottomSheetDialogFragment() {

    // These three are assigned only inside onCreateDialog, and onStart relies on that call having
    // already run.
    private lateinit var viewModel: SpeedometerImportBottomSheetVM
    private lateinit var bi: SpeedometerImportBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).also { bottomSheetDialog ->
        (bottomSheetDialog as BottomSheetDialog).also { dialog ->
            View.inflate(context, R.layout.speedometer_import, null).also { view ->
                bi = DataBindingUtil.bind<SpeedometerImportBinding>(view)!!
                // Scoped to this fragment, with a factory that passes in the preferences helper
                // and the API service.
                viewModel = ViewModelProvider(this, SpeedometerImportBottomSheetFactory(
                    App.globalComponent(view.context).preferencesHelper(),
                    App.globalComponent(view.context).apiService
                ))[SpeedometerImportBottomSheetVM::class.java]
                bi.apply {
                    setVariable(BR.viewModel, viewModel)
                    // Lets LiveData bound in the layout update the views on this fragment's
                    // lifecycle.
                    lifecycleOwner = this@SpeedometerImportBottomSheet
                    executePendingBindings()
                }
                dialog.setContentView(view)
                bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
                bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
                // The adapter is set before the observers run, because both observers cast it to
                // AdapterSpeedometer.
                initAdapter()
                observerState()
                // Requested last, so the first list update finds the adapter and the observers in
                // place.
                viewModel.getThemes()
            }
        }
    }

    private fun initAdapter() {
        // The adapter receives the user name stored in the ranking preferences.
        bi.rvImportThemes.adapter = AdapterSpeedometer(App.globalComponent(bi.root.context).preferencesHelper().dataUserRanking().userName) { action ->
            when(action) {
                is CallbackTheme.OnClickTheme ->  {
                    // The counter is recorded and the host notified before the sheet dismisses
                    // itself.
                    viewModel.addCounter(bi.root.context, action.themeDto)
                    callback(EditSpeedometerAction.DownloadSpeedometer(action.themeDto))
                    this@SpeedometerImportBottomSheet.dismiss()
                }
                is CallbackTheme.OnDeleteTheme -> viewModel.deleteTheme(action.themeDto)
            }
        }
    }

    private fun observerState() {
        viewModel.themeList.observe(this) { data ->
            bi.progressLoadingThemes.visibility = View.GONE
            (bi.rvImportThemes.adapter as AdapterSpeedometer).setList(data.toMutableList())
        }
        viewModel.actionTheme.observe(this) { action ->
            when(action) {
                is ActionTheme.ToastMessage -> Toast.makeText(bi.root.context, action.message, Toast.LENGTH_LONG).show()
                is ActionTheme.ImportTheme -> dismiss()
                is ActionTheme.DeleteTheme -> (bi.rvImportThemes.adapter as AdapterSpeedometer).removeTheme(action.themeDto)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Each start resets the sheet to its collapsed state, whose peek height is set to
        // automatic.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
}
