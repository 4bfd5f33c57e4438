/*
 * Shows one line of text, the model's title, and can tint the whole view with an Int color stored
 * in the model's custom data.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel

class DebugTextComponent(context: Context, viewGroup: ViewGroup?) : AbstractComponent(context) {

    /**
     * When viewGroup is non-null, View.inflate attaches the layout to it and returns viewGroup
     * itself, so view is then the parent.
     */
    private val view: View = View.inflate(
        context, R.layout.view_component_debug_text, viewGroup
    )

    override fun getView(): View = view

    val identifier: ComponentIdentifier = ComponentIdentifier.DebugText

    override fun bind(model: ComponentModel?) {
        model?.let { model ->
            if (model.customData.containsKey(CustomDataKey.BACKGROUND_COLOR.toString())) {
                // Needs an Int color under this key.
                val backgroundColor =
                    model.customData[CustomDataKey.BACKGROUND_COLOR.toString()] as Int
                view.setBackgroundColor(backgroundColor)
            }

            val line: TextView = view.findViewById(R.id.view_component_debug_text_textview_line)
            line.text = model.title
        }
    }

    enum class CustomDataKey {
        BACKGROUND_COLOR
    }
}
