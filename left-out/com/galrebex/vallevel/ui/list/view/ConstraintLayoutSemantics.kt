package com.galrebex.vallevel.ui.list.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics for the layout come entirely from this measurer as designInfoProvider.
 */
class ConstraintLayoutSemantics(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {

    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = this.measurer
    }
}
