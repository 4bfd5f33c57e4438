/*
 * Shows one car-sharing booking row: the status as the title, owner and model as the subtitle, and
 * a booking time read from custom data. Views are inflated and looked up once at construction.
 * bind fills them from a ComponentModel and stores a ComponentWrapper in the view's tag. Optional
 * custom-data entries add start icons and a new-booking marker, append an owner id, or hide the
 * list arrow. The click handlers read the wrapper back from the tag and pass it to the delegate,
 * so bind must run before any click.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

class CarSharingBookingComponent(
    private val context: Context,
    private val delegate: ComponentDelegate,
    group: ViewGroup?
) : IComponent, View.OnClickListener, View.OnLongClickListener {

    enum class CustomDataKey {
        CARSHARING_BOOKING_TIME,
        CARSHARING_BOOKING_OWNER_AND_MODEL_IMAGE,
        CARSHARING_BOOKING_STATUS_IMAGE,
        CARSHARING_BOOKING_NEW_INDICATOR,
        CARSHARING_OWNER_ID,
        CARSHARING_SHARED_CAR,
        CARSHARING_NO_LIST_ARROW_IMAGE
    }

    /**
     * Because group is passed, View.inflate attaches the layout to it and returns group, so the
     * child lookups below search that parent.
     */
    private val view: View =
        View.inflate(context, R.layout.view_component_carsharing_booking, group)

    private val datetimeView: TextView =
        view.findViewById(R.id.view_component_carsharing_booking_textview_datetime)
    private val statusView: TextView =
        view.findViewById(R.id.view_component_carsharing_booking_textview_status)
    private val ownerModelView: TextView =
        view.findViewById(R.id.view_component_carsharing_booking_textview_owner_and_model)
    private val debugView =
        view.findViewById<View>(R.id.view_component_carsharing_booking_textview_debug) as TextView
    private val listArrowView =
        view.findViewById<View>(R.id.view_component_car_sharing_booking_imageview_list_arrow) as ImageView

    init {
        val identifier = ComponentIdentifier.CarSharingBooking
    }

    override fun getView(): View = view

    override fun bind(item: ComponentModel?) {
        item ?: return
        // A missing booking time sets null text, which the TextView shows as empty.
        datetimeView.text = item.customData[CustomDataKey.CARSHARING_BOOKING_TIME.name] as CharSequence?
        statusView.text = item.title
        ownerModelView.text = item.subtitle

        // View
        if (item.isEnabled) view.setOnClickListener(this)
        val viewHolder = ComponentWrapper(this, item, item.action)
        view.tag = viewHolder

        // Status icon
        item.customData[CustomDataKey.CARSHARING_BOOKING_STATUS_IMAGE.name].let {
            // An Int here is treated as a drawable resource id and placed at the start of the
            // status text; values of any other type are ignored.
            if (it is Int) {
                statusView.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(it), null, null, null
                )
            }
        }

        // Owner icon
        item.customData[CustomDataKey.CARSHARING_BOOKING_OWNER_AND_MODEL_IMAGE.name].let {
            if (it is Int) {
                ownerModelView.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(it), null, null, null)
            }
        }

        // New booking indicator
        item.customData[CustomDataKey.CARSHARING_BOOKING_NEW_INDICATOR.name].let {
            // Only a Boolean true shows the marker. Any other value, including a missing key,
            // clears every compound drawable of the time view, so a reused row loses a marker left
            // by an earlier bind.
            if (it == true) {
                datetimeView.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(R.drawable.ic_list_new_indication), null, null, null
                )
                val dpAdjusted =
                    context.resources.getDimensionPixelSize(R.dimen.spacing_small)
                datetimeView.compoundDrawablePadding = dpAdjusted
            } else {
                datetimeView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }

        // Debug - owner ID
        item.customData[CustomDataKey.CARSHARING_OWNER_ID.name]?.let {
            // For an owner id such as "42", the debug line reads " (42)".
            if (it is String) {
                debugView.visibility = View.VISIBLE
                debugView.text = " (${it})"
            }
        }

        //  Hide list arrow
        item.customData[CustomDataKey.CARSHARING_NO_LIST_ARROW_IMAGE.name].let {
            // Only a Boolean true hides the arrow.
            if (it is Boolean && it == true) {
                listArrowView.visibility = View.GONE
            }
        }
    }

    fun getContext(): Context = context

    override fun onClick(v: View?) {
        // The tag set in bind supplies the model and action, and the tapped view argument is not
        // used.
        val holder = view.tag as ComponentWrapper
        delegate.recyclerViewItemAction(holder)
    }

    override fun onLongClick(v: View?): Boolean {
        val itemHolder: ComponentWrapper = view.tag as ComponentWrapper
        // The stored wrapper's action is replaced with the long-press action before dispatch. The
        // next bind creates a new wrapper with item.action.
        itemHolder.action = itemHolder.model.longClickAction
        delegate.recyclerViewItemAction(itemHolder)
        return true
    }

}
