/*
 * Shows dealers in a RecyclerView, adding one loading row at the end while the load state is
 * IN_PROGRESS. getItemViewType decides each row's layout from that state, the current selection
 * index and the header-decoration flag. onCreateViewHolder builds the matching holder from that
 * type. Tapping a dealer row moves the selection and re-notifies the old and new rows so they take
 * their new view types. It then reports the tap through onItemSelected.
 */
package se.evtanor.vcc.servicebooking.view.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import resources.StringResources
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.ListLoadState
import se.evtanor.vcc.servicebooking.domain.SearchDetails
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

internal class DealerListAdapter(private val feature: Feature,
                                 private val textResourcesPresenter: TextResourcesPresenter,
                                 private val hasHeaderDecoration: Boolean = false,
                                 private val searchDetails: SearchDetails?,
                                 private var currentSelectionIndex: Int = -1)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemListUpdater<DealerModel> {

    /**
     * Called after the selection index has been updated, with the tapped position, its dealer and
     * whether the tapped holder was created as the collapsed type.
     */
    var onItemSelected: ((position: Int, item: DealerModel, selected: Boolean) -> Unit)? = null
        internal set

    private var items: List<DealerModel> = listOf()

    /**
     * Starts at IN_PROGRESS, which adds the trailing loading row counted in getItemCount.
     */
    private var loadState = ListLoadState.IN_PROGRESS

    override fun setItems(items: List<DealerModel>) {
        this.items = items
        notifyDataSetChanged()
    }
    /**
     * With 3 dealers and the state IN_PROGRESS this returns 4, and row 3 is the loading row.
     */
    override fun getItemCount(): Int = items.size + if (loadState == ListLoadState.IN_PROGRESS) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // Order of checks sets priority: the loading row wins, then the selected row gets the
        // collapsed layout, then row 1 becomes the all-dealers header when decoration is on.
        return if (loadState == ListLoadState.IN_PROGRESS && position == itemCount -1) {
            LOADING_VIEW_TYPE
        } else if (position == currentSelectionIndex) {
            DEALER_VIEW_TYPE_COLLAPSED
        } else if (position == 1 && hasHeaderDecoration) {
            DEALER_VIEW_TYPE_ALL_DEALER_HEADER
        } else {
            DEALER_VIEW_TYPE_EXPANDED
        }
    }
    /**
     * Only DealerViewHolder rows are bound; loading and all-dealers header holders are left as
     * created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DealerViewHolder) {
            holder.bind(items[position], searchDetails, feature)
            // The first row also gets the header decoration when the adapter was built with that
            // flag.
            if (position == 0 && hasHeaderDecoration) {
                holder.showHeaderDecoration()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LOADING_VIEW_TYPE -> {
                LoadingViewHolder.create(parent)
            }
            DEALER_VIEW_TYPE_ALL_DEALER_HEADER -> {
                val headerLabel = parent.context.getString(StringResources.serviceBooking_all_dealership)
                AllDealersViewHolder.create(parent, headerLabel)
            }
            else -> {
                // The collapsed flag is fixed by the view type this holder was created for, and
                // the lambda keeps that same viewType for its selected argument.
                DealerViewHolder.create(parent, viewType == DEALER_VIEW_TYPE_COLLAPSED, textResourcesPresenter) { position ->
                    val previousSelectionIndex = currentSelectionIndex
                    currentSelectionIndex = position
                    // Example: selection 2, tap row 5, so rows 2 and 5 are re-notified; tapping
                    // row 5 again only re-notifies row 5.
                    if (previousSelectionIndex >= 0 && previousSelectionIndex != position) {
                        notifyItemChanged(previousSelectionIndex)
                    }
                    notifyItemChanged(currentSelectionIndex)
                    val clickedItem = items[position]
                    onItemSelected?.invoke(currentSelectionIndex, clickedItem, viewType == DEALER_VIEW_TYPE_COLLAPSED)
                }
            }
        }
    }

    companion object {

        /**
         * View type ids only need to differ from each other.
         */
        private const val DEALER_VIEW_TYPE_EXPANDED = 0
        private const val DEALER_VIEW_TYPE_COLLAPSED = 2
        private const val DEALER_VIEW_TYPE_ALL_DEALER_HEADER = 3
        private const val LOADING_VIEW_TYPE = 1
    }
}
