/*
 * Binds a list header row: the model title goes on the left side of the sorter widget, and a
 * non-empty subtitle goes on the right. The row also gets a progress bar flag, right-text
 * clickability, an optional top margin and an enabled or disabled state. bind stores a
 * ComponentWrapper in the root view's tag. onClick forwards that wrapper, and onLongClick forwards
 * a new one built from the same model with longClickAction. A null model leaves the view
 * untouched.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import se.evtanor.vcc.plugins.vocwidgets.VOCListSorterLeftRight
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel

class DefaultHeaderComponentV2(context: Context, private val delegate: ComponentDelegate, viewGroup: ViewGroup?) : AbstractComponent(context), IComponent, View.OnClickListener, View.OnLongClickListener {

    private val rootView: View = View.inflate(context, R.layout.list_header_v2, viewGroup)

    override fun getView(): View {
        return rootView
    }

    override fun bind(model: ComponentModel?){

        if (model == null){
            return
        }

        val leftRightSorter = getView().findViewById<VOCListSorterLeftRight>(R.id.list_header_v2_voclistsorterleftright_header)

        // apply text from model
        leftRightSorter.setLeftText(model.title)

        val wrapper = ComponentWrapper(this, model, model.action)

        // add text
        if (model.subtitle.isNullOrEmpty().not()) {
            leftRightSorter.setRightText(model.subtitle)
            leftRightSorter.setRightTextVisible(true)
        } else {
            leftRightSorter.setRightTextVisible(false)
        }

        // The right text is clickable only when the model has an action; clicks on the whole row
        // are governed separately by isEnabled.
        leftRightSorter.setProgressBarVisible(model.isProgressVisible)
        // check if row is clickable
        leftRightSorter.setRightTextClickable(model.action != null)

        // set top margin to component if there is a value
        val topMargin = model.customData[CustomDataKey.TOP_MARGIN.name]
        // TOP_MARGIN holds a dimension resource id; getDimension returns pixels as a float, which
        // toInt truncates. The cast needs the view's layout params to be LinearLayout params.
        if (topMargin != null) {
            (getView().layoutParams as LinearLayout.LayoutParams).setMargins(0, context.resources.getDimension(topMargin as Int).toInt(), 0, 0)
        }

        // save model and set tag
        getView().tag = wrapper
        // A disabled header is drawn at 0.4 alpha, and both listeners are cleared, so neither
        // click nor long press is forwarded.
        if (model.isEnabled) {
            getView().alpha = 1f
            getView().setOnClickListener(this)
            getView().setOnLongClickListener(this)
        } else {
            getView().alpha = 0.4f
            getView().setOnClickListener(null)
            getView().setOnLongClickListener(null)
        }
    }

    override fun onClick(view: View) {
        delegate.recyclerViewItemAction((view.tag as ComponentWrapper))
    }

    override fun onLongClick(view: View): Boolean {
        val wrapper = (view.tag as ComponentWrapper)
        // A separate wrapper with longClickAction is dispatched; the tag's wrapper is kept as is.
        delegate.recyclerViewItemAction(ComponentWrapper(this, wrapper.model, wrapper.model.longClickAction))
        return true
    }

    /**
     * Looked up in customData by name.
     */
    enum class CustomDataKey {
        TOP_MARGIN
    }
}
