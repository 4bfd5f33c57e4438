package com.galrebex.vallevel.ui.list.view

import androidx.compose.ui.semantics.t_2
import androidx.constraintlayout.compose.G_2
import androidx.constraintlayout.compose.X_2

/**
 * Semantics for the layout come entirely from X_2.a with this measurer.
 */
class ConstraintLayoutSemantics(
    private val measurer: G_2
) : Function1<t_2, Unit> {

    override operator fun invoke(semantics: t_2) {
        X_2.a(semantics, this.measurer)
    }
}
