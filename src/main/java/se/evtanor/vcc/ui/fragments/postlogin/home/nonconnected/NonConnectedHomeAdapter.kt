/*
 * Backs a RecyclerView whose position 0 is always the header and whose later positions map to
 * rowItems shifted down by one. getItemViewType returns an enum ordinal, either Header for
 * position 0 or each row's own itemType, and onCreateViewHolder maps that ordinal back to one of
 * three holder kinds. The header click listener is copied into the holder when the holder is
 * created. Row click lambdas read rowItemClickListener only when a click happens. So the header
 * listener has to be set before the list first lays out, while the row listener may change later.
 */
package se.evtanor.vcc.ui.fragments.postlogin.home.nonconnected

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import homescreen.DsbAppointmentViewHolder
import homescreen.HomeScreenHeaderViewDetails
import se.evtanor.vcc.ui.fragments.postlogin.home.viewholders.HomeScreenHeaderViewHolder
import se.evtanor.vcc.ui.fragments.postlogin.home.viewholders.HomeScreenRowViewHolder

class NonConnectedHomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var rowItems: List<NonConnectedHomeItem.Row> = emptyList()

    private var rowItemClickListener: ((HomeScreenRowViewHolder.Companion.HomeRowItemType) -> Unit)? = null

    private var headerItemClickListener: ((HomeScreenHeaderViewHolder.Companion.HomeHeaderItemType) -> Unit)? = null

    private var headerState: HomeScreenHeaderViewDetails? = null

    fun setHeaderState(value: HomeScreenHeaderViewDetails?) {
        // Compared with equals, so setting an equal header does not trigger a rebind of position
        // 0.
        if (headerState == value) return
        headerState = value
        // The header always sits at position 0, so only that slot is refreshed.
        notifyItemChanged(0)
    }

    fun setRowItems(value: List<NonConnectedHomeItem.Row>) {
        rowItems = value
        // No diffing is done, so every row is rebound on each new list.
        notifyDataSetChanged()
    }

    fun setHeaderItemClickListener(value: ((HomeScreenHeaderViewHolder.Companion.HomeHeaderItemType) -> Unit)?) {
        headerItemClickListener = value
    }

    fun setRowItemClickListener(value: ((HomeScreenRowViewHolder.Companion.HomeRowItemType) -> Unit)?) {
        rowItemClickListener = value
    }

    /**
     * The +1 is the header slot: with an empty rowItems the count is 1 and only the header shows.
     */
    override fun getItemCount(): Int = rowItems.size + 1

    override fun getItemViewType(position: Int): Int = when (position == 0) {
        true -> NonConnectedHomeItemType.Header.ordinal
        // The header offset applies here: position 3 reads rowItems[2].
        false -> rowItems[position - 1].itemType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        NonConnectedHomeItemType.Header.ordinal -> createHeaderViewHolder(parent)
        NonConnectedHomeItemType.DsbAppointmentRow.ordinal -> createDsbAppointmentViewHolder(parent)
        NonConnectedHomeItemType.Row.ordinal -> createRowViewHolder(parent)
        else -> throw IllegalArgumentException("Unknown viewtype: $viewType")
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // A header holder is left unbound while headerState is null, so it keeps whatever it
        // showed before.
        when (holder) {
            is HomeScreenHeaderViewHolder -> headerState?.let { holder.bind(it) }

            is HomeScreenRowViewHolder -> {
                holder.bind(rowItems[position - 1])
            }

            is DsbAppointmentViewHolder -> {
                holder.bind(rowItems[position - 1])
            }
        }
    }

    private fun createHeaderViewHolder(parent: ViewGroup): HomeScreenHeaderViewHolder {
        // Passes the listener's current value, so a later setHeaderItemClickListener call does not
        // reach a header holder that already exists.
        return HomeScreenHeaderViewHolder.create(parent, onHeaderItemClicked = headerItemClickListener)
    }

    private fun createDsbAppointmentViewHolder(parent: ViewGroup): DsbAppointmentViewHolder {
        // The position given includes the header, hence the -1. The listener and rowItems are both
        // read at click time, not at creation.
        return DsbAppointmentViewHolder.create(parent) { position ->
            rowItemClickListener?.invoke(rowItems[position - 1].type)
        }
    }

    private fun createRowViewHolder(parent: ViewGroup): HomeScreenRowViewHolder {
        return HomeScreenRowViewHolder.create(parent) { position ->
            rowItemClickListener?.invoke(rowItems[position - 1].type)
        }
    }
}
