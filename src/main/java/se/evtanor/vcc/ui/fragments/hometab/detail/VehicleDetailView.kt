/*
 * A screen that inflates the vehicle detail layout, shows the view data's menu items in a
 * two-column grid and switches the toolbar title as the page scrolls. Both the grid and the scroll
 * listener are wired while the binding is inflated, and both read state from `viewData`.
 * `updateMenuItems` changes that same item list in place and then redraws the grid through the
 * adapter.
 */
package se.evtanor.vcc.ui.fragments.hometab.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrebex.presentation.mvpvm.VocMvpFragment
import databinding.VehicleDetailBinding
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.root.RootTabContent

class VehicleDetailView : VocMvpFragment<VehicleDetailPresenter, VehicleDetailViewData>(VehicleDetailViewData::class), RootTabContent {

    companion object {

        fun create(): VehicleDetailView {
            return VehicleDetailView()
        }
    }

    private lateinit var vehicleDetailStatusRecyclerView: RecyclerView
    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val vehicleDetailBinding = VehicleDetailBinding.inflate(inflater, container, false)
        // Kept in a field so `updateMenuItems` can reach the adapter later; until `inflateDataBinding`
        // has run, reading it throws because it is `lateinit`.
        vehicleDetailStatusRecyclerView = vehicleDetailBinding.vehicleDetailStatusRecyclerView
        configureMenuItems(vehicleDetailBinding.vehicleDetailStatusRecyclerView)

        val titleView = vehicleDetailBinding.vehicleDetailTitleView
        val scrollContainer = vehicleDetailBinding.vehicleDetailScrollContainer
        attachScrollListener(titleView, scrollContainer)

        return vehicleDetailBinding
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh so the transparent color replaces whatever color the base
        // call applied.
        toolbarManager.setToolbarColor(R.color.transparent)
    }

    private fun configureMenuItems(view: RecyclerView) {
        val context = view.context
        // The decoration below is also given 2, which matches this span count.
        view.layoutManager = GridLayoutManager(context, 2)

        val menuAdapter = MenuItemsAdapter(contract)
        // The observer is tied to the view lifecycle, so a new list from the view data reaches the
        // adapter only while the view exists.
        viewData.menuItems.observe(viewLifecycleOwner) { items -> menuAdapter.setItems(items) }
        view.addItemDecoration(GridSpacingDecoration(2, view.context))
        view.adapter = menuAdapter

    }

    override fun updateMenuItems(visible: Boolean, refresh: Boolean) {
        viewData.titleVisible.value = visible
        // The items are changed in place and no new value is set, so the observer in
        // `configureMenuItems` does not fire; the adapter is told to redraw below instead.
        val menuItems = viewData.menuItems.value
        for (item in menuItems) {
            // The old flag is kept in the AND, so an item disabled by a call with `visible` false
            // stays disabled when a later call passes true.
            item.enabled = item.enabled && visible
        }

        val adapter = vehicleDetailStatusRecyclerView.getAdapter()
        if (adapter != null) {
            adapter.notifyDataSetChanged()  // TODO: Fix to an optimal dispatch update or e.g., diff util
        }
    }

    private fun attachScrollListener(titleView: View, scrollContainer: androidx.core.widget.NestedScrollView) {
        scrollContainer.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->

            val scrolledPastTitle = scrollY >= titleView.bottom
            // `scrolledPastTitle` starts as null, so the first scroll event acts in either
            // direction; after that, only a crossing acts. For example, with the title's bottom at
            // 300 px, scrolling to 320 shows the vehicle name, and scrolling back to 250 hides the
            // title.
            if (scrolledPastTitle && viewData.scrolledPastTitle!= true) {
                viewData.scrolledPastTitle = true
                toolbarManager.setTitle(viewData.vehicleDisplayName)
            }
            else if (!scrolledPastTitle && viewData.scrolledPastTitle!=false) {
                viewData.scrolledPastTitle = false
                toolbarManager.setTitleDisplayed(false)
            }
        })
    }
}
