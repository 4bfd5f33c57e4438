package se.evtanor.vcc.ui.fragments.postlogin.generic

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import se.evtanor.vcc.plugins.voccomponentframework.components.AbstractComponent
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

/**
 * The attribution line a place provider requires under its results; text only.
 */
class AttributionsComponent(
    context: Context,
    @Suppress("unused") private val actionListener: ComponentDelegate,
    parent: ViewGroup?
) : AbstractComponent(context) {

    private val text = TextView(context)

    override fun getView(): View = text

    override fun bind(model: ComponentModel?) {
        text.text = model?.title.orEmpty()
    }
}
