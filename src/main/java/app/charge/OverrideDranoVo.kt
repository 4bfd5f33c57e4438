/*
 * Pairs an OverrideDranoVoAction with an OverrideDranoVoState, and neither field may be null.
 */
package app.charge

import com.galrebex.car.charge.braderel.data.model.OverrideDranoVoAction
import com.galrebex.car.charge.braderel.data.model.OverrideDranoVoState

data class OverrideDranoVo(
    val action: OverrideDranoVoAction,
    val state: OverrideDranoVoState
)
