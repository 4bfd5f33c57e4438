/*
 * Sets a TextView's text to the styled result of parsing an HTML string in legacy mode.
 */
package app.ui.binding

import android.text.Html
import android.widget.TextView

fun setHtmlText(textView: TextView, htmlString: String) {
    textView.text = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
}
