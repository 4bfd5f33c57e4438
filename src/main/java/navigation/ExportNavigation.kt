package navigation

import com.galrebex.composablecomponents.trip.export.action.entity.ActionType
import export.ExportDestination

/**
 * Where the trip export goes once its file is written: hands the file on to the user.
 */
interface ExportNavigation {
    fun navigateTo(destination: ExportDestination, actionType: ActionType)
}
