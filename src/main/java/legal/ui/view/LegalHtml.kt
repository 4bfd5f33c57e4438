/*
 * Renders HTML in a platform TextView hosted in Compose and routes link taps to onLinkClicked
 * rather than to the default URL handling. The factory sets font, color and size once when the
 * view is created. The update block parses htmlText again and swaps in LinkSpans each time it
 * runs.
 */
package legal.ui.view

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat as AttributeResources
import app.resources.ColorResourceIds
import app.resources.FontResourceIds
import app.ui.theme.VolvoTheme
import android.widget.TextView as LinkifiedTextView

/**
 * Composable that shows a textview with HTML text.
 */
@Composable
fun LegalHtmlTextView(
    modifier: Modifier = Modifier,
    htmlText: String,
    onLinkClicked: (String) -> Unit,
) {
    val context: Context = LocalContext.current

    // Font and color are loaded once and remembered, so recompositions do not resolve them from
    // resources again.
    val typeface = remember {
        mutableStateOf(
            AttributeResources.getFont(context, FontResourceIds.volvo_novum_regular)
        )
    }
    val color = remember {
        mutableStateOf(
            context.getColor(ColorResourceIds.dls_foreground_secondary)
        )
    }

    // This is read on every composition but applied only in the factory, so a later change in the
    // theme's font size does not reach a view that already exists.
    val textSize = VolvoTheme.typography.textStyle.fontSize.value

    AndroidView(
        factory = {
            LinkifiedTextView(it).apply {
                autoLinkMask = Linkify.WEB_URLS
                setLinksClickable(true)

                setTypeface(typeface.value)
                setTextColor(color.value)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            }
        },
        modifier = modifier,
        update = { textView ->
            val htmlSpanned = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
            val ssb = SpannableString(htmlSpanned)
            val spans = ssb.getSpans(0, htmlSpanned.length, URLSpan::class.java)
            spans.forEach { span ->
                val start = ssb.getSpanStart(span)
                val end = ssb.getSpanEnd(span)
                val flags = ssb.getSpanFlags(span)
                // Each URLSpan is replaced by a LinkSpan over the same start, end and flags, so
                // the link keeps its range. The original span is then removed, so only the
                // LinkSpan handles the tap. The spans array is taken before the loop, so the spans
                // added here are not visited again.
                val customSpan = LinkSpan(onLinkClicked, span)
                ssb.setSpan(customSpan, start, end, flags)
                ssb.removeSpan(span)
            }
            textView.text = ssb
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    )
}
