package com.galrebex.communication.messages.ui.templates.html

import com.galrebex.navigation.NavGraphBuilder

/**
 * Registers the HTML message templates (inline content and URL) on the navigation graph; both
 * show an HtmlTemplateFragment.
 */
internal fun NavGraphBuilder.addHtmlMessageTemplateNavigationEntry() {
    registerHtmlContentDestination()
    registerHtmlUrlDestination()
}
