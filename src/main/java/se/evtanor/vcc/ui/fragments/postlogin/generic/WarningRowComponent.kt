/*
 * Renders one warning as a row and reacts to taps on its arrow. bind fills the title, description
 * and icons from a ComponentModel, then picks tints and the arrow drawable according to the status
 * found in customData. It applies the text styling last, so that styling overrides the plain text
 * set earlier. The arrow's tag carries a ComponentWrapper built in bind, and onClick hands that
 * wrapper to the delegate, so bind must run before a tap can be handled.
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate
import app.resources.ThemeAttrResolver
import app.resources.ThemedDrawableResolver
import androidx.core.content.ContextCompat as ColorUtils
import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.Warning
import se.evtanor.vcc.plugins.voccomponentframework.components.AbstractComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponent
import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel

/**
 * One warning row: status icon, title, description and a clickable arrow. The icon tint, arrow
 * tint and description colour follow the Warning.Status in customData.
 */
class WarningRowComponent(context: Context, val delegate: ComponentDelegate, viewGroup: ViewGroup?) : AbstractComponent(context), IComponent, View.OnClickListener {
    /**
     * Inflated once in the constructor into viewGroup; every bind reuses this same view and looks
     * up its children again.
     */
    private val rootView: View = View.inflate(context, 2131560016, viewGroup)

    override fun getView(): View = rootView

    /**
     * Keys are looked up with toString(), which for these constants returns the constant name, so
     * customData must use the strings WARNING_STATUS and RIGHT_ICON.
     */
    enum class CustomDataKey {
        WARNING_STATUS,
        RIGHT_ICON
    }

    /**
     * A null model leaves the row exactly as it was, including any tints and click listener from
     * an earlier bind.
     */
    override fun bind(componentModel: ComponentModel?) {
        val statusView = rootView.findViewById<ImageView>(R.id.status_indicator_v2)
        val arrowView = rootView.findViewById<ImageView>(R.id.arrow_v2)
        val titleView = rootView.findViewById<TextView>(R.id.warning_title_v2)
        val descriptionView = rootView.findViewById<TextView>(R.id.warning_description_v2)

        componentModel?.let { safeComponentModel ->
            statusView.setImageDrawable(ThemedDrawableResolver(context).loadThemedDrawable(safeComponentModel.iconResId))
            titleView.text = safeComponentModel.title
            descriptionView.text = safeComponentModel.subtitle
            // The wrapper keeps this component, the model and its action together, so onClick can
            // pass all three on without this class storing any of them in a field.
            arrowView.tag = ComponentWrapper(this, safeComponentModel, safeComponentModel.action)
            arrowView.setOnClickListener(this)

            // A missing entry becomes UNKNOWN, while a present value that is not a Warning.Status
            // makes the cast throw ClassCastException.
            var warningStatus = safeComponentModel.customData[CustomDataKey.WARNING_STATUS.toString()] as Warning.Status?
            if (warningStatus == null) {
                warningStatus = Warning.Status.UNKNOWN
            }

            var titleProps = TextProps(safeComponentModel.title, 2131165578)
            var descriptionProps = TextProps(safeComponentModel.subtitle)

            // Only the non-NORMAL branches use this value; when RIGHT_ICON is absent, the fixed
            // fallback drawable is used instead.
            val rightIcon = safeComponentModel.customData[CustomDataKey.RIGHT_ICON.toString()] as Int?
                    ?: 2131231905
            // Every branch except NORMAL applies one theme attribute in three places: the
            // description colour, the status tint and the arrow tint. For CRITICAL, for example,
            // all three take the same colour and the arrow shows rightIcon.
            when (warningStatus) {
                Warning.Status.NORMAL -> {
                    // NORMAL blanks the description by swapping in empty props, which later
                    // overwrite the subtitle already placed in the view. It also gives the arrow
                    // its own fixed drawable and leaves the arrow untinted.
                    descriptionProps = TextProps("")
                    statusView.setColorFilter(ColorUtils.getColor(context, ThemeAttrResolver.resolveAttributeId(context, 2130968982)), PorterDuff.Mode.SRC_IN)
                    arrowView.setImageDrawable(ThemedDrawableResolver(context).loadThemedDrawable(2131231904))
                }
                Warning.Status.WARNING, Warning.Status.SYSTEMFAULT -> {
                    descriptionProps.setColor(2130969024)
                    statusView.setColorFilter(ColorUtils.getColor(context, ThemeAttrResolver.resolveAttributeId(context, 2130969024)), PorterDuff.Mode.SRC_IN)
                    arrowView.setImageDrawable(ThemedDrawableResolver(context).loadThemedDrawable(rightIcon))
                    arrowView.setColorFilter(ColorUtils.getColor(context, ThemeAttrResolver.resolveAttributeId(context, 2130969024)), PorterDuff.Mode.SRC_IN)
                }
                Warning.Status.CRITICAL -> {
                    descriptionProps.setColor(2130968949)
                    statusView.setColorFilter(ColorUtils.getColor(context, ThemeAttrResolver.resolveAttributeId(context, 2130968949)), PorterDuff.Mode.SRC_IN)
                    arrowView.setImageDrawable(ThemedDrawableResolver(context).loadThemedDrawable(rightIcon))
                    arrowView.setColorFilter(ColorUtils.getColor(context, ThemeAttrResolver.resolveAttributeId(context, 2130968949)), PorterDuff.Mode.SRC_IN)
                }
                Warning.Status.UNKNOWN, Warning.Status.NOT_SET -> {
                    descriptionProps.setColor(2130969008)
                    statusView.setColorFilter(ColorUtils.getColor(context, ThemeAttrResolver.resolveAttributeId(context, 2130969008)), PorterDuff.Mode.SRC_IN)
                    arrowView.setImageDrawable(ThemedDrawableResolver(context).loadThemedDrawable(rightIcon))
                    arrowView.setColorFilter(ColorUtils.getColor(context, ThemeAttrResolver.resolveAttributeId(context, 2130969008)), PorterDuff.Mode.SRC_IN)
                }
            }
            // Set after the when, so the title colour is the same for every status.
            titleProps.setColor(2130968982)

            // Applied after the when, so the per-status colour and the emptied NORMAL description
            // replace what the plain text assignments wrote earlier.
            applyTextProps(titleView, titleProps)
            applyTextProps(descriptionView, descriptionProps)
        }
    }

    /**
     * In bind, only arrowView registers this listener, so the tag read here is the wrapper stored
     * there.
     */
    override fun onClick(view: View) {
        delegate.recyclerViewItemAction(view.tag as ComponentWrapper)
    }
}
