/*
 * Shows one shared car as a card: a car image that replaces a spinner once a Drawable is supplied,
 * the owner with an optional id suffix, and the model. bind stores a ComponentWrapper as the
 * view's tag, and the click handlers send that wrapper to the delegate. In editing mode the delete
 * button receives clicks instead of the card.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

class CarSharingSharedCarComponent(
    context: Context,
    private val delegate: ComponentDelegate,
    group: ViewGroup?
) : IComponent, View.OnClickListener, View.OnLongClickListener {

    enum class CustomDataKey {
        CARSHARING_VEHICLE_DRAWABLE,
        CARSHARING_OWNER_ID,
        EDITING_SHARED_CARS
    }

    private val view: View =
        View.inflate(context, R.layout.view_component_car_sharing_shared_car, group)
    private val imageView: ImageView =
        view.findViewById(R.id.view_component_car_sharing_shared_car_imageview)
    private val progressBar: ProgressBar =
        view.findViewById(R.id.view_component_car_sharing_shared_car_spinner)

    init {
        val identifier = ComponentIdentifier.SharedCar
    }

    override fun getView(): View = view

    override fun bind(item: ComponentModel?) {
        item ?: return
        val layout =
            getView().findViewById<ViewGroup>(R.id.view_component_car_sharing_shared_car_layout)
        // Enabling CHANGING animates size and position changes inside the layout, such as the
        // delete button switching between VISIBLE and GONE.
        layout.layoutTransition
            .enableTransitionType(LayoutTransition.CHANGING)

        (item.customData[CustomDataKey.CARSHARING_VEHICLE_DRAWABLE.name] as? Drawable)?.let {
            // This runs only for a Drawable value; otherwise the image and spinner visibilities
            // stay as they were.
            imageView.setImageDrawable(it)
            showCarImage()
        }

        // Owner name and owner ID
        val owner: String? = item.title
        val tvOwnerName = getView().findViewById<TextView>(R.id.owner_name)
        val ownerId = item.customData[CustomDataKey.CARSHARING_OWNER_ID.name] as? String
        // With title "Owner" and id "42" this reads "Owner (42)"; without an id it is just the
        // title.
        tvOwnerName.text = ownerId?.let { "$owner (" + it + ")" } ?: owner

        val tvModel = getView().findViewById<TextView>(R.id.car_model)
        tvModel.text = item.subtitle

        // View
        // Update ViewHolder
        val viewHolder = ComponentWrapper(this, item, item.action)
        view.tag = viewHolder

        //Delete icon
        val deleteButton = view.findViewById<ImageView>(R.id.delete)
        (item.customData[CustomDataKey.EDITING_SHARED_CARS.name] as? Boolean)?.let { isEditing ->
            deleteButton.visibility = if (isEditing) View.VISIBLE else View.GONE
            // This runs only when the editing flag is a Boolean. A disabled item then loses its
            // card listener, while an enabled one routes clicks to the card or, when editing, to
            // the delete button.
            if (item.isEnabled) {
                if (!isEditing) {
                    view.setOnClickListener(this)
                } else {
                    view.setOnClickListener(null)
                    // setOnClickListener(null) still leaves the view clickable, so clickable is
                    // reset explicitly to stop the card from reacting to taps.
                    view.isClickable = false
                    deleteButton.setOnClickListener(this)
                }
            } else {
                view.setOnClickListener(null)
            }
        }
    }

    fun showCarImage() {
        imageView.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        // The card and the delete button share this handler and the v argument is ignored, so both
        // send the same wrapper.
        val holder = view.tag as ComponentWrapper
        delegate.recyclerViewItemAction(holder)
    }

    override fun onLongClick(v: View?): Boolean {
        val itemHolder: ComponentWrapper = view.tag as ComponentWrapper
        itemHolder.action = itemHolder.model.longClickAction
        delegate.recyclerViewItemAction(itemHolder)
        return true
    }

}
