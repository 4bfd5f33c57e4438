/*
 * Turns the add-email sheet's raw state data into the state the sheet renders.
 */
package app.mapping

import app.addemail.state.AddEmailSheetState
import app.addemail.state.AddEmailSheetStateData

internal interface StateMapper {
    fun mapState(stateData: AddEmailSheetStateData): AddEmailSheetState

    companion object
}
