package com.galrebex.service.booking.ui.views.forceupdate

import com.galrebex.presentation.ScreenCloser

/**
 * Also a ScreenCloser, so implementations supply the close() used for Cancel.
 */
internal interface ForceUpdateNavigation : ScreenCloser {
    // No-op unless an implementation handles the event.
    fun navigate(event: ForceUpdateEvent) {}
}
