/*
 * Renders a promotion card with a title, a subtitle, a background color and a close button, and
 * reports view, click and dismiss analytics events. bind copies optional DetailedPromoEvent values
 * from customData into fields, wires the subtitle to the model's action and the close button to
 * the first child's action, then tracks the view event. Taps reach the shared ComponentDelegate
 * through ComponentWrapper objects. The event fields are replaced only when a later model supplies
 * a new event, so a model without one keeps reporting the previous event.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import se.evtanor.vcc.R
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import analytics.AnalyticsTracker

import app.support.resources.ColorRes
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import app.support.resources.IdRes

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel

import se.evtanor.vcc.plugins.vocinternal.genericanalytics.AnalyticsEvent
import se.evtanor.vcc.plugins.vocinternal.genericanalytics.DetailedPromoEvent

class PromotionCardComponent(context: Context, private val delegate: ComponentDelegate, viewGroup: ViewGroup, private val tracker: AnalyticsTracker) : AbstractComponent(context), View.OnClickListener, View.OnLongClickListener, ComponentBinder {

    /**
     * These fields outlive a single bind and are read by the tracking methods when the card is
     * tapped.
     */
    private var viewEvent: DetailedPromoEvent? = null
    private var dismissEvent: DetailedPromoEvent? = null
    private var clickEvent: DetailedPromoEvent? = null

    /**
     * Passing viewGroup makes View.inflate attach the layout and return the parent group.
     */
    private val rootView = View.inflate(context, R.layout.view_component_promotion_card, viewGroup)
    private val componentIdentifier = ComponentIdentifier.PromotionCard

    enum class  CustomDataKey {
        SET_MAX_LINES,
        VIEW_EVENT,
        DISMISS_EVENT,
        CLICK_EVENT,
        BACKGROUND_COLOR_ATTR
    }

    override fun bind(model: ComponentModel?) {
        if (model == null) {
            return
        }
        val closeView: ImageView = getView().findViewById(R.id.view_component_promotion_card_imageview_close)
        val titleView: TextView = getView().findViewById(R.id.view_component_promotion_card_textview_title)
        val subtitleView: TextView = getView().findViewById(R.id.view_component_promotion_card_textview_subtitle)
        val container: View = getView().findViewById(R.id.view_component_promotion_card_background)

        titleView.text = model.title
        subtitleView.text = model.subtitle

        // The value must be an Int, or the cast throws ClassCastException; without the key, the
        // title keeps whatever max-lines limit it already had.
        if(model.customData.containsKey(CustomDataKey.SET_MAX_LINES.name)) {
            val maxLines = model.customData[CustomDataKey.SET_MAX_LINES.name] as Int
            titleView.setMaxLines(maxLines)
        }

        // The safe cast treats a missing key or a value of another type as no event, and the
        // earlier field value stays.
        val detailedViewEvent = model.customData[CustomDataKey.VIEW_EVENT.name] as? DetailedPromoEvent
        if(detailedViewEvent != null) {
            viewEvent = detailedViewEvent
        }

        val detailedDismissEvent = model.customData[CustomDataKey.DISMISS_EVENT.name] as? DetailedPromoEvent
        if(detailedDismissEvent != null) {
            dismissEvent = detailedDismissEvent
        }

        val detailedClickEvent = model.customData[CustomDataKey.CLICK_EVENT.name] as? DetailedPromoEvent
        if(detailedClickEvent != null) {
            clickEvent = detailedClickEvent
        }

        // A BACKGROUND_COLOR_ATTR value of a non-Int type also falls back to the default color
        // resource.
        val backgroundResource = model.customData[CustomDataKey.BACKGROUND_COLOR_ATTR.name] as? Int
        if(backgroundResource != null) {
            container.setBackgroundColor(resolveColor(backgroundResource))
        } else {
            container.setBackgroundColor(resolveColor(ColorRes.color_promotion_background))
        }

        val wrapper = model.action

        // Only the subtitle is clickable for the main action; onClick reads this tag back.
        subtitleView.setTag(ComponentWrapper(this, model, wrapper))
        subtitleView.setOnClickListener(this)

        // The first child supplies the dismiss action, and any others are ignored. Without
        // children, this bind clears the close listener.
        val closeWrapper = model.children
        if (closeWrapper != null && closeWrapper.isNotEmpty()) {
            val childModel = closeWrapper[0]
            val childWrapper = ComponentWrapper(this, childModel, childModel.action)
            closeView.setOnClickListener {
                trackDismissEvent()
                delegate.recyclerViewItemAction(childWrapper)
            }
        } else {
            closeView.setOnClickListener(null)
        }

        // The view event is tracked on every bind, so binding the same card again reports it
        // again; the call is skipped when AnalyticsEvent.from returns null.
        AnalyticsEvent.from(viewEvent)?.let {
            tracker.track(it)
        }
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun getView(): View {
        return rootView
    }

    /**
     * The click event is tracked only when the model has children, that is when bind also wired a
     * close action; the delegate is called either way.
     */
    override fun onClick(view: View) {
        val wrapper = view.getTag() as ComponentWrapper
        val children = wrapper.model.children
        if (children != null && !children.isEmpty()) {
            trackClickEvent()
        }
        delegate.recyclerViewItemAction(wrapper)
    }

    override fun onLongClick(view: View): Boolean {
        val tag = view.getTag() as ComponentWrapper
        // The wrapper in the tag has its action set to longClickAction before it is passed to the
        // delegate.
        delegate.recyclerViewItemAction(tag.apply { action = model.longClickAction })
        // Returning true consumes the long press, so no click follows it.
        return true
    }

    fun trackClickEvent() {
        AnalyticsEvent.from(clickEvent)?.let {
            tracker.track(it)
        }
    }

    /**
     * Runs just before the dismiss action reaches the delegate, using the last dismiss event any
     * bind stored.
     */
    fun trackDismissEvent() {
        AnalyticsEvent.from(dismissEvent)?.let {
            tracker.track(it)
        }
    }
}
