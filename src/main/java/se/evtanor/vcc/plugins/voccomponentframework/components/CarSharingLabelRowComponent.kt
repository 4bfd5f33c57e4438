package se.evtanor.vcc.plugins.voccomponentframework.components

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import model.CardItem
import se.evtanor.vcc.plugins.voctheme.ThemeAttributes
import listener.ItemActionListener
import framework.ResId

class CarSharingLabelRowComponent(context: Context, delegate: ItemActionListener,
    group: ViewGroup?) : LabelRowComponent(context, delegate, group) {

    enum class CustomDataKey {
        TITLE_COLOR, // Int: AttrRes ID for title text color
        SHOW_RIGHT_ARROW
    }

    init {
        val identifier = ComponentIdentifier.CarSharingLabelRow
    }

    override fun bind(item: CardItem?) {
        // The base bind runs first, even for a null item, so the colour set below overrides the
        // base styling.
        super.bind(item)
        // Without a title the base styling is kept.
        if (item == null || item.title == null) {
            return
        }
        item.customData()[CustomDataKey.TITLE_COLOR.name].let {
            // Non-Int values are ignored. The attribute id is resolved through the current theme
            // to a colour resource, then to a colour.
            if (it != null && it is Int) {
                val titleTextView =
                    getView().findViewById<View>(ResId.view_component_label_row_textview_title) as TextView
                titleTextView.setTextColor(
                    ContextCompat.getColor(getContext(), ThemeAttributes.resolveColorRes(getContext(), it as Int))
                )
            }
        }

    }
}
