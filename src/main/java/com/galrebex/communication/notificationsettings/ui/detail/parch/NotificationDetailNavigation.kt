/*
 * Exposes a NavigationController and delegates closing the screen to the given ScreenCloser.
 */
package com.galrebex.communication.notificationsettings.ui.detail.parch

import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class NotificationDetailNavigation(
    val navigation: NavigationController,
    val backNavigation: ScreenCloser,
) : ScreenCloser {
    override fun close() = backNavigation.close()
}
