package homescreen

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getLocalizedString
import com.galrebex.service.booking.ui.utils.ViewInflaterUtils
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView
import se.evtanor.vcc.ui.fragments.postlogin.home.nonconnected.NonConnectedHomeItem

class HomeScreenHeaderViewHolder2(
    rootView: View,
    onItemClicked: ((Int) -> Unit)?,
) : RecyclerView.ViewHolder(rootView) {

    private val iconView: ImageView = rootView.findViewById(R.id.icon_view)
    private val titleView: VOCTextView = rootView.findViewById(R.id.title)
    private val subtitleView: VOCTextView = rootView.findViewById(R.id.subtitle)
    private val detailView: VOCTextView = rootView.findViewById(R.id.detail)

    init {
        rootView.setOnClickListener {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) during removal or pending
            // layout, and it is passed on unchecked. With a null callback, clicks do nothing.
            onItemClicked?.invoke(adapterPosition)
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            attachToRoot: Boolean = false,
            onItemClicked: ((Int) -> Unit)?,
        ): HomeScreenHeaderViewHolder2 {
            // attachToRoot defaults to false because RecyclerView attaches rows itself.
            val rootView =
                ViewInflaterUtils.inflateRow(viewGroup, R.layout.home_screen_item, attachToRoot)
            return HomeScreenHeaderViewHolder2(rootView, onItemClicked)
        }
    }

    fun bind(item: NonConnectedHomeItem.RowItem) {
        // Only the title is resolved from a resource id; both descriptions are shown as given.
        titleView.text = getLocalizedString(item.titleResId)
        iconView.setImageResource(item.iconResId)
        subtitleView.text = item.mainDescription
        detailView.text = item.secondaryDescription
    }
}
