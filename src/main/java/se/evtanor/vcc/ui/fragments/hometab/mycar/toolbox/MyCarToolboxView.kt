/*
 * A fragment that shows the toolbox as a three-column grid. The grid is built while the binding
 * inflates, and its items come from the view state's LiveData. Item clicks reach the presenter
 * through the adapter.
 */
package se.evtanor.vcc.ui.fragments.hometab.mycar.toolbox

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrebex.application.buildinfo.domain.usecases.getBuildFlavourUseCase
import com.galrebex.presentation.mvpvm.VocMvpFragment
import databinding.MyCarToolboxBinding
import toolboxlist.ToolboxAdapter

internal class MyCarToolboxView :
    VocMvpFragment<MyCarToolboxPresenter, MyCarToolboxViewState>(MyCarToolboxViewState::class) {
    /**
     * The lazy delegate means the component is queried only once, at first use in onDestroyView.
     */
    private val buildFlavourProvider by lazy {
        getComponent().getBuildFlavourUseCase()
    }

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return MyCarToolboxBinding.inflate(
            layoutInflater,
            container,
            false
        ).also { binding ->
            configureToolList(binding.toolRecyclerview)
        }
    }

    override fun refreshToolbar() {}

    private fun configureToolList(view: RecyclerView) {
        view.layoutManager = GridLayoutManager(context, SPAN_COUNT)
        // The presenter is handed to the adapter as its click listener.
        ToolboxAdapter(getPresenter()).also { adapter ->
            view.adapter = adapter
            // Observing with viewLifecycleOwner ends updates when the view is destroyed; each
            // emission replaces the adapter's items.
            getViewState().getToolboxItems()
                .observe(
                    viewLifecycleOwner
                ) {
                    adapter.setItems(it)
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only debug builds clear the parent; if the parent is not a FrameLayout, the as? cast
        // yields null and nothing is removed.
        if (buildFlavourProvider().isDebug()) {
            // Clear the child views of the hosting container.
            val group = this.view?.parent as? FrameLayout
            group?.removeAllViews()
        }
    }

    companion object {
        private const val SPAN_COUNT = 3
    }
}
