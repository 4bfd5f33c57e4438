/*
 * Extends the label row so that a theme attribute in custom data can recolour the title after the
 * parent's bind has run.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.ThemeAttrResolver
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

class CarSharingLabelRowComponent(context: Context, delegate: ComponentDelegate,
    group: ViewGroup?) : LabelRowComponent(context, delegate, group) {

    enum class CustomDataKey {
        TITLE_COLOR, // Int: AttrRes ID for title text color
        SHOW_RIGHT_ARROW
    }

    init {
        val identifier = ComponentIdentifier.CarSharingLabelRow
    }

    override fun bind(item: ComponentModel?) {
        super.bind(item)
        // This check comes after super.bind, so the base row is bound first; a null item or an
        // empty title leaves the parent's styling in place.
        if (item == null || item.title.isEmpty()) {
            return
        }
        item.customData[CustomDataKey.TITLE_COLOR.name].let {
            if (it != null && it is Int) {
                val titleTextView =
                    getView().findViewById<View>(R.id.view_component_label_row_textview_title) as TextView
                // The stored value is a theme attribute, so it is resolved against the context's
                // theme to a colour resource id before ContextCompat reads the colour.
                titleTextView.setTextColor(
                    ContextCompat.getColor(context, ThemeAttrResolver.resolveAttributeId(context, it))
                )
            }
        }

    }
}
