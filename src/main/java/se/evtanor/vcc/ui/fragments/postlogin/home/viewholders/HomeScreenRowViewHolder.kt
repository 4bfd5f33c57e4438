/*
 * A clickable list row with a localized title and an icon, both taken from resource ids. A tap on
 * the whole row reports the holder's current adapter position to an optional callback, so the
 * caller maps that position back to its own item. create inflates the row layout.
 */
package se.evtanor.vcc.ui.fragments.postlogin.home.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galrebex.service.booking.ui.utils.inflateRow
import extensions.getLocalizedString
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView
import se.evtanor.vcc.ui.fragments.postlogin.home.nonconnected.NonConnectedHomeItem

class HomeScreenRowViewHolder(
    rootView: View,
    onItemClicked: ((Int) -> Unit)?
) : RecyclerView.ViewHolder(rootView) {

    private val titleView: VOCTextView = rootView.findViewById(R.id.ti_itemlist_row_title)
    private val iconView: ImageView = rootView.findViewById(R.id.ii_itemlist_row_icon)

    init {
        rootView.setOnClickListener {
            // adapterPosition is read at click time, so it reflects moves since binding; it is
            // RecyclerView.NO_POSITION (-1) while the holder is being removed.
            onItemClicked?.invoke(adapterPosition)
        }
    }

    fun bind(item: NonConnectedHomeItem.Row) {
        // The string id goes through getLocalizedString instead of setText(resId), so the text
        // comes from that lookup.
        titleView.text = getLocalizedString(item.titleResId)
        iconView.setImageResource(item.iconResId)
    }

    companion object {
        /**
         * attachToRoot defaults to false because RecyclerView adds the inflated view to its parent
         * itself.
         */
        fun create(
            viewGroup: ViewGroup,
            attachToRoot: Boolean = false,
            onItemClicked: ((Int) -> Unit)?
        ): HomeScreenRowViewHolder {
            return HomeScreenRowViewHolder(
                rootView = viewGroup.inflateRow(
                    rowLayout = R.layout.new_list_item_with_icon_layout,
                    attach = attachToRoot
                ),
                onItemClicked = onItemClicked
            )
        }

        enum class HomeRowItemType {
            DIGITAL_SERVICE_BOOKING, CAR_DETAILS, MANUAL
        }
    }
}
