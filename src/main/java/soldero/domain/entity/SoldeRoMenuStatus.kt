/*
 * Pairs a running flag with a transition value for a menu.
 */
package soldero.domain.entity

import com.galrebex.car.soldero.domain.entity.SoldeRoTransition

data class SoldeRoMenuStatus(
    val isRunning: Boolean,
    val transition: SoldeRoTransition
)
