package com.galrebex.communication.messages.ui.templates.html

import com.galrebex.navigation.NavGraphBuilder
import routes.HtmlTemplateRoute

/**
 * Registers HtmlTemplateRoute so that navigating to it shows an HtmlTemplateView.
 */
internal fun NavGraphBuilder.addHtmlMessageTemplateNavigationEntry() {
    fragment<HtmlTemplateRoute> { HtmlTemplateView() }
}
