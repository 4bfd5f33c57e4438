package com.galrebex.remotesetup.ui.digitalservices

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.G_2
import androidx.constraintlayout.compose.X_2

class SemanticsConstraintApplier(
    private val measurer: G_2,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        X_2.a(semantics, measurer)
    }
}
