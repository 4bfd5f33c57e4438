/*
 * Renders a card item as a text line next to a checkbox and an optional button, and forwards
 * clicks on either to the delegate. bind takes the text from the item's title, or from a spannable
 * string in customData when one is present. It tags the checkbox and button with ComponentWrapper
 * objects and sets the checked state before it enables the button. onClick reads that tag back and
 * passes it to the delegate's recyclerViewItemAction, so a click reaches the delegate only for
 * views that bind has tagged.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.View.VISIBLE
import android.view.View.inflate
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import cards.CardItem
import com.galrebex.uiviews.VOCButton
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate as ItemActionListener
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.R

class CheckboxWithButtonComponent(context: Context, private val delegate: ItemActionListener, viewGroup: ViewGroup?): AbstractComponent<View>(context), View.OnClickListener {

    /**
     * Keys are looked up in customData by their name string.
     */
    enum class CustomDataKey {
        SPANNABLE_STRING    // spannable string
    }

    private val view: View = inflate(context, R.layout.view_component_checkbox_with_button, viewGroup)
    private val button: VOCButton = view.findViewById(R.id.view_component_checkbox_with_button_button)
    private val textView: TextView = view.findViewById(R.id.view_component_checkbox_with_button_textview)
    private val checkBox: CheckBox = view.findViewById(R.id.view_component_checkbox_with_button_checkbox)

    init {
        val identifier = ComponentIdentifier.CheckboxWithButton
    }

    override fun bind(cardItem: CardItem?) {
        cardItem?.getTitle()?.let {
            textView.text = it
        }

        // A spannable value replaces the plain title set above; the value stored under this key
        // must be a SpannableString or the cast below throws.
        var isSpannableString = cardItem?.customData != null && cardItem.customData.containsKey(CustomDataKey.SPANNABLE_STRING.name)
        if(isSpannableString) {
            cardItem?.customData?.get(CustomDataKey.SPANNABLE_STRING.name)?.let {
                // LinkMovementMethod lets clickable spans in the text respond to taps.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.text = it as SpannableString
            }
        }

        cardItem?.let { item ->
            item.action?.let { action ->
                checkBox.tag = ComponentWrapper(
                    this,
                    item,
                    action
                )
                checkBox.setOnClickListener(this)
            }
        }
        checkBox.isChecked = cardItem?.isChecked ?: false
        cardItem?.children?.let { children ->
            if(children.size > 0) {
                // Only the first child drives the button; further children are ignored.
                val firstAction = children[0]
                val actionString = firstAction.action
                button.visibility = VISIBLE
                button.tag = ComponentWrapper(this, firstAction, actionString)
                button.isEnabled = firstAction.isEnabled
                button.setOnClickListener(this)
                button.text = firstAction.getTitle()
                // Must follow the checkbox update at 57, so the button is enabled exactly when the
                // item is checked at bind time; it overrides the value from firstAction.isEnabled.
                button.isEnabled = checkBox.isChecked
            }
        }
    }

    override fun getView(): View {
        return view
    }

    override fun onClick(v: View?) {
        v?.tag?.let {
            val item = it as ComponentWrapper
            delegate.recyclerViewItemAction(item)
        }
    }
}
