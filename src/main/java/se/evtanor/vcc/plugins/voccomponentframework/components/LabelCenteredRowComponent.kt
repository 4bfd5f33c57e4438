/*
 * Fills an inflated centered-label row from a ComponentModel: title text, font size, text color,
 * optional margins, background color and a leading icon, with the optional parts read from
 * string-keyed customData entries. An explicit TITLE_COLOR_STATE_TYPE decides the title color
 * first; failing that, a model with an action gets the positive clickable colors. bind must run
 * before any click, because it stores a ComponentWrapper in the view's tag that onClick and
 * onLongClick read back and hand to the delegate.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import se.evtanor.vcc.plugins.voccomponentframework.utils.Margins
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate
import app.resources.ThemeAttrResolver
import app.resources.ResourceIds
import se.evtanor.vcc.plugins.voctheme.ColorStateListUtil
import app.resources.ThemedDrawableResolver
import androidx.core.content.ContextCompat
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps
import se.evtanor.vcc.plugins.voctheme.ColorStateListType
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel

open class LabelCenteredRowComponent(context: Context, val delegate: ComponentDelegate, viewGroup: ViewGroup?) : AbstractComponent(context), IComponent, View.OnClickListener, View.OnLongClickListener{

    /**
     * When viewGroup is non-null, View.inflate attaches the layout to it and returns viewGroup
     * itself, so view is the parent; with null it is the inflated layout root.
     */
    private val labelRowView = View.inflate(context, R.layout.view_component_label_centered_row, viewGroup)

    private val view: View = labelRowView
    override fun getView(): View = view

    val identifier = ComponentIdentifier.LabelRow

    override fun bind(model: ComponentModel?) {

        // A null model leaves the row exactly as it was.
        if(model == null){
            return
        }

        val layout = view.findViewById<View>(R.id.view_component_label_centered_row_layout)
        val title = view.findViewById<TextView>(R.id.view_component_label_centered_row_title)

        // A row is clickable only when the model carries an action; this drives both the ripple
        // and the default title color.
        val clickable = model.action != null
        if (clickable) {
            setRippleColor(view, ColorStateListUtil().getColorStateList(context, ColorStateListType.Positive_clickable))
        }


        val customData = model.customData
        // customData keys are the enum constant names from toString(), e.g. "TITLE_SIZE"; the
        // value must be an Int dimension resource, and any other type makes the cast throw.
        val textProps = if(customData.containsKey(CustomDataKey.TITLE_SIZE.toString())){
            TextProps(model.title, -1, customData[CustomDataKey.TITLE_SIZE.toString()] as Int)
        } else {
            TextProps(model.title, -1, R.dimen.font_size_body)
        }

        if(customData.containsKey(CustomDataKey.SET_MARGINS.toString())){
            val margins = customData[CustomDataKey.SET_MARGINS.toString()] as Margins
            // SET_MARGINS needs the view's layoutParams to be LinearLayout.LayoutParams; otherwise
            // this cast throws.
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.setMargins(margins.left, margins.top,margins.right, margins.bottom)
            view.layoutParams = params
        }


        // The nullable cast yields null when the key is absent, but a value of another type still
        // throws.
        val titleTextColorStateType = customData[CustomDataKey.TITLE_COLOR_STATE_TYPE.toString()] as ColorStateListType?
        if (titleTextColorStateType != null) {
            textProps.setTextColor(ColorStateListUtil().getColorStateList(context, titleTextColorStateType))
        } else {
            if (clickable) {
                textProps.setTextColor(ColorStateListUtil().getColorStateList(context, ColorStateListType.Positive_clickable))
            } else{

                val size = if (customData.containsKey(CustomDataKey.TITLE_COLOR.toString())){
                    customData[CustomDataKey.TITLE_COLOR.toString()] as Int
                } else{
                    ResourceIds.color_normal_text
                }

                textProps.setSize(size)
            }
        }


        val bgColorAttribute = customData[CustomDataKey.BACKGROUND_ATTR_COLOR.toString()]
        if(bgColorAttribute != null){
            // The stored value is a theme attribute, resolved to a color resource id before the
            // color is read.
            val bgColor = ThemeAttrResolver.resolveAttributeId(context, bgColorAttribute as Int)
            layout.setBackgroundColor(ContextCompat.getColor(context, bgColor))
        }

        // Zero or a negative id means no leading icon is set.
        if (model.iconResId > 0) {
            val icon = ThemedDrawableResolver(context).loadThemedDrawable(model.iconResId)
            title.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        }

        applyTextProps(title, textProps)

        // The wrapper in the tag carries the normal click action, which onClick forwards
        // unchanged.
        val componentWrapper = ComponentWrapper(this, model, model.action)
        view.tag = componentWrapper
        view.setOnClickListener(this)
        view.setOnLongClickListener(this)
    }

    override fun onClick(view: View) {
        val componentWrapper = view.tag as ComponentWrapper
        delegate.recyclerViewItemAction(componentWrapper)
    }

    override fun onLongClick(view: View): Boolean {
        val componentWrapper = view.tag as ComponentWrapper
        // A separate wrapper carries longClickAction, so the tag keeps the click action.
        // Returning true consumes the event.
        delegate.recyclerViewItemAction(ComponentWrapper(this, componentWrapper.model, componentWrapper.model.longClickAction))
        return true
    }

    /**
     * Keys read from customData, with value types: TITLE_SIZE and TITLE_COLOR Int, SET_MARGINS
     * Margins, TITLE_COLOR_STATE_TYPE ColorStateListType, BACKGROUND_ATTR_COLOR an Int theme
     * attribute.
     */
    enum class CustomDataKey {
        TITLE_SIZE,
        SET_MARGINS,
        TITLE_COLOR_STATE_TYPE,
        TITLE_COLOR,
        BACKGROUND_ATTR_COLOR
    }
}
