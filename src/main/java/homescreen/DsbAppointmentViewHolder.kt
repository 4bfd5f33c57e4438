/*
 * Holds one RecyclerView row of the home-screen item layout, looking up its four views once and
 * refilling them from a NonConnectedHomeItem.Row on each bind. create inflates the row and builds
 * the holder; the adapter then calls bind per position. A tap passes the holder's adapter position
 * to the optional callback.
 */
package homescreen

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galrebex.service.booking.ui.utils.inflateRow
import extensions.getLocalizedString
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView
import se.evtanor.vcc.ui.fragments.postlogin.home.nonconnected.NonConnectedHomeItem

class DsbAppointmentViewHolder(
    rootView: View,
    onItemClicked: ((Int) -> Unit)?,
) : RecyclerView.ViewHolder(rootView) {

    private val iconView: ImageView = rootView.findViewById(R.id.icon_view)
    private val titleView: VOCTextView = rootView.findViewById(R.id.title)
    private val subtitleView: VOCTextView = rootView.findViewById(R.id.subtitle)
    private val detailView: VOCTextView = rootView.findViewById(R.id.detail)

    init {
        rootView.setOnClickListener {
            // The position is read at tap time, so it follows moves, but it can be NO_POSITION
            // (-1) during layout changes.
            onItemClicked?.invoke(adapterPosition)
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            attachToRoot: Boolean = false,
            onItemClicked: ((Int) -> Unit)?,
        ): DsbAppointmentViewHolder {
            val rootView =
                viewGroup.inflateRow(rowLayout = R.layout.home_screen_item, attach = attachToRoot)
            return DsbAppointmentViewHolder(rootView, onItemClicked)
        }
    }

    fun bind(item: NonConnectedHomeItem.Row) {
        // The title is resolved from a string resource, while subtitle and detail are used as
        // given.
        titleView.text = getLocalizedString(item.titleResId)
        iconView.setImageResource(item.iconResId)
        subtitleView.text = item.mainDescription
        detailView.text = item.secondaryDescription
    }
}
