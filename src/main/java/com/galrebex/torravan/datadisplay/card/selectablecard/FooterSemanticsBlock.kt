package com.galrebex.torravan.datadisplay.card.selectablecard

import androidx.compose.ui.semantics.r_2
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.Z_2

/**
 * Semantics step that passes the receiver and measurer to Z_2.a.
 */
internal class FooterSemanticsBlock(
    private val measurer: Measurer,
) : Function1<r_2, Unit> {
    override fun invoke(semantics: r_2) {
        Z_2.a(semantics, measurer)
    }
}
