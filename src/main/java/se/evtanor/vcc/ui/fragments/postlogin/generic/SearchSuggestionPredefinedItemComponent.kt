package se.evtanor.vcc.ui.fragments.postlogin.generic

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ThemedDrawableResolver
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.components.AbstractComponent
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

/**
 * One search shortcut (gas stations, charging stations, hotels, restaurants): icon over title; a
 * tap runs its action.
 */
class SearchSuggestionPredefinedItemComponent(
    context: Context,
    private val actionListener: ComponentDelegate,
    parent: ViewGroup?
) : AbstractComponent(context) {

    private val icon = ImageView(context)
    private val title = TextView(context)
    private val rootView: View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(icon)
        addView(title)
    }

    override fun getView(): View = rootView

    override fun bind(model: ComponentModel?) {
        model ?: return
        if (model.iconResId != 0) icon.setImageDrawable(ThemedDrawableResolver(context).loadThemedDrawable(model.iconResId))
        title.text = model.title
        rootView.setOnClickListener {
            actionListener.recyclerViewItemAction(ComponentWrapper(this, model, model.action))
        }
    }
}
