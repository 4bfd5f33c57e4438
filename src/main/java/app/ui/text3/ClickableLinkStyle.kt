/*
 * Markwon plugin that draws links in the given color without underline and sends each clicked
 * link's string to the supplied callback in place of the default resolver.
 */
package app.ui.text3

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.core.MarkwonTheme

internal class ClickableLinkStyle(private val color: Int, private val linkResolver: (String) -> Unit) : AbstractMarkwonPlugin() {
  override fun configureTheme(builder: MarkwonTheme.Builder) {
    builder.isLinkUnderlined(false)
    builder.linkColor(color)
  }

  override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
    // The view argument is dropped, so the callback gets only the link text.
    builder
      .linkResolver { _, link -> linkResolver(link) }
  }
}
