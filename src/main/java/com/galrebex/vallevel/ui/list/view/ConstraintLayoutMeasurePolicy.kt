package com.galrebex.vallevel.ui.list.view

import K0.r_2
import androidx.compose.runtime.e0_2
import androidx.compose.ui.layout.D_2
import androidx.compose.ui.layout.E_2
import androidx.compose.ui.layout.F_2
import androidx.compose.ui.layout.a0_2
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.G_2

class ConstraintLayoutMeasurePolicy(
    val startState: e0_2<Any?>,
    val measurer: G_2,
    val constraintSet: ConstraintSetForInlineDsl,
    val key: Int,
    val endState: e0_2<Any?>,
) : E_2 {

    override fun c(
        measureScope: androidx.compose.ui.layout.G_2,
        measurables: List<D_2>,
        constraints: Long,
    ): F_2 {
        // A new map is made on each measure call. measurer.r fills it, and the same instance goes
        // to ConstraintLayoutMeasureBlock, so placement uses this pass's placeables.
        val placeableMap = LinkedHashMap<D_2, a0_2>()
        // The value is discarded; only the read, before measuring, remains.
        this.startState.getValue()
        val layoutSize =
            this.measurer.r(
                constraints,
                measureScope.getLayoutDirection(),
                this.constraintSet,
                measurables,
                placeableMap,
                this.key,
            )
        // Read after measuring; the value is discarded.
        this.endState.getValue()
        // layoutSize is split by r_2.g and r_2.f into the two dimensions passed to C1.
        return androidx.compose.ui.layout.G_2.C1(
            measureScope,
            r_2.g(layoutSize),
            r_2.f(layoutSize),
            null,
            ConstraintLayoutMeasureBlock(
                measurer = this.measurer,
                measurables = measurables,
                placeableMap = placeableMap,
            ),
            4,
            null,
        )
    }
}
