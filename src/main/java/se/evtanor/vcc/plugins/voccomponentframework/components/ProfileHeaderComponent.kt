/*
 * Shows a collapsing profile header and drives its collapse from a scroll fraction. bind copies
 * title, subtitle and link into the header widget, can tint its background from a theme attribute,
 * and routes link taps to the delegate through a ComponentWrapper tag. onOffsetChanged fades a
 * compact title and toolbar in as the offset's magnitude moves from 0.6 to 0.7, then
 * updateTranslation shifts the header up by that fraction of collapsedOffset.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import se.evtanor.vcc.R
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import componentframework.DimenRes
import app.support.resources.IdRes

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel

import se.evtanor.vcc.plugins.vocwidgets.VOCProfileHeaderView
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView
import se.evtanor.vcc.plugins.voctheme.ColorUtil

class ProfileHeaderComponent(context: Context, private val delegate: ComponentDelegate, viewGroup: ViewGroup) : AbstractComponent(context), ScrollOffsetListener, View.OnClickListener {

    private val tag = ProfileHeaderComponent::class.java.simpleName
    /**
     * With a parent given, View.inflate returns viewGroup itself, so the lookups below search the
     * whole group.
     */
    private val rootView = View.inflate(context, R.layout.view_component_profile_header, viewGroup)
    private val headerView: VOCProfileHeaderView = rootView.findViewById(R.id.view_component_profile_header_view)
    private val toolbarView: View = rootView.findViewById(R.id.view_component_profile_header_toolbar_view)
    private val titleView: VOCTextView = rootView.findViewById(R.id.view_component_profile_header_textview)
    private val componentIdentifier = ComponentIdentifier.ProfileHeader
    private val headerHeight = context.resources.getDimensionPixelSize(DimenRes.profile_header_height)
    /**
     * Header height minus toolbar height in pixels, for example 300 and 56 give 244; this is the
     * full upward shift at an offset of 1 or -1.
     */
    private val collapsedOffset = headerHeight - context.resources.getDimensionPixelSize(DimenRes.profile_view_header_toolbar_height)

    override fun bind(model: ComponentModel?) {
        if(model == null) {
            return
        }
        headerView.setTitle(model.title)
        headerView.setSubtitle(model.subtitle)
        headerView.setLink(model.link)
        titleView.text = model.subtitle
        // The stored value is a theme attribute id: it is resolved to a color resource and then to
        // a color. Without the key the background is left unchanged.
        val colorIndex = model.customData[ProfileHeaderComponent.CustomDataKey.BACKGROUND_ATTR_COLOR.toString()]
        if(colorIndex != null) {
            val colorId = ColorUtil.resolveAttr(context, colorIndex as Int)
            val backgroundColor = ContextCompat.getColor(context, colorId)
            headerView.setBackgroundColor(backgroundColor)
        }

        val wrapper = model.action
        // The link gets a listener only when the model has an action.
        wrapper?.let {
            headerView.linkTextView.tag = ComponentWrapper(this, model, wrapper)
            headerView.linkTextView.setOnClickListener(this)
        }
    }

    override fun onOffsetChanged(offset: Float) {
        // Taking the magnitude makes positive and negative offsets fade the same way.
        val offsetTmp = Math.abs(offset)
        // The collapsed title and toolbar fade in between 60% and 70% of the offset
        when {
            offsetTmp < 0.7f && offsetTmp>= 0.6 -> {
                // Maps 0.6 to 0.7 onto alpha 0 to 1; for example 0.65 gives 0.05 / 0.1 = 0.5.
                val alpha = (offsetTmp - 0.6f)/0.1f
                titleView.alpha = alpha
                toolbarView.alpha = alpha
                toolbarView.visibility = View.VISIBLE
                titleView.visibility = View.VISIBLE
            }
            // Below 0.6 both views are fully transparent, but their visibility is not changed.
            offsetTmp < 0.6 -> {
                titleView.alpha = 0f
                toolbarView.alpha = 0f
            }
            // Exactly 1 also forces both views visible; the else branch covers 0.7 and up
            // otherwise and only sets full alpha.
            offsetTmp == 1f -> {
                toolbarView.visibility = View.VISIBLE
                titleView.visibility = View.VISIBLE
                titleView.alpha = 1f
                toolbarView.alpha = 1f
            }
            else -> {
                titleView.alpha = 1f
                toolbarView.alpha = 1f
            }
        }
        // Translation uses the signed offset; the alpha branches above use its magnitude.
        updateTranslation(offset)
    }

    override fun getView(): View {
       return rootView
    }

    override fun onClick(view: View?) {
        val wrapper = view?.getTag()
        // A view with no tag is ignored, so only a link wired in bind reaches the delegate.
        if (wrapper != null) {
            delegate.recyclerViewItemAction(wrapper as ComponentWrapper)
        }
    }

    fun updateTranslation(offset: Float) {
        // Both branches give a non-positive value equal to minus the magnitude times
        // collapsedOffset; for example 0.5 or -0.5 with 244 both give -122, moving the header up.
        val translation: Float = when {
            offset > 0 -> -1 * offset * collapsedOffset
            else -> collapsedOffset * offset
        }
        headerView.translationY = translation
    }

    enum class  CustomDataKey {
        BACKGROUND_ATTR_COLOR
    }
}
