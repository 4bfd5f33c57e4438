/*
 * Binds a footer made of a button and an explanation text. An enabled model puts its
 * ComponentWrapper on the button's tag and gets a click listener, with the explanation hidden; a
 * disabled one shows the explanation only when the PRIVACY_POLICY_ENABLED flag is true. The
 * enabled field, set by bind, gates onClick.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galrebex.legacy.ui.views.VOCButton
import java.text.MessageFormat
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel

class TextButtonFooterComponent(context: Context?, val delegate: ComponentDelegate,
                                viewGroup: ViewGroup?
) :
        AbstractComponent(context!!), IComponent, View.OnClickListener {

    private val rootView = View.inflate(context, R.layout.view_component_view_footer, viewGroup)
    var enabled = true
    val titleButton: VOCButton = rootView.findViewById(R.id.view_component_view_footer_textview_title)
    val explanationView: TextView = rootView.findViewById(R.id.view_component_view_footer_textview_explenation)
    private val view: View = rootView
    override fun getView(): View = view

    override fun bind(model: ComponentModel?) {
        titleButton.text = model?.title ?: ""
        // A null model counts as disabled and gives an empty button title.
        enabled = model?.isEnabled ?: false
        titleButton.stateEnable = enabled

        if (enabled) {
            if (model != null) {
                val componentWrapper = ComponentWrapper(this, model, model.action)
                titleButton.tag = componentWrapper
            }
            titleButton.setOnClickListener(this)
            explanationView.visibility = View.GONE
        } else {
            // Only a Boolean true value sets the flag; a missing key or a null model reads as
            // false.
            val isPrivacyPolicyEnabled = (model?.customData?.get(CustomDataKey.PRIVACY_POLICY_ENABLED.toString()) == true)

            if (isPrivacyPolicyEnabled) {
                explanationView.visibility = View.VISIBLE

                val vehicleSettings = context.getString(R.string.inCarLanguage_settingsSPA_dataSharing)
                // MessageFormat fills the message's placeholders with the data-sharing settings
                // text; single quotes in the message pattern act as quoting.
                explanationView.text = MessageFormat.format(context.getString(R.string.assistance_notAvailable_private), vehicleSettings)
            } else{
                explanationView.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View) {
        // The listener stays on the button after a later bind disables it, so this check drops
        // those clicks.
        if (enabled) {
            val componentWrapper = v.tag as ComponentWrapper
            delegate.recyclerViewItemAction(componentWrapper)
        }
    }

    enum class CustomDataKey {
        PRIVACY_POLICY_ENABLED
    }
}
