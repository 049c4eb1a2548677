/*
 * Shows a room list in a bottom-sheet dialog whose content comes from a data-bound BottomSheetVM.
 * Actions come back through BottomSheetListener. onCreateDialog builds the binding and the view
 * model, passing this fragment in as the listener, and onStart collapses the sheet. Each listener
 * callback forwards to the view model, and all except newRoomExist then dismiss the sheet; pausing
 * dismisses it too.
 */
package lorvano.view.util

import lorvano.listener.BottomSheetListener
import lorvano.listener.RankingFragmentVMListener
import lorvano.m365dashboard.databinding.BottomSheetBinding
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.model.Room
import lorvano.view.viewmodel.BottomSheetVM

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheet(
    val roomList: List<Any>,
    val listener: RankingFragmentVMListener
) :
    BottomSheetDialogFragment(), BottomSheetListener {

    /**
     * Set in onCreateDialog, which runs before onStart reads it.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * The callbacks below reach the view model through this binding, so they must not run before
     * onCreateDialog has assigned it.
     */
    private lateinit var bi: BottomSheetBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.bottom_sheet, null)
        // The !! throws if the inflated layout is not a data-binding layout.
        bi = (DataBindingUtil.bind<BottomSheetBinding>(view))!!
        dialog.setContentView(view)

        bi.setVariable(
            BR.model,
            BottomSheetVM(bi.root.context, roomList, listener, this)
        )

        // view.parent exists only after the setContentView call above. It is the dialog's sheet
        // container, which carries the behaviour.
        bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        // The adapter comes from the view model that was just set as the model variable.
        bi.rvGroupRanking.adapter = bi.model?.adapter
        bi.rvGroupRanking.adapter?.notifyDataSetChanged()

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Each time the sheet is shown it opens at the automatic peek height set above, not fully
        // expanded.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun dismissDialog(context: Context) {
        Toast.makeText(
            context,
            context.getString(R.string.group_ranking_new_group),
            Toast.LENGTH_LONG
        ).show()
        // After the new group is announced, the view model's create-room dialog is closed before
        // the sheet itself.
        bi.model?.dialogCreateRoom?.dismiss()
        dismiss()
    }

    override fun newRoomExist(context: Context) {
        bi.model?.newRoomExist(context)
    }

    override fun addUser(room: Room, context: Context) {
        bi.model?.addUser(room, context)
        dismiss()
    }

    override fun changeSelected(room: Room, context: Context) {
        bi.model?.changeSelected(room, context)
        dismiss()
    }

    override fun exitGroup(room: Room, context: Context) {
        bi.model?.exitGroup(room, context)
        dismiss()
    }

    override fun onPause() {
        // Pausing closes the sheet, so it is not showing when the screen resumes.
        dismiss()
        super.onPause()
    }

    override fun refreshData(context: Context) {
        bi.model?.refreshData(context)
        dismiss()
    }
}
