/*
 * Contract for running an ActionType on one trip or a list of trips, yielding a Result that holds
 * an ExportDestination or the failure.
 */
package app.trip.action

import com.galrebex.composablecomponents.trip.export.action.entity.ActionType
import export.ExportDestination
import trip.TripDetailInformation

interface TripActionExecutor {
    suspend fun executeActions(
        actionType: ActionType,
        tripDetailInformationList: List<TripDetailInformation>
    ): Result<ExportDestination>

    suspend fun executeAction(
        actionType: ActionType,
        tripDetailInformation: TripDetailInformation
    ): Result<ExportDestination>

    companion object
}
