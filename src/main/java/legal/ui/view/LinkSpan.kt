package legal.ui.view

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

/**
 * Span that passes the URL of [span] to [onLinkClicked] when clicked.
 */
class LinkSpan(
    private val onLinkClicked: (String) -> Unit,
    private val span: URLSpan,
) : ClickableSpan() {
    /**
     * Ignores the clicked view and always reports the wrapped span's URL.
     */
    override fun onClick(view: View) {
        onLinkClicked(span.url)
    }
}
