/*
 * Shows a purchase dialog backed by NoAdsVM and watches the VM's purchase LiveData. Each emission
 * asks a MainActivity or DeviceConnectActivity host to re-check the purchase, then shows a
 * thank-you dialog. The flag set by newInstance decides whether closing finishes the host activity
 * or only goes back.
 */
package lorvano.view.fragment

import lorvano.m365dashboard.databinding.ContentNoAdsBinding
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.MainActivity
import lorvano.view.viewmodel.NoAdsVM

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class NoAdsFragment : DialogFragment() {

    companion object {
        /**
         * The flag travels in the arguments so it survives recreation; a fragment built with the
         * plain constructor reads it as false.
         */
        fun newInstance(isLoadingFromFragment: Boolean): NoAdsFragment {
            val fragment = NoAdsFragment()
            val bundle = Bundle(1)
            bundle.putBoolean("isLoadingFromFragment", isLoadingFromFragment)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var mBinding: ContentNoAdsBinding
    private var isLoadingFromFragment: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.content_no_ads,
            container,
            false
        )

        // The lifecycle owner lets the layout observe LiveData. executePendingBindings applies the
        // variable now, so mBinding.model is non-null when observerState reads it.
        mBinding.setVariable(BR.model, NoAdsVM(mBinding.root.context))
        mBinding.lifecycleOwner = this
        mBinding.executePendingBindings()

        mBinding.toolbarAds.setNavigationOnClickListener { closeFragment() }

        // If arguments are missing, the flag keeps its default of false and closing only goes
        // back.
        if (arguments != null)
            isLoadingFromFragment = arguments?.getBoolean("isLoadingFromFragment", false)!!

        observerState()
        return mBinding.root
    }

    private fun observerState() {
        // The observer is bound to the fragment's lifecycle. Hosts other than the two activities
        // get no checkPurchase call but still see the dialog.
        mBinding.model?.purchase?.observe(this, Observer {
            when (mBinding.root.context) {
                is MainActivity -> (mBinding.root.context as MainActivity).checkPurchase(true)
                is DeviceConnectActivity -> (mBinding.root.context as DeviceConnectActivity).checkPurchase(
                    true
                )
            }

            showThanksDialog(mBinding.root.context)

        })
    }

    /**
     * The Exit button casts the context to AppCompatActivity and goes back on it.
     */
    private fun showThanksDialog(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.message_buy))
            .setView(R.layout.purchase_complete)
            .setPositiveButton("Exit") { dialog, id ->
                (context as AppCompatActivity).onBackPressed()
            }
            .show()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home item closes the same way as the toolbar's navigation icon, and the item is
            // still passed to super.
            android.R.id.home -> closeFragment()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun closeFragment(){
        // If isLoadingFromFragment is true, the whole host activity closes; otherwise a single
        // back step is taken.
        if (isLoadingFromFragment)
            activity?.finish()
        else
            activity?.onBackPressed()
    }

}
