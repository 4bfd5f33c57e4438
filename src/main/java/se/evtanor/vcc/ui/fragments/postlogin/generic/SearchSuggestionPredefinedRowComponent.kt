package se.evtanor.vcc.ui.fragments.postlogin.generic

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import se.evtanor.vcc.plugins.voccomponentframework.components.AbstractComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponentFactory
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

/**
 * The row of search shortcuts: each child model is built by the factory from its own identifier
 * and laid out side by side.
 */
class SearchSuggestionPredefinedRowComponent(
    context: Context,
    private val componentFactory: IComponentFactory,
    private val actionListener: ComponentDelegate,
    parent: ViewGroup?
) : AbstractComponent(context) {

    private val rootView = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getView(): View = rootView

    override fun bind(model: ComponentModel?) {
        rootView.removeAllViews()
        model?.children?.forEach { child ->
            componentFactory.createViewComponent(context, actionListener, child.identifier, rootView)?.let { item ->
                item.bind(child)
                rootView.addView(item.getView(), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
    }
}
