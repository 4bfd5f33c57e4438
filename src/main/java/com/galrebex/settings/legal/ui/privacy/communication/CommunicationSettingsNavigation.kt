/*
 * Implements ScreenCloser by passing close straight to the injected ScreenCloser. This gives the
 * screen its own navigation type that can be requested by name.
 */
package com.galrebex.settings.legal.ui.privacy.communication

import com.galrebex.presentation.ScreenCloser

class CommunicationSettingsNavigation(
    private val backNavigation: ScreenCloser
) : ScreenCloser {

    override fun close() {
        backNavigation.close()
    }
}
