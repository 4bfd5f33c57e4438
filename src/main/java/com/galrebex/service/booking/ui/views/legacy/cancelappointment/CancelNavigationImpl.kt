/*
 * Builds the cancel screen's navigation by handing closing, dialog and fragment navigation to
 * three injected objects through Kotlin interface delegation; navigateAfterCancel is the only
 * member written here.
 */
package com.galrebex.service.booking.ui.views.legacy.cancelappointment

import app.fragments.ScreenNavigator

import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.Navigator2

class CancelNavigationImpl(
    private val backNavigation: ScreenCloser,
    private val dialogNavigation: ScreenNavigator,
    private val fragmentNavigation: Navigator2
) : CancelNavigation,
    ScreenCloser by backNavigation,
    Navigator2 by fragmentNavigation,
    ScreenNavigator by dialogNavigation {
    /**
     * Ends the flow after a cancel by passing result code 0 to finishWithResult.
     */
    override fun navigateAfterCancel() {
        finishWithResult(0)
    }
}
