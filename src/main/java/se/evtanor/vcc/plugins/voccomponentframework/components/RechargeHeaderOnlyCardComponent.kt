/*
 * Shows a header card whose title and subtitle styling depends on whether a title exists. It reads
 * three boolean flags from customData, which decide the ripple colors, the alpha and whether
 * clicks go through. bind stores subscriptionExpired and a ComponentWrapper tag on the view, and
 * onClick reads both later, so bind must run before clicks are handled. The identifier comes from
 * the constructor rather than being fixed.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.R

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel

import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps
import se.evtanor.vcc.plugins.voctheme.ColorStateListType
import se.evtanor.vcc.plugins.voctheme.ColorStateListUtil
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

class RechargeHeaderOnlyCardComponent
constructor(context: Context,
            private val componentFactory: IComponentFactory,
            private val delegate: ComponentDelegate,
            parent: ViewGroup?,
            private val componentIdentifier: ComponentIdentifier )
    : AbstractComponent(context), View.OnClickListener
{

    // With a non-null parent, View.inflate returns the parent itself, so view is the parent and
    // findViewById searches all of it.
    private val view: View = View.inflate(context, R.layout.view_component_recharge_header_card, parent)
    // Keys are looked up by toString(), which for these constants is the constant name.
    enum class CustomDataKey {
        PRIVACY_POLICY_ENABLED,
        SUBSCRIPTION_EXPIRED,
        IS_OFFLINE
    }
    // Written on each bind and read by onClick; when it is true, clicks do nothing.
    private var subscriptionExpired = false

    val identifier: ComponentIdentifier = componentIdentifier

    override fun getView(): View = view

    override fun bind(componentModel: ComponentModel?) {
        if (componentModel == null) {
            // no-op
            return
        }
        val title = getView().findViewById<View>(R.id.view_component_recharge_header_card_textview_title) as VOCTextView
        val titleProps = TextProps(componentModel.title, R.color.color_car_tab_menu_subtitle, R.dimen.font_my_car_row_subtitle)
        val subtitle = getView().findViewById<View>(R.id.view_component_recharge_header_card_textview_subtitle) as VOCTextView
        val subTitleProps = TextProps(componentModel.subtitle, R.color.color_text_light, R.dimen.font_statistics_row_subtitle)
        // Only a Boolean true counts. A missing key, null or any other type, the string "true"
        // included, reads as false.
        val privacyPolicyEnabled = componentModel.customData[CustomDataKey.PRIVACY_POLICY_ENABLED.toString()] == true
        val isOffline = componentModel.customData[CustomDataKey.IS_OFFLINE.toString()] == true
        subscriptionExpired = componentModel.customData[CustomDataKey.SUBSCRIPTION_EXPIRED.toString()] == true

        // Without a title, the title view shows the subtitle text in subtitle style.
        if (!componentModel.title.isNullOrBlank()) {
            applyTextProps(title, titleProps)
            applyTextProps(subtitle, subTitleProps)
        } else {
            applyTextProps(title, subTitleProps)
        }
        // The listener is set even on dimmed cards. onClick checks only subscriptionExpired, so
        // offline or privacy-policy cards still forward clicks.
        getView().setOnClickListener(this)
        // Clickable colors only when the card has an action and is available.
        if(componentModel.action != null && !subscriptionExpired && !isOffline) {
            ColorStateListUtil().getColorStateList(context, ColorStateListType.Positive_clickable).apply {
                setRippleColor(getView(), this)
            }
        }

        getView().apply {
            tag = ComponentWrapper(this@RechargeHeaderOnlyCardComponent, componentModel, componentModel.action)
        }.also {
            // Disabled cards are shown semi-transparent
            if (privacyPolicyEnabled || subscriptionExpired || isOffline) {
                val value = TypedValue()
                // The resource is resolved and its raw float value becomes the alpha.
                context.resources.getValue(R.dimen.disabled_transparent, value, true)
                it.alpha = value.float
            } else {
                // Resetting to opaque matters because a view dimmed by an earlier bind may be
                // rebound to an enabled model.
                it.alpha = 1f
            }
        }
    }

    override fun onClick(view: View) {
        if (!subscriptionExpired) {
            getView().tag.let {
                val wrapper = it as ComponentWrapper
                // A negative selected icon id means the model needs no invalidation (as in
                // HeaderOnlyCardComponent).
                if (wrapper.model.selectedIconId >= 0) {
                    // The model is invalidated before the delegate sees the wrapper.
                    wrapper.model.invalidate()
                }
                // The model's action is restored on every click, since the wrapper's action field
                // may have been changed since bind.
                wrapper.action = wrapper.model.action
                this.delegate.recyclerViewItemAction(wrapper)
            }
        }
    }
}
