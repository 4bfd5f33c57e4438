/*
 * Semantics lambda that sets the measurer as the design info provider on whatever receiver it is
 * applied to.
 */
package com.galrebex.service.booking.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Applies the measurer's semantics to the receiver through designInfoProvider.
 */
class HeaderSemanticsBlock(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Assignment replaces any provider already set on this receiver.
        receiver.designInfoProvider = measurer
    }
}
