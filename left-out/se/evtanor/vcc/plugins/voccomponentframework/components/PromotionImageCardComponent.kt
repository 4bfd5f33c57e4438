/*
 * Fills a promotion card from a ComponentModel and reports analytics for it. Each bind sets the
 * title and subtitle, shows either a themed icon or an image loaded from a local file, and stores
 * the view, dismiss and click events read from customData. Bind then tracks the view event. The
 * subtitle and close button get their listeners and wrapper tag only in bind, so clicks work only
 * after a bind. A click hands a ComponentWrapper to the delegate, and the matching stored event is
 * tracked first.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource

import java.io.File

import transition.DrawableTransition
import transition.DrawableTransitionFactory

import options.DrawableTransitions

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.R

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel

import app.resources.ThemedDrawableResolver
import se.evtanor.vcc.plugins.vocinternal.genericanalytics.AnalyticsEvent
import se.evtanor.vcc.plugins.vocinternal.genericanalytics.DetailedPromoEvent

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate
import tracking.AnalyticsTracker

/**
 * The layout is inflated at construction. The component is the subtitle's click listener, and
 * tracker receives every analytics event this card produces.
 */
class PromotionImageCardComponent(context: Context, val delegate: ComponentDelegate, parent: ViewGroup?, private val tracker: AnalyticsTracker) : AbstractComponent(context), View.OnClickListener, View.OnLongClickListener, ComponentBinder {

    /**
     * Lookups in customData use each constant's name string, so renaming a constant changes the
     * key that models must supply.
     */
    enum class CustomDataKey {
        SET_MAX_LINES,
        VIEW_EVENT,
        DISMISS_EVENT,
        CLICK_EVENT,
        BACKGROUND_COLOR_ATTR,
        IMAGE_PATH
    }

    /**
     * With a non-null parent, View.inflate attaches the layout to it and returns the parent, so
     * view and the findViewById lookups then cover the parent's whole hierarchy.
     */
    private val view: View = View.inflate(context, R.layout.view_component_promotion_image_card, parent)

    override val identifier: ComponentIdentifier = ComponentIdentifier.PromotionImageCard

    /**
     * Each event is set on every bind, and is null when its key is absent from the model.
     */
    private var viewEvent : DetailedPromoEvent? = null
    private var dismissEvent : DetailedPromoEvent? = null
    private var clickEvent : DetailedPromoEvent? = null

    // Only images loaded from a remote source fade in
    private fun createTransition(dataSource: DataSource?, isFirstResource: Boolean): DrawableTransition? {
        if (dataSource == DataSource.REMOTE) {
            // The builder gets 1000, and the factory it builds yields the transition for this
            // source and first-resource flag.
            return DrawableTransitionFactory.Builder(1000).build().build(dataSource, isFirstResource)
        }
        return null
    }

    override fun getView(): View = view

    /**
     * A null model leaves the views and the stored events from the previous bind as they are.
     */
    override fun bind(componentModel: ComponentModel?) {
        if (componentModel == null) {
            return
        }
        val dismiss = getView().findViewById<View>(R.id.view_component_promotion_image_card_imageview_close) as ImageView
        val title = getView().findViewById<View>(R.id.view_component_promotion_image_card_textview_title) as TextView
        val subtitle = getView().findViewById<View>(R.id.view_component_promotion_image_card_textview_subtitle) as TextView
        val background = getView().findViewById<View>(R.id.view_component_promotion_image_card_background) as View
        val image = getView().findViewById<View>(R.id.view_component_promotion_image_card_image) as ImageView
        title.text = componentModel.title
        subtitle.text = componentModel.subtitle
        // The stored value must be an Int, or the cast throws ClassCastException.
        componentModel.customData.let { if(it.containsKey(CustomDataKey.SET_MAX_LINES.name)) title.maxLines = it[CustomDataKey.SET_MAX_LINES.name] as Int }
        // A negative icon resource falls back to the file path; a missing, non-String or empty
        // path leaves the image view as it was.
        if(componentModel.iconResource() >= 0) {
            image.setImageDrawable(ThemedDrawableResolver(context).loadThemedDrawable(componentModel.iconResource()))
        } else {
            (componentModel.customData[CustomDataKey.IMAGE_PATH.name] as? String)?.let { if(it.isNotEmpty()) loadImage(image, it) }
        }
        this.viewEvent = componentModel.customData[CustomDataKey.VIEW_EVENT.name] as? DetailedPromoEvent
        this.dismissEvent = componentModel.customData[CustomDataKey.DISMISS_EVENT.name] as? DetailedPromoEvent
        this.clickEvent = componentModel.customData[CustomDataKey.CLICK_EVENT.name] as? DetailedPromoEvent

        (componentModel.customData[CustomDataKey.BACKGROUND_COLOR_ATTR.name] as? Int)?.let { background.setBackgroundColor(this.resolveColor(it)) }
        // onClick reads this wrapper back from the clicked view's tag, so the tag must be set
        // before the listener can fire.
        subtitle.tag = ComponentWrapper(this, componentModel, componentModel.action)
        subtitle.setOnClickListener(this)
        // Only the first child is used, and its action becomes the close button's action; with no
        // children the close button keeps any earlier listener.
        componentModel.children?.takeIf { it.isNotEmpty() }?.let {
            val dismissListener = ComponentWrapper(this, it[0], it[0].action)
            dismiss.setOnClickListener { handleChildClick(this, dismissListener, it)}
        }
        // Every bind tracks again, so rebinding the same model reports another view.
        AnalyticsEvent.from(viewEvent)?.let { tracker.track(it) }
    }

    override fun onClick(view: View) {
        // The tag must be the ComponentWrapper that bind set, or the cast throws.
        val wrapper = view.tag as ComponentWrapper
        // The click event is tracked only when the model has children, but the delegate is called
        // either way.
        wrapper.model.children?.takeIf { it.isNotEmpty() }?.let {
            handleClickEvent()
        }
        delegate.recyclerViewItemAction(wrapper)
    }

    private fun handleChildClick(parent: PromotionImageCardComponent, wrapper: ComponentWrapper, v: View) {
        // The dismiss event is tracked before the delegate handles the child's action.
        parent.handleDismissEvent()
        parent.delegate.recyclerViewItemAction(wrapper)
    }

    override fun onLongClick(view: View): Boolean {
        val wrapper = view.tag as ComponentWrapper
        // The wrapper's action is replaced by the long-click action before delegating, and
        // returning true consumes the gesture.
        wrapper.updateAction(wrapper.model.longClickAction)
        delegate.recyclerViewItemAction(wrapper)
        return true
    }

    /**
     * The path is read as a local file, and GlideImageListener makes the view visible once a
     * drawable arrives.
     */
    private fun loadImage(image: ImageView, path: String) = Glide.with(context).load(File(path))
        .transition(DrawableTransitions.withFactory { dataSource, isFirstResource -> createTransition(dataSource, isFirstResource) })
        .C0(GlideImageListener(image))
        .into(image)

    private fun handleClickEvent() = AnalyticsEvent.from(clickEvent)?.let { tracker.track(it) }

    private fun handleDismissEvent() = AnalyticsEvent.from(dismissEvent)?.let { tracker.track(it) }

    override fun onPause() {
        //no-op
    }

    override fun onResume() {
        //no-op
    }
}
