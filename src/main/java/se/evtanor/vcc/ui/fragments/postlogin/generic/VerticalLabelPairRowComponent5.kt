/*
 * Renders a card item as a row with two vertical labels and, if asked for, a switch. bindModel
 * fills the labels, then reads the accessory_type entry from the item's custom data to decide
 * whether to bind the switch. It also sets or clears the row's click listener. A tap and a switch
 * toggle each report the item's action to the delegate, wrapped together with this component.
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic

import android.content.Context
import android.view.View
import android.view.View.inflate
import android.view.ViewGroup
import com.galrebex.uiviews.VOCVerticalLabelPair
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import oo.CardItem
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.components.AbstractComponent
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

class VerticalLabelPairRowComponent5(
    context: Context,
    private val delegate: ComponentDelegate,
    group: ViewGroup?
) : AbstractComponent(context) {

    enum class CustomDataKey(val raw: String) {
        AccessoryType("accessory_type")
    }

    enum class AccessoryType(val raw: String) {
        NONE("NONE"),
        SWITCH("switch");

        companion object {
            /**
             * Only the exact string "switch" gives SWITCH. Anything else gives NONE, including
             * "SWITCH", null, or a value that was not a String and so was cast to null.
             */
            fun fromRaw(raw: String?): AccessoryType = when (raw) {
                SWITCH.raw -> SWITCH
                else -> NONE
            }
        }
    }

    private val rootView: View = inflate(context, R.layout.list_item_vertical_label_pair, group)

    override fun getView(): View {
        return rootView
    }

    override fun bindModel(model: CardItem?) {
        // A null model returns early and leaves whatever was bound before unchanged.
        val cardItem = model ?: return
        val verticalLabelPair =
            view.findViewById<VOCVerticalLabelPair>(R.id.list_item_vertical_label_pair_content)
        verticalLabelPair.setRow1Text(cardItem.title)
        // When the subtitle is null, the second row's text is not set at all.
        cardItem.subtitle?.let {
            verticalLabelPair.setRow2Text(it)
        }

        val accessoryType = AccessoryType.fromRaw(
            cardItem.customData[CustomDataKey.AccessoryType.raw] as? String
        )
        if (accessoryType == AccessoryType.SWITCH) {
            bindSwitch(verticalLabelPair, cardItem)
        }

        // The listener is cleared when there is no action, so a row rebound to an item without an
        // action stops emitting the earlier item's action.
        if (cardItem.action != null) {
            verticalLabelPair.setOnClickListener {
                emitItemAction(cardItem)
            }
        } else {
            verticalLabelPair.setOnClickListener(null)
        }
    }

    private fun emitItemAction(cardItem: CardItem) {
        delegate.recyclerViewItemAction(ComponentWrapper(this, cardItem, cardItem.action))
    }

    /**
     * A toggle emits the same item action as a tap. It passes the model as bound, not the switch's
     * new state.
     */
    fun bindSwitch(
        verticalLabelPair: VOCVerticalLabelPair,
        model: CardItem
    ) {
        verticalLabelPair.apply {
            setShowSwitch(true)
            setSwitchState(model.switchState)
            setOnSwitchChanged { emitItemAction(model) }
        }
    }
}
