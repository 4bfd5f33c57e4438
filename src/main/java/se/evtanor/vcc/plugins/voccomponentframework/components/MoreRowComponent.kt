/*
 * Renders one tappable menu row with an optional leading icon, a title, a subtitle and an optional
 * trailing arrow or link icon, and passes taps on to the shared ComponentDelegate. bind fills the
 * inflated row from a ComponentModel and stores a ComponentWrapper holding that model and its
 * action in the root view's tag. onClick and onLongClick read that tag back, so bind must run
 * before the row can react to touch. Per-row options arrive through model.customData, keyed by the
 * toString() of CustomDataKey values.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import se.evtanor.vcc.R
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat

import app.resources.ResourceIds
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import app.support.resources.DrawableRes
import app.support.resources.IdRes

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel

import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps
import se.evtanor.vcc.plugins.voctheme.ColorStateListType
import se.evtanor.vcc.plugins.voctheme.ColorStateListUtil
import app.resources.ThemedDrawableResolver

class MoreRowComponent(context: Context, private val delegate: ComponentDelegate, viewGroup: ViewGroup) : AbstractComponent(context), View.OnClickListener, View.OnLongClickListener {

    /**
     * With a non-null parent, View.inflate attaches the layout to viewGroup and returns viewGroup
     * itself, so rootView is the parent group and the findViewById calls below search inside it.
     */
    private val rootView = View.inflate(context, R.layout.view_component_more_row, viewGroup)
    private val componentIdentifier = ComponentIdentifier.MoreRow

    /**
     * For the two icon keys bind only checks that the key is present, so any stored value, even
     * false, shows the icon.
     */
    enum class  CustomDataKey {
        TITLE_COLOR,
        SHOW_RIGHT_ARROW,
        SHOW_RIGHT_LINK_ICON
    }

    override fun bind(model: ComponentModel?) {
        if(model == null) return
        val iconView: ImageView = getView().findViewById(R.id.view_component_more_row_imageview_icon)
        val titleView: TextView = getView().findViewById(R.id.view_component_more_row_textview_title)
        val subtitleView: TextView = getView().findViewById(R.id.view_component_more_row_textview_subtitle)
        val rightIconView: ImageView = getView().findViewById(R.id.view_component_more_row_imageview_right_icon)

        // The same Positive_clickable list is the ripple color here and the default title color
        // below.
        val background = ColorStateListUtil().getColorStateList(context, ColorStateListType.Positive_clickable)
        setRippleColor(getView(), background)

        // A negative iconResId means the row has no icon, and the icon view is collapsed with
        // GONE.
        if(model.iconResId >= 0) {
            iconView.setImageDrawable(ThemedDrawableResolver(context).loadThemedDrawable(model.iconResId))
            model.styleIcon(iconView)
            // The name joins title and key, so an icon with title "Settings" and key 3 is named
            // "Settings_image_3" and stays unique per row for shared-element transitions.
            ViewCompat.setTransitionName(iconView, "${model.title}_image_${model.key}")
        } else {
            iconView.visibility = View.GONE
        }
        // The second argument holds a color id for the subtitle below; the title gets its color
        // through textColor instead.
        val titleTextProps = TextProps(model.title, -1, R.dimen.font_more_row_title)
        if (model.customData.containsKey(CustomDataKey.TITLE_COLOR.toString())) {
            // The value must be a color int, because ColorStateList.valueOf takes a color value
            // and not a resource id; a non-Int value makes this cast throw ClassCastException.
            val titleColor = model.customData[CustomDataKey.TITLE_COLOR.toString()] as Int
            titleTextProps.textColor = ColorStateList.valueOf(titleColor)
        } else {
            titleTextProps.textColor = ColorStateListUtil().getColorStateList(context, ColorStateListType.Positive_clickable)
        }
        applyTextProps(titleView, titleTextProps)

        applyTextProps(subtitleView, TextProps(model.subtitle, ResourceIds.color_menu_subtitle, R.dimen.font_more_row_subtitle))
        // This wrapper carries model.action and is the one onClick hands to the delegate.
        val wrapper = ComponentWrapper(this, model, model.action)
        getView().tag = wrapper
        getView().setOnClickListener(this)
        getView().setOnLongClickListener(this)

        // If both keys are present the arrow wins; with neither, the right icon is hidden.
        if(model.customData.containsKey(CustomDataKey.SHOW_RIGHT_ARROW.toString())) {
            rightIconView.setImageDrawable(ThemedDrawableResolver(context).loadThemedDrawable(R.drawable.ic_list_arrow))
            rightIconView.visibility = View.VISIBLE
        } else if(model.customData.containsKey(CustomDataKey.SHOW_RIGHT_LINK_ICON.toString())) {
            rightIconView.setImageDrawable(ThemedDrawableResolver(context).loadThemedDrawable(R.drawable.ic_list_exit))
            rightIconView.visibility = View.VISIBLE
        } else {
            rightIconView.visibility = View.GONE
        }
    }

    override fun getView(): View {
        return rootView
    }

    /**
     * The tag is set in bind before the listener, so the cast finds a ComponentWrapper here.
     */
    override fun onClick(view: View) {
        val tag = view.getTag()
        val wrapper = tag as ComponentWrapper
        // selectedIconId is a drawable resource id set directly, unlike model.iconResId, which goes
        // through ThemedDrawableResolver.
        if(wrapper.model.selectedIconId >= 0) {
            val iconView: ImageView = view.findViewById(R.id.view_component_more_row_imageview_icon)
            iconView.setImageResource(wrapper.model.selectedIconId)
            wrapper.model.invalidate()
        }
        // The icon swap happens before the delegate is told, so the row already shows the selected
        // state when the action runs.
        delegate.recyclerViewItemAction(wrapper)
    }

    override fun onLongClick(view: View): Boolean {
        val tag = view.getTag()
        val wrapper = tag as ComponentWrapper
        // A separate wrapper carries longClickAction; the tag keeps the click action.
        delegate.recyclerViewItemAction(ComponentWrapper(this, wrapper.model, wrapper.model.longClickAction))
        // Returning true consumes the long press, so Android does not also deliver a click.
        return true
    }
}
