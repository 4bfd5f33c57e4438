/*
 * Pairs a lanleRel percentage with whether a save is in progress.
 */
package app.charge

import model2.Percentage

data class LanleRelStatus(
    val lanleRel: Percentage,
    val isSaveInProgress: Boolean
)
