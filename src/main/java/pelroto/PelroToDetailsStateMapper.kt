/*
 * Contract that turns details state into selling points state. The empty companion lets create()
 * be called on the interface.
 */
package pelroto

import carpark.insurance.PelroToDetailsStateData as PelroToDetailsState
import carpark.insurance.SellingPointsState

internal interface PelroToDetailsStateMapper {
    fun map(stateData: PelroToDetailsState): SellingPointsState

    companion object
}
