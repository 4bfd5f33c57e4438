package com.galrebex.service.booking.ui.compose

import androidx.compose.ui.semantics.r_2
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.Z_2

/**
 * Applies the measurer's semantics to the receiver through Z_2.a.
 */
class HeaderSemanticsBlock(
    private val measurer: Measurer
) : Function1<r_2, Unit> {
    override fun invoke(receiver: r_2) {
        Z_2.a(receiver, measurer)
    }
}
