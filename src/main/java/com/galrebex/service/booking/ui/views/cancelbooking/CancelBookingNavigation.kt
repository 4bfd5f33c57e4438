/*
 * Navigation contract for the screen, in which closing the screen means navigating back.
 */
package com.galrebex.service.booking.ui.views.cancelbooking

import com.galrebex.presentation.ScreenCloser

interface CancelBookingNavigation : ScreenCloser {
    fun navigateBack()

    override fun close() = navigateBack()

    fun navigateToConfirmation()
}
