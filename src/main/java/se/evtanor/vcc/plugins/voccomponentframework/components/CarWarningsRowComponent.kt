/*
 * Builds and binds one warning row from a ComponentModel. The constructor inflates the layout and
 * caches four child views. bind reads flags and strings from model.customData and uses them to
 * tint the border, load the icon, style the title, subtitle and explanation texts, and pick an
 * enabled or disabled look. The row is dimmed through applyDisabledState when the privacy-policy,
 * subscription-expired or offline flag is set; otherwise it gets listeners and full opacity. bind
 * stores a ComponentWrapper in the root view's tag, and onClick and onLongClick read that tag
 * back, so they depend on bind having run with a non-null model.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate
import app.resources.ThemeAttrResolver
import app.resources.ResourceIds
import se.evtanor.vcc.plugins.voctheme.ColorStateListUtil
import app.resources.ThemedDrawableResolver
import app.resources.ThemeManager
import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps
import se.evtanor.vcc.plugins.voctheme.ColorStateListType
import se.evtanor.vcc.plugins.voctheme.Theme
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel

/**
 * CarWarningsRowComponent is used to list warnings.
 */
class CarWarningsRowComponent(context: Context, private val delegate: ComponentDelegate, viewGroup: ViewGroup?) : AbstractComponent(context), IComponent, View.OnClickListener, View.OnLongClickListener {

    /**
     * When viewGroup is non-null, View.inflate attaches the layout to it and returns that parent,
     * so rootView, with its tag, alpha and listeners, is the parent; with null it is the layout's
     * own root.
     */
    private val rootView: View = View.inflate(context, R.layout.view_component_car_warning_row, viewGroup)

    /**
     * These four views are looked up once here and reused by every later bind, applyDisabledState
     * and bindText call.
     */
    private val explanationText: TextView = rootView.findViewById(R.id.view_component_car_warning_row_textview_explanationText)
    private val subtitle: TextView = rootView.findViewById(R.id.view_component_car_warning_row_textview_subtitle)
    private val warningIcon: ImageView = rootView.findViewById(R.id.view_component_car_warning_row_imageview_warning)
    private val arrowIcon: ImageView = rootView.findViewById(R.id.view_component_car_warning_row_imageview_arrow)

    override fun getView(): View {
        return rootView
    }

    override fun bind(model: ComponentModel?){

        // Unlike the cached fields, these three views are looked up again on every bind.
        val wrapper: RelativeLayout = getView().findViewById(R.id.view_component_car_warning_row_relativelayout_wrapper)
        val icon: ImageView = getView().findViewById(R.id.view_component_car_warning_row_imageview_icon)
        val title: TextView = getView().findViewById(R.id.view_component_car_warning_row_textview_title)
        if (model != null) {
            // With as? and the elvis default, a missing key or a non-Boolean value both count as
            // false, so a model without flags binds as an enabled row.
            val privacyPolicyEnabled = model.customData[CustomDataKey.PRIVACY_POLICY_ENABLED.toString()] as? Boolean ?: false
            val subscriptionExpired = (model.customData[CustomDataKey.SUBSCRIPTION_EXPIRED.toString()]) as? Boolean ?: false
            val isOffline = (model.customData[CustomDataKey.IS_OFFLINE.toString()]) as? Boolean ?: false
            // The appointment strings may be null; bindAppointment shows the appointment only when
            // both are non-null.
            val appointmentTitle = (model.customData[CustomDataKey.APPOINTMENT_TITLE.toString()] as String?)
            val appointmentSubtitle = (model.customData[CustomDataKey.APPOINTMENT_SUBTITLE.toString()] as String?)

            // BORDER_COLOR holds a theme attribute id, not a colour; it is resolved to a colour
            // resource below, and a missing key falls back to the transparent colour.
            val borderColor = if (model.customData.containsKey(CustomDataKey.BORDER_COLOR.toString())) {
                model.customData[CustomDataKey.BORDER_COLOR.toString()] as Int
            } else ResourceIds.color_transparent_100
            // mutate() gives this background its own drawable state, so the SRC_IN colour filter
            // tints only this row and not other views sharing the same drawable.
            wrapper.background.mutate().setColorFilter(ContextCompat.getColor(context, ThemeAttrResolver.resolveAttributeId(context, borderColor)), PorterDuff.Mode.SRC_IN)

            // check if row is clickable
            if (model.action != null && subscriptionExpired.not() && isOffline.not()) {
                // A ripple is set only for a row with an action that is neither expired nor
                // offline; the privacy-policy flag does not affect it.
                val colorStateResolver = ColorStateListUtil()
                val colorStateList = colorStateResolver.getColorStateList(context, ColorStateListType.Positive_clickable)

                setRippleColor(getView(), colorStateList)
            }

            // add icon, unless the model specifies no icon (-1)
            if (model.iconResId != -1) {
                val iconLoader = ThemedDrawableResolver(context)
                val bitmap = iconLoader.loadThemedDrawable(model.iconResId)
                icon.setImageDrawable(bitmap)
            }

            // The icon view is attached to the model even when iconResId is -1 and no drawable was
            // loaded.
            model.attachIconView(icon)
            // give the icon a transition name
            ViewCompat.setTransitionName(icon, model.title + "_image_" + model.key)

            // The title always uses the tab menu title colour and row title font; its text is then
            // set again from model.title.
            val titleProps = TextProps(model.title, ResourceIds.color_car_tab_menu_title, R.dimen.font_my_car_row_title)
            applyTextProps(title, titleProps)
            title.text = model.title

            // add sub text
            if (model.customData.containsKey(CustomDataKey.SUBTITLE_COLOR.toString())) {
                // Subtitle styling happens here only when SUBTITLE_COLOR is present; its value is
                // read as a colour id for TextProps.
                val textColorId = model.customData[CustomDataKey.SUBTITLE_COLOR.toString()] as Int
                val subTextProps = TextProps(model.subtitle, textColorId, R.dimen.font_my_car_row_subtitle)
                applyTextProps(subtitle, subTextProps)
            }

            // A null or empty explanation hides the explanation view and gives the subtitle
            // spacing_small top padding and the explanation-specific bottom padding; a non-empty
            // one is shown in the small font.
            if (model.explanation != null) {
                if (model.explanation.isNullOrEmpty()) {
                    explanationText.visibility = View.GONE
                    subtitle.setPadding(0, context.resources.getDimensionPixelOffset(R.dimen.spacing_small),
                            0, context.resources.getDimensionPixelOffset(R.dimen.warning_row_explanation_text_padding_bottom))
                } else {
                    val txtThreeLinesProps = TextProps(model.explanation, R.dimen.font_size_small)
                    applyTextProps(explanationText, txtThreeLinesProps)
                    explanationText.visibility = View.VISIBLE
                }
            } else {
                explanationText.visibility = View.GONE
                subtitle.setPadding(0, context.resources.getDimensionPixelOffset(R.dimen.spacing_small),
                        0, context.resources.getDimensionPixelOffset(R.dimen.warning_row_explanation_text_padding_bottom))
            }

            // save the model and set the tag
            getView().tag = ComponentWrapper(this, model, model.action)

            // disable or enable row
            if (privacyPolicyEnabled) {
                // In the privacy-policy case the row still takes clicks, but no long-click
                // listener is attached here, and the row is dimmed with the warning icon shown.
                getView().setOnClickListener(this)
                applyDisabledState(wrapper, privacyPolicyEnabled, model, subscriptionExpired, isOffline)
            } else {
                // enable listeners for the row
                if (isOffline || subscriptionExpired) {
                    // An offline or expired row is dimmed without the warning icon, and no
                    // listener is attached in this branch.
                    applyDisabledState(wrapper, privacyPolicyEnabled, model, subscriptionExpired, isOffline)
                } else {
                    // Toggle the arrow icon on/off
                    if (model.customData.containsKey(CustomDataKey.SHOW_RIGHT_ARROW.toString()))
                        // Only the key's presence matters; its value is never read.
                        arrowIcon.visibility = View.VISIBLE
                    else
                        arrowIcon.visibility = View.GONE

                    // Enabled row
                    warningIcon.visibility = View.GONE
                    // The wrapper is made visible again because applyDisabledState hides it.
                    wrapper.visibility = View.VISIBLE

                    if(!subscriptionExpired && !isOffline){
                        getView().setOnLongClickListener(this)
                        getView().setOnClickListener(this)
                        getView().alpha = 1.0f
                    }
                }
            }
            // The appointment is bound in every state, enabled or disabled.
            bindAppointment(appointmentTitle,appointmentSubtitle)
        }
    }

    /**
     * Forwards the wrapper stored by bind, which carries model.action.
     */
    override fun onClick(view: View) {
        delegate.recyclerViewItemAction((view.tag as ComponentWrapper))
    }

    /**
     * Dims the root view to the resource alpha, hides the explanation, wrapper and arrow, and
     * shows the warning icon only for the privacy-policy case. The subtitle goes through bindText
     * with enabled false, so it always gets the disabled colour and the clickable argument has no
     * effect.
     */
    fun applyDisabledState(wrapper: RelativeLayout, privacyPolicyEnabled: Boolean, model: ComponentModel, isSubscriptionExpired: Boolean, isInternetDisconnected: Boolean){
        // The disabled alpha is read from resources
        val value = TypedValue()
        // resolveRefs is true so a reference resolves to its final value; the dimen is read as a
        // float, not a pixel size.
        context.resources.getValue(R.dimen.disabled_transparent, value, true)
        val alpha = value.float
        getView().alpha = alpha

        explanationText.visibility = View.GONE
        wrapper.visibility = View.GONE
        arrowIcon.visibility = View.GONE
        warningIcon.visibility = if (privacyPolicyEnabled) View.VISIBLE else View.GONE
        // disable subtext properties
        bindText(subtitle, model.subtitle, ResourceIds.color_car_tab_menu_subtitle, ResourceIds.color_clickable_disabled,
                R.dimen.font_my_car_row_subtitle, false, !isSubscriptionExpired && !isInternetDisconnected)
    }

    /**
     * Both strings are needed to show the pair; if either is null, both views are hidden. The
     * first view uses the subtitle colour and font, and the second uses the title colour with the
     * statistics font.
     */
    private fun bindAppointment(appointmentTime: String?, appointmentDescription: String?) {
        val appointmentTitle = getView().findViewById<TextView>(R.id.view_component_car_warning_row_textview_appointment_title)
        val appointmentSubtitle = getView().findViewById<TextView>(R.id.view_component_car_warning_row_textview_appointment_subtitle)
        if (appointmentTime != null && appointmentDescription != null) {
            appointmentTitle.visibility = View.VISIBLE
            appointmentSubtitle.visibility = View.VISIBLE

            val textColor = ResourceIds.color_car_tab_menu_subtitle
            val appointmentTitleProps = TextProps(appointmentTime, textColor, R.dimen.font_my_car_row_subtitle)
            applyTextProps(appointmentTitle, appointmentTitleProps)
            val appointmentSubtitleProps = TextProps(appointmentDescription, ResourceIds.color_car_tab_menu_title,R.dimen.font_statistics_row_subtitle)
            applyTextProps(appointmentSubtitle, appointmentSubtitleProps)
        } else {
            appointmentTitle.visibility = View.GONE
            appointmentSubtitle.visibility = View.GONE
        }
    }

    /**
     * Bind any text
     */
    private fun bindText(textView: TextView, text: String?, attrColorEnabled: Int, attrColorDisabled: Int,
                         dimensionId: Int, enabled: Boolean, clickable: Boolean) {

        // Only the STANDARD theme gets colour and font through TextProps; any other theme only
        // gets the plain text.
        if (ThemeManager.instance.theme === Theme.STANDARD) {
            var textProps: TextProps
            if (enabled) {
                textProps = TextProps(text, attrColorEnabled, dimensionId)
                if(clickable){
                    val colorStateResolver = ColorStateListUtil()
                    val colorStateList = colorStateResolver.getColorStateList(context, ColorStateListType.Positive_clickable)
                    // For enabled, clickable text the colour state list replaces the single
                    // enabled colour, so the text colour follows the view's pressed and enabled
                    // states.
                    textProps.textColor = colorStateList
                }

            }
            else
                textProps = TextProps(text, attrColorDisabled, dimensionId)
            applyTextProps(textView, textProps)
        } else {
            textView.text = text
        }
    }

    override fun onLongClick(view: View): Boolean {

        // A separate wrapper carrying the long-click action is forwarded; the tag keeps the click action.
        // Returning true consumes the press, so no click follows it.
        val wrapper = (view.tag as ComponentWrapper)
        delegate.recyclerViewItemAction(ComponentWrapper(this, wrapper.model, wrapper.model.longClickAction))
        return true
    }
    /**
     * Keys are looked up by toString(), which for these constants is the constant name, e.g.
     * "IS_OFFLINE".
     */
    enum class CustomDataKey {
        PRIVACY_POLICY_ENABLED,
        SUBSCRIPTION_EXPIRED,
        IS_OFFLINE,
        BORDER_COLOR,
        SUBTITLE_COLOR,
        SHOW_RIGHT_ARROW,
        APPOINTMENT_TITLE,
        APPOINTMENT_SUBTITLE
    }
}
