/*
 * Binds a card header with a title, icon, optional link arrow and warning icon, and dims the card
 * when the privacy-policy, offline or subscription-expired flag is set. bind writes
 * subscriptionExpired to a field because onClick reads it later. bind also stores a
 * ComponentWrapper in the tag that onClick reuses. The click listener is always attached, but only
 * onClick's subscriptionExpired check blocks dispatch, so privacy-policy and offline cards still
 * forward clicks. On click, a non-negative selectedIconId replaces the icon and the model is
 * invalidated before the action is sent.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate
import app.resources.ResourceIds
import se.evtanor.vcc.plugins.voctheme.ColorStateListUtil
import app.resources.ThemedDrawableResolver
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps
import se.evtanor.vcc.plugins.voctheme.ColorStateListType
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel

class HeaderOnlyCardComponent(context: Context, private val componentFactory: IComponentFactory, private val delegate: ComponentDelegate, viewGroup: ViewGroup?, private val componentIdentifier: ComponentIdentifier) : AbstractComponent(context), IComponent, View.OnClickListener {

    private val rootView: View = View.inflate(context, R.layout.view_component_header_only_card, viewGroup)

    /**
     * Exposes the componentIdentifier passed to the constructor.
     */
    val identifier: ComponentIdentifier = componentIdentifier

    /**
     * Set on each bind and read by onClick; it stays false until the first bind.
     */
    private var subscriptionExpired = false

    override fun getView(): View {
        return rootView
    }

    override fun bind(model: ComponentModel?){

        if (model == null)
            return

        // add icon
        val icon = getView().findViewById<View>(R.id.view_component_header_only_card_imageview_icon) as ImageView

        val titleTextView = getView().findViewById<VOCTextView>(R.id.view_component_header_only_card_textview_title)
        val titleProps = TextProps(model.title, ResourceIds.color_card_title, R.dimen.font_my_car_row_title)
        val arrowIcon = getView().findViewById<View>(R.id.view_component_header_only_card_imageview_arrow) as ImageView
        val warningIcon = getView().findViewById<View>(R.id.view_component_header_only_card_imageview_warning) as ImageView

        // Comparing with == true turns a missing key or a non-Boolean value into false.
        val privacyPolicyEnabled = (model.customData[CustomDataKey.PRIVACY_POLICY_ENABLED.toString()] as? Boolean)==true
        val isOffline = (model.customData[CustomDataKey.IS_OFFLINE.toString()] as? Boolean) == true
        subscriptionExpired = (model.customData[CustomDataKey.SUBSCRIPTION_EXPIRED.toString()] as? Boolean) == true

        applyTextProps(titleTextView, titleProps)
        // iconResId is set directly as a resource, without themed loading or a check for -1.
        icon.setImageResource(model.iconResId)

        // set clickable
        getView().setOnClickListener(this)

        if (model.action != null && subscriptionExpired.not() && isOffline.not()) {
            val colorStateResolver = ColorStateListUtil()
            val colorStateList = colorStateResolver.getColorStateList(context, ColorStateListType.Positive_clickable)

            setRippleColor(getView(), colorStateList)
        }

        val wrapper = ComponentWrapper(this, model, model.action)
        getView().tag = wrapper

        // Any one flag dims the card to the disabled_transparent alpha and hides the arrow; only
        // the privacy-policy flag shows the warning icon.
        if(privacyPolicyEnabled || subscriptionExpired || isOffline){

            warningIcon.visibility = if(privacyPolicyEnabled) View.VISIBLE else View.GONE
            arrowIcon.visibility = View.GONE
            val value = TypedValue()
            context.resources.getValue(R.dimen.disabled_transparent, value, true)
            val alpha = value.float
            getView().alpha = alpha
        } else { // Enabled row
            getView().alpha = 1f
            // Presence of the key alone shows the arrow, loaded as a themed ic_list_exit drawable.
            if (model.customData.containsKey(CustomDataKey.SHOW_RIGHT_LINK_ICON.toString())) {
                arrowIcon.visibility = View.VISIBLE
                val iconLoader = ThemedDrawableResolver(context)
                val bitmap = iconLoader.loadThemedDrawable(R.drawable.ic_list_exit)
                arrowIcon.setImageDrawable(bitmap)
            }else{
                // Toggle the arrow icon on/off
                arrowIcon.visibility = View.GONE
            }
            warningIcon.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        if (subscriptionExpired.not()) {
            // The wrapper is read from this component's own root tag, not from the clicked view v.
            val wrapper = getView().tag as ComponentWrapper

            // A negative selectedIconId means there is no selected icon, so the icon stays as
            // bound.
            if (wrapper.model.selectedIconId >= 0) {
                val icon = getView().findViewById<View>(R.id.view_component_header_only_card_imageview_icon) as ImageView
                icon.setImageResource(wrapper.model.selectedIconId)
                wrapper.model.invalidate()
            }

            // The tag's wrapper is the same object on every click, so its action is set from the
            // model each time before dispatch.
            wrapper.action = wrapper.model.action
            delegate.recyclerViewItemAction(wrapper)
        }
    }

    enum class CustomDataKey {
        PRIVACY_POLICY_ENABLED,
        SUBSCRIPTION_EXPIRED,
        IS_OFFLINE,
        SHOW_RIGHT_LINK_ICON
    }
}
