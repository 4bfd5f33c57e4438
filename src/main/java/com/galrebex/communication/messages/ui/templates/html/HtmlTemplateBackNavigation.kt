/*
 * Wraps an injected ScreenCloser and passes close straight through to it, while being a
 * ScreenCloser itself.
 */
package com.galrebex.communication.messages.ui.templates.html

import com.galrebex.presentation.ScreenCloser

class HtmlTemplateBackNavigation(
    private val backNavigation: ScreenCloser
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
