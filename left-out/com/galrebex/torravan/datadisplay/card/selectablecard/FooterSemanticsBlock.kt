/*
 * The Measurer is fixed at construction, so every receiver this block is applied to is given that
 * one instance; nothing else in the receiver is touched.
 */
package com.galrebex.torravan.datadisplay.card.selectablecard

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics step that sets the measurer as the receiver's designInfoProvider.
 */
internal class FooterSemanticsBlock(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
