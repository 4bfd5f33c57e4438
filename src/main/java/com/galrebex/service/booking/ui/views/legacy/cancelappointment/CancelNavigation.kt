/*
 * Navigation the cancel orchestrator needs: close the sheet, or move on after a cancel.
 */
package com.galrebex.service.booking.ui.views.legacy.cancelappointment

import com.galrebex.presentation.ScreenCloser

internal interface CancelNavigation : ScreenCloser {
    fun navigateAfterCancel()

    override fun close()
}
