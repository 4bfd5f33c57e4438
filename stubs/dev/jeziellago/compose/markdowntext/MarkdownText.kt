// Stand-in for compose-markdown's MarkdownText (served only from JitPack, not here): the one composable its
// callers use, rendered by Markwon (io.noties.markwon:core, in the build) into a TextView.
package dev.jeziellago.compose.markdowntext

import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.viewinterop.AndroidView
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration

@Composable
fun MarkdownText(
    markdown: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = TextStyle.Default,
    onLinkClicked: ((String) -> Unit)? = null,
) {
    // Of the style, this stub applies only the colour and font size, unlike compose-markdown's
    // MarkdownText, which also applies other style fields such as text alignment.
    AndroidView(
        modifier = modifier,
        factory = { context -> TextView(context) },
        update = { textView ->
            val textColor = if (color.isSpecified) color else style.color
            if (textColor.isSpecified) textView.setTextColor(textColor.toArgb())
            if (style.fontSize.isSpecified) textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize.value)
            val markwon = Markwon.builder(textView.context)
                .usePlugin(object : AbstractMarkwonPlugin() {
                    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                        if (onLinkClicked != null) builder.linkResolver { _, link -> onLinkClicked(link) }
                    }
                })
                .build()
            markwon.setMarkdown(textView, markdown)
        },
    )
}
