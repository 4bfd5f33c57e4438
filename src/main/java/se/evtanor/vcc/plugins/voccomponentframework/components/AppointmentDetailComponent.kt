/*
 * Builds a two-line view of a title over a subtitle in code rather than from a layout. bind copies
 * the model's title and subtitle into the two text views and sets a click listener only when the
 * model has an action.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

/**
 * One detail of a service appointment: its title and value; a tap runs the model's action when it
 * has one.
 */
class AppointmentDetailComponent(
    context: Context,
    private val actionListener: ComponentDelegate,
    parent: ViewGroup?
) : AbstractComponent(context) {

    private val title = TextView(context)
    private val subtitle = TextView(context)
    /**
     * The layout has match-parent width and wrap-content height, so the row fills its list's width
     * and grows with its text.
     */
    private val rootView: View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(title)
        addView(subtitle)
    }

    override fun getView(): View = rootView

    override fun bind(model: ComponentModel?) {
        // A null model returns early and leaves the text and click listener from any earlier bind
        // in place.
        model ?: return
        title.text = model.title
        subtitle.text = model.subtitle
        // When the model has no action, the let returns null and any listener from an earlier bind
        // is removed, so a reused view never runs a stale action.
        rootView.setOnClickListener(
            model.action?.let { action ->
                View.OnClickListener { actionListener.recyclerViewItemAction(ComponentWrapper(this, model, action)) }
            }
        )
    }
}
