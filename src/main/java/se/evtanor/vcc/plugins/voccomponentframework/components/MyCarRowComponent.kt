/*
 * Builds a my-car menu row from a ComponentModel: themed icon, title, optional subtitle, nested
 * child rows created through componentFactory, and warning and arrow icons. Boolean customData
 * flags pick one row state in a fixed order: privacy policy, trip log paused, subscription expired
 * or offline, disabled, then normal; each state sets icon visibility, alpha and the subtitle
 * color. bind stores a ComponentWrapper in the view's tag; onClick and onLongClick read that same
 * wrapper back, set its action to the model's action or longClickAction, and pass it to the
 * delegate.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate
import app.resources.ResourceIds
import se.evtanor.vcc.plugins.voctheme.ColorStateListUtil
import app.resources.ThemedDrawableResolver
import app.resources.ThemeManager
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps
import se.evtanor.vcc.plugins.voctheme.ColorStateListType
import se.evtanor.vcc.plugins.voctheme.Theme
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel

class MyCarRowComponent(context: Context, val componentFactory: IComponentFactory, val delegate: ComponentDelegate,
                        viewGroup: ViewGroup?, val identifier: ComponentIdentifier
                        ) : AbstractComponent(context), IComponent, View.OnClickListener, View.OnLongClickListener {

    private val rowView = View.inflate(context, R.layout.view_component_my_car_row, viewGroup)
    /**
     * Looked up once at construction and reused by setSubtitle on every bind.
     */
    var subtitleView: TextView = rowView.findViewById<VOCTextView>(R.id.view_component_my_car_row_textview_subtitle)
    private val view: View = rowView
    override fun getView(): View = view

    enum class CustomDataKey {
        PRIVACY_POLICY_ENABLED,
        SUBSCRIPTION_EXPIRED,
        IS_OFFLINE,
        SHOW_RIGHT_ARROW,
        IS_TRIP_LOG_PAUSED,
        DISABLED,
    }

    override fun bind(model: ComponentModel?) {
        val icon = view.findViewById<ImageView>(R.id.view_component_my_car_row_imageview_icon)
        val title = view.findViewById<VOCTextView>(R.id.view_component_my_car_row_textview_title)
        val children = view.findViewById<LinearLayout>(R.id.view_component_my_car_row_linearlayout_children)
        val warningIcon = view.findViewById<ImageView>(R.id.view_component_my_car_row_imageview_warning)
        val arrowIcon = view.findViewById<ImageView>(R.id.view_component_my_car_row_imageview_arrow)
        val innerDivider: View = view.findViewById(R.id.view_component_my_car_row_inner_divider)
        // Views are looked up first, but a null model returns before any of them change.
        if (model == null) {
            return
        }

        icon.setImageDrawable(ThemedDrawableResolver(context).loadThemedDrawable(model.iconResId))

        applyTextProps(title, TextProps(model.title, ResourceIds.color_car_tab_menu_title,
                R.dimen.font_my_car_row_title))

        // Each flag is set only when its value is the Boolean true; a missing key or any other
        // value reads as false.
        val isPrivacyPolicyEnabled = model.customData[CustomDataKey.PRIVACY_POLICY_ENABLED.toString()] == true
        val isTripLogPaused = model.customData[CustomDataKey.IS_TRIP_LOG_PAUSED.toString()] == true
        val isSubscriptionExpired = model.customData[CustomDataKey.SUBSCRIPTION_EXPIRED.toString()] == true
        val isOffline = model.customData[CustomDataKey.IS_OFFLINE.toString()] == true
        val isDisabled = model.customData[CustomDataKey.DISABLED.toString()] == true

        if(model.action != null){
            setRippleColor(view, ColorStateListUtil().getColorStateList(context, ColorStateListType.Positive_clickable))
        }

        // The subtitle shows only for a non-null, non-empty string; both null and "" hide it.
        if (model.subtitle != null) {
            if (model.subtitle?.isEmpty() == true) {
                subtitleView.visibility = View.GONE
            } else {
                subtitleView.visibility = View.VISIBLE
            }
        } else {
            subtitleView.visibility = View.GONE
        }

        // Children are cleared first so rebinding a recycled row does not append a second copy of
        // them.
        children.removeAllViews()
        // Click handling and full opacity are applied only when the row is neither expired nor
        // offline.
        if (!isSubscriptionExpired && !isOffline) {
            view.setOnClickListener(this)
            view.setOnLongClickListener(this)
            view.alpha = 1f
        }
        val componentWrapper = ComponentWrapper(this, model, model.action)
        view.tag = componentWrapper

        if (model.children != null) {
            for (child in model.children!!) {
                // Each child model is turned into a component by its own identifier, bound, and
                // added under this row; passing null keeps inflate from attaching it to any parent
                // first.
                val childComponent = componentFactory.createViewComponent(context, delegate, child.identifier, null)
                childComponent.bind(child)
                children.addView(childComponent.getView())
            }
        }

        // Only the first matching flag counts: a model with both PRIVACY_POLICY_ENABLED and
        // IS_OFFLINE true takes this branch, showing the warning icon and the clickable subtitle
        // color.
        if (isPrivacyPolicyEnabled) {
            applyDisabledAlpha()
            warningIcon.visibility = View.VISIBLE
            arrowIcon.visibility = View.GONE
            setSubtitle(model.subtitle ?: "", true)
        } else if (isTripLogPaused) {
            warningIcon.visibility = View.VISIBLE
            arrowIcon.visibility = View.GONE
            setSubtitle(model.subtitle ?: "", true)
        } else if (isSubscriptionExpired || isOffline) {
            applyDisabledAlpha()
            warningIcon.visibility = View.GONE
            arrowIcon.visibility = View.GONE
            setSubtitle(model.subtitle ?: "", false)
        } else if (isDisabled) {
            applyDisabledAlpha()
            view.isEnabled = false
            setSubtitle(model.subtitle ?: "", false)
        } else {
            setSubtitle(model.subtitle ?: "", true)
            // Presence of the key is what shows the arrow, so a stored false still shows it.
            if (model.customData.containsKey(CustomDataKey.SHOW_RIGHT_ARROW.toString())) {
                arrowIcon.visibility = View.VISIBLE
            } else {
                arrowIcon.visibility = View.GONE
            }
            warningIcon.visibility = View.GONE
        }

        // The inner divider is hidden only under the STANDARD theme.
        innerDivider.visibility = if (ThemeManager.instance.theme == Theme.STANDARD) View.GONE else View.VISIBLE
    }

    /**
     * Reads the disabled opacity as a float from a dimension resource, resolving references, and
     * applies it to the whole row.
     */
    fun applyDisabledAlpha(){
        val value = TypedValue()
        context.resources.getValue(R.dimen.disabled_transparent, value, true)
        var alpha = value.float
        view.alpha = alpha
    }

    /**
     * The flag only chooses the subtitle color; the font size is the same either way.
     */
    fun setSubtitle(subtitle: String, isClickable: Boolean) {
        val textProps = if (isClickable) {
            TextProps(subtitle, ResourceIds.color_car_tab_menu_subtitle,
                    R.dimen.font_my_car_row_subtitle)
        } else {
            TextProps(subtitle, ResourceIds.color_clickable_disabled,
                    R.dimen.font_my_car_row_subtitle)
        }
        applyTextProps(subtitleView, textProps)
    }

    override fun onClick(view: View) {
        val componentWrapper = view.tag as ComponentWrapper
        // A non-negative selectedIconId, zero included, swaps the icon and invalidates the model
        // before the action is sent.
        if (componentWrapper.model.selectedIconId >= 0) {
            val icon: ImageView = view.findViewById(R.id.view_component_my_car_row_imageview_icon)
            icon.setImageResource(componentWrapper.model.selectedIconId)
            componentWrapper.model.invalidate()
        }
        // The wrapper is shared with onLongClick, which overwrites its action, so the click action
        // is restored here each time.
        componentWrapper.action = componentWrapper.model.action
        delegate.recyclerViewItemAction(componentWrapper)
    }

    override fun onLongClick(view: View): Boolean {
        val componentWrapper = view.tag as ComponentWrapper
        componentWrapper.action = componentWrapper.model.longClickAction
        delegate.recyclerViewItemAction(componentWrapper)
        return true
    }


}
