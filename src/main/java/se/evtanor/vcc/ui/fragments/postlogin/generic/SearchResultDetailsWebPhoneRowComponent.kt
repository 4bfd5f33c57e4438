package se.evtanor.vcc.ui.fragments.postlogin.generic

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.components.AbstractComponent
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

/**
 * The website and phone entries of a place's details: one label/value pair per child; a tap runs
 * that child's action (open the site, call).
 */
class SearchResultDetailsWebPhoneRowComponent(
    context: Context,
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
            val entry = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(context).apply { text = child.title })
                addView(TextView(context).apply { text = child.subtitle })
                setOnClickListener {
                    actionListener.recyclerViewItemAction(ComponentWrapper(this@SearchResultDetailsWebPhoneRowComponent, child, child.action))
                }
            }
            rootView.addView(entry, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
