package com.galrebex.volvoappui.tooltip

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.Z_2

/**
 * Semantics block that passes the receiver and measurer to Z_2.a.
 */
internal class ConstraintLayoutSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {

    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        Z_2.a(semantics, measurer)
    }
}
