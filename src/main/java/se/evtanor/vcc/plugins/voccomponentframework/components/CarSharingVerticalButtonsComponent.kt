/*
 * Builds a vertical list of text buttons from a model's children and sends each button click to
 * the delegate. bind removes the buttons left from the previous bind and inflates one button view
 * per child. bindButton styles each one from the child's customData, and the buttons are then
 * added to the buttons layout in child order. A child flagged with WARNING_TEXT is bound into the
 * fixed explanation view instead of a new button. Each bound view carries a ComponentWrapper tag
 * that onClick hands to the delegate.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Size
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.View.inflate
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.plugins.voccomponentframework.utils.Margins
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

internal class CarSharingVerticalButtonsComponent(
    context: Context,
    private val delegate: ComponentDelegate,
    viewGroup: ViewGroup?
) :
    AbstractComponent(context),
    View.OnClickListener {

    /**
     * Values are read from customData by key name and cast with as?, so a value of the wrong type
     * is ignored rather than applied.
     */
    enum class CustomDataKey {
        LOCAL_IMAGE_ID,
        SIZE,               // Size
        TITLE_COLOR,
        BACKGROUND_DRAWABLE,//     input: drawable 
        TITLE_SIZE,         // Float px
        SET_MARGINS,        // input: Margins
        SET_PADDING,
        WARNING_TEXT
    }

    private val view: View = inflate(context, R.layout.view_component_carsharing_vertical_buttons, viewGroup)
    private val buttonsLayout: ViewGroup = view.findViewById(R.id.view_component_carsharing_vertical_buttons_layout)
    private var explanationView: TextView = view.findViewById(R.id.view_component_carsharing_vertical_buttons_explanation)

    init {
        val identifier = ComponentIdentifier.CarSharingVerticalButtonsComponent
    }

    @Suppress("UNCHECKED_CAST")
    override fun bind(model: ComponentModel?) {
        val cardItem = model
        if (cardItem == null)
            return

        // Clear the old views if we've got some
        if (buttonViews.isNotEmpty())
        {
            buttonViews.forEach {
                buttonsLayout.removeView(it)
            }
            buttonViews.clear()
        }

        cardItem.children.map { child ->
            if (child.customData.get("${CustomDataKey.WARNING_TEXT}") as? Boolean == true) // A warning for the buttons found. Bind the texts block by it
                bindButton(child, explanationView)
            else
            {
                // attachToRoot is false, so the view gets layout params from buttonsLayout without
                // being added yet; it is added only after all children are bound.
                val button = LayoutInflater.from(context).inflate(R.layout.view_component_carsharing_button, buttonsLayout, false)

                (button as? TextView)?.let { actualButton ->
                    bindButton(child, actualButton)
                    buttonViews.add(actualButton)
                }
            }
        }

        buttonViews.forEach {
            getButtonsLayout().addView(it)
        }

        applyMargins(cardItem, view)
    }

    override fun getView(): View {
        return view
    }

    override fun onClick(v: View?) {
        val item = v?.tag as ComponentWrapper
        delegate.recyclerViewItemAction(item)
    }

    /**
     * Holds the buttons added by the last bind; the explanation view is never stored here, so it
     * is not removed on rebind.
     */
    private val buttonViews = arrayListOf<View>()

    private fun getButtonsLayout() : ViewGroup
    {
        return buttonsLayout
    }

    /**
     * The view's layout params must be MarginLayoutParams, or the cast throws whenever margins are
     * present.
     */
    private fun applyMargins(cardItem: ComponentModel?, view: View) {
        val margins = cardItem?.customData?.get(CustomDataKey.SET_MARGINS.name) as? Margins
        margins?.let {
            val p = view.layoutParams as MarginLayoutParams
            p.setMargins(it.left, it.top, it.right, it.bottom)
            view.layoutParams = p
        }
    }

    /**
     * A dimension of -1 keeps the current value, so Size(200, -1) sets the width to 200 px and
     * leaves the height alone; MATCH_PARENT, which is also -1, cannot be requested this way.
     * Without layout params, new ones are built from the view's current width and height.
     */
    private fun applySize(view: View, size: Size) {
        var p = view.layoutParams

        if (p == null)
            p = MarginLayoutParams(view.width, view.height)

        p.width = if (size.width != -1) size.width else p.width
        p.height = if (size.height != -1) size.height else p.height

        view.layoutParams = p
    }

    private fun bindButton(
        child: ComponentModel,
        button: TextView
    ) {
        button.visibility = VISIBLE
        button.text = child.title
        button.tag = ComponentWrapper(this, child, child.action)
        button.setOnClickListener(this)

        (child.customData[CustomDataKey.SIZE.name] as? Size)?.let { size ->
            applySize(button, size)
        }

        (child.customData[CustomDataKey.TITLE_COLOR.name] as? Int)?.let { color ->
            button.setTextColor(color)
        }

        (child.customData[CustomDataKey.BACKGROUND_DRAWABLE.name] as? Drawable)?.let { backgroundDrawable ->
            button.background = backgroundDrawable
        }

        (child.customData[CustomDataKey.TITLE_SIZE.name] as? Float)?.let { size ->
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }

        child.customData[CustomDataKey.SET_MARGINS.name]?.let { m ->
            if (m is Margins)
                applyMargins(child, button)
        }

        // isEnabled only changes opacity here; the click listener is attached either way.
        button.alpha = if (child.isEnabled) 1.0f else 0.4f
    }
}
