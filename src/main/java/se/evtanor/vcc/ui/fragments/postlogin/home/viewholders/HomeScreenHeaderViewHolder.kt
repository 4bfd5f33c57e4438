/*
 * Binds the home screen header: the car model and year, the car title, the car image, and a
 * switch-vehicle button that can be shown or hidden. The click listener is attached once at
 * construction and reports SWITCH_VEHICLE to an optional callback. create inflates the header
 * layout and wraps it in a new holder.
 */
package se.evtanor.vcc.ui.fragments.postlogin.home.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galrebex.service.booking.ui.utils.inflateRow
import homescreen.HomeScreenHeaderViewDetails
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView

class HomeScreenHeaderViewHolder(
    rootView: View,
    private val onHeaderItemClicked: ((Companion.HomeHeaderItemType) -> Unit)?
) : RecyclerView.ViewHolder(rootView) {

    private val titleView: VOCTextView = rootView.findViewById(R.id.ti_header_view_title)
    private val subtitleView: VOCTextView = rootView.findViewById(R.id.ti_header_view_subtitle)
    private val iconView: ImageView = rootView.findViewById(R.id.ii_header_view_icon)
    private val switchVehicleButton: ImageView = rootView.findViewById(R.id.iv_home_screen_header_switch_vehicle)

    init {
        // Set once in init rather than in bind, so rebinding a recycled holder never stacks extra
        // listeners.
        switchVehicleButton.setOnClickListener {
            onHeaderItemClicked?.invoke(HomeHeaderItemType.SWITCH_VEHICLE)
        }
    }

    fun bind(headerViewDetails: HomeScreenHeaderViewDetails) {
        // Null text becomes an empty string, so a recycled holder never shows the previous car's
        // text.
        titleView.text = headerViewDetails.carModelAndYear ?: ""
        subtitleView.text = headerViewDetails.carTitle ?: ""
        // Loading into the same ImageView lets Glide replace any earlier request for that view
        // when the holder is rebound.
        Glide.with(iconView)
            .load(headerViewDetails.carImageUrl)
            .into(iconView)
        // GONE also gives up the button's layout space, not just its visibility.
        switchVehicleButton.visibility = if (headerViewDetails.showSwitchVehicleButton) View.VISIBLE else View.GONE
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            attachToRoot: Boolean = false,
            onHeaderItemClicked: ((HomeHeaderItemType) -> Unit)?
        ): HomeScreenHeaderViewHolder {
            return HomeScreenHeaderViewHolder(
                rootView = viewGroup.inflateRow(
                    rowLayout = R.layout.home_screen_view_header_item,
                    attach = attachToRoot
                ),
                onHeaderItemClicked = onHeaderItemClicked
            )
        }

        enum class HomeHeaderItemType {
            SWITCH_VEHICLE, INBOX
        }
    }
}
