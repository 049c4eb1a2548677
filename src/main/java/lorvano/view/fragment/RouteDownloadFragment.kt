package lorvano.view.fragment

import lorvano.m365dashboard.databinding.FragmentRouteDowloadBinding
import lorvano.ninedash.BR
import lorvano.ninedash.R
import lorvano.view.viewmodel.RouteDownloadFragmentVM

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RouteDownloadFragment : Fragment() {

    private lateinit var binding: FragmentRouteDowloadBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        if (::binding.isInitialized) binding.model?.ondDestroy()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_route_dowload, container, false)
        // A new view model is built each time the view is created; the previous one gets its
        // ondDestroy call above, and the last one gets it in onDestroy below.
        binding.setVariable(BR.model, RouteDownloadFragmentVM(binding.root.context))

        // Init RecyclerView
        val layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        // The divider takes its orientation from the vertical layout manager, so lines are drawn
        // between rows.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(binding.root.context, layoutManager.orientation))

        return binding.root
    }

    override fun onDestroy() {
        // model is nullable, so nothing is called when no model is bound; this runs before
        // super.onDestroy.
        binding.model?.ondDestroy()
        super.onDestroy()
    }
}
