/*
 * Sets the semantics designInfoProvider to the measurer, so design information for the layout is
 * exposed through the node's semantics properties.
 */
package com.galrebex.ordertrackingus.ui.landing.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class OrderTrackingStatusCardConstraintLayout4(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
