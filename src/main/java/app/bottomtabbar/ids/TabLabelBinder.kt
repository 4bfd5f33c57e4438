/*
 * Styles a tab label for its selection state, taking scale, text colour and font file from the
 * theme and loading the font through FontLoader.
 */
package app.bottomtabbar.ids

import android.widget.TextView
import app.resources.FontLoader
import se.evtanor.vcc.plugins.vocwidgets.vocbottomtabbar.VOCSelectableTheme

class TabLabelBinder internal constructor(private val textView: TextView, private val theme: VOCSelectableTheme?) {

    /**
     * A theme value that is null is skipped, so with no theme the label keeps its current look and
     * nothing is reset.
     */
    internal fun applySelection(isSelected: Boolean) {
        val scale = if (isSelected) theme?.activeScale else theme?.inactiveScale
        if (scale != null) {
            textView.scaleX = scale
            textView.scaleY = scale
        }

        val color = if (isSelected) theme?.activeColor else theme?.inactiveColor
        if (color != null) {
            textView.setTextColor(color)
        }

        val file = if (isSelected) theme?.activeFontFile else theme?.inactiveFontFile
        if (file != null) {
            FontLoader.setTextViewFont(textView, file)
        }
    }
}
