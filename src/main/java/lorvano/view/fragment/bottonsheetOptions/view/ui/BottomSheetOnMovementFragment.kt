/*
 * Shows a bottom sheet dialog whose layout is data-bound to a BottomSheetOnMovementVM. The
 * fragment is passed to that model as its BottomSheetBasicListener, so the options can close the
 * sheet through closeBottomSheet. onCreateDialog builds the content, binding and behavior, onStart
 * collapses the sheet, and onPause dismisses it so it does not outlive the screen going to the
 * background.
 */
package lorvano.view.fragment.bottonsheetOptions.view.ui

import lorvano.listener.BottomSheetBasicListener
import lorvano.m365dashboard.databinding.BottomSheetMovementBinding
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.fragment.bottonsheetOptions.viewmodel.BottomSheetOnMovementVM

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetOnMovementFragment : BottomSheetDialogFragment(), BottomSheetBasicListener {

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var bi: BottomSheetMovementBinding

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val customDialog: BottomSheetDialog
        val customDialogInterface = super.onCreateDialog(savedInstanceState)

        customDialogInterface.let { customDialog = it as BottomSheetDialog }

        val contentsView = View.inflate(context, R.layout.bottom_sheet_movement, null)

        // The !! throws if the inflated layout has no data binding, so the layout must stay a
        // binding layout.
        bi = DataBindingUtil.bind(contentsView)!!

        customDialog.setContentView(contentsView)
        bi.setVariable(BR.model, BottomSheetOnMovementVM(requireContext(), this))

        // The parent exists only after setContentView above, so this must follow that call;
        // onStart relies on this lateinit field being set here.
        bottomSheetBehavior = BottomSheetBehavior.from(contentsView.parent as View)
        bottomSheetBehavior.apply {
            peekHeight = -1
        }

        return customDialog
    }

    override fun onStart() {
        super.onStart()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onPause() {
        dismiss()
        super.onPause()
    }

    override fun closeBottomSheet() {
        this.dismiss()
    }

}
