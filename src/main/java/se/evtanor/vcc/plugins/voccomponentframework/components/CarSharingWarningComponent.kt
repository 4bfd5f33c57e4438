/*
 * Shows a warning line made of a text and either an icon or a progress spinner, styled from the
 * model's customData. The constructor inflates the layout and starts with the icon visible and the
 * spinner hidden. bind then sets the text and the icon, and may switch to the spinner or change
 * the text color and margins.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.View.inflate
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.plugins.voccomponentframework.utils.Margins

class CarSharingWarningComponent(val context: Context, container: ViewGroup?
) : IComponent {

    enum class CustomDataKey {
        TITLE_COLOR,
        SHOW_SPINNER,
        SET_MARGINS
    }

    /**
     * With a non-null container, View.inflate attaches the layout to it and returns the container
     * itself, so rootView and getView() then refer to the container.
     */
    private val rootView: ViewGroup = inflate(context, R.layout.view_component_carsharing_warning, container) as ViewGroup
    private var warningTextView: TextView = getView().findViewById(R.id.view_component_carsharing_warning_textview)
    private var warningImageView: ImageView = getView().findViewById(R.id.view_component_carsharing_warning_imageview)
    private var warningProgressBar: ProgressBar = getView().findViewById(R.id.view_component_carsharing_warning_progressbar)

    init {
        warningImageView.visibility = VISIBLE
        warningProgressBar.visibility = GONE
        val identifier = ComponentIdentifier.CarSharingWarning
    }

    override fun bind(model: ComponentModel?) {
        val cardItem = model
        cardItem?.let { item ->
            warningTextView.text = item.title
            // -1 means no icon; the image view then keeps whatever it showed before.
            if(item.iconResId != -1) {
                warningImageView.setImageResource(item.iconResId)
                warningImageView.visibility = VISIBLE
            }

            item.customData[CustomDataKey.TITLE_COLOR.toString()]?.let { textColor ->
                if (textColor is Int)
                    warningTextView.setTextColor(textColor)
            }

            // The spinner and the icon are never shown together; without this key their
            // visibilities stay as the init block or an earlier bind left them.
            item.customData[CustomDataKey.SHOW_SPINNER.toString()]?.let { shouldUseSpinner ->
                if (shouldUseSpinner is Boolean) {
                    warningProgressBar.visibility = if (shouldUseSpinner) VISIBLE else GONE
                    warningImageView.visibility = if (shouldUseSpinner) GONE else VISIBLE
                }
            }

            item.customData[CustomDataKey.SET_MARGINS.toString()]?.let { margins ->
                if (margins is Margins) {
                    // The root's layout params must be LinearLayout.LayoutParams or this cast
                    // throws.
                    val params = getView().layoutParams as LinearLayout.LayoutParams
                    params.setMargins(
                        margins.left,
                        margins.top,
                        margins.right,
                        margins.bottom
                    )
                    getView().layoutParams = params
                }
            }
        }
    }

    override fun getView(): ViewGroup {
        return rootView
    }
}
