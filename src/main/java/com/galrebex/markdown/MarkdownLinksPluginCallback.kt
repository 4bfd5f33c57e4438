package com.galrebex.markdown

/**
 * No-op handler for a link string.
 */
internal object MarkdownLinksPluginCallback : (String) -> Unit {
    /**
     * Does nothing for any string, including an empty one, and never throws.
     */
    override fun invoke(link: String) {
    }
}
