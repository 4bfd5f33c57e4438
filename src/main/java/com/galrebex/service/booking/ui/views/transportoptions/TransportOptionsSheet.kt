/*
 * A closable sheet that can be shown, dismissed and report dismissal.
 */
package com.galrebex.service.booking.ui.views.transportoptions

import com.galrebex.presentation.ScreenCloser

interface TransportOptionsSheet : ScreenCloser {
    fun show()

    fun dismiss()

    fun setOnDismissListener(onDismiss: () -> Unit)
}
