/*
 * Contract that turns consent screen data into the content state the screen renders.
 */
package app.insurance.ui

import app.consent.ConsentContentState
import app.consent.ConsentStateData

internal fun interface InsuranceUiStateMapper {
    fun map(stateData: ConsentStateData): ConsentContentState

    companion object
}
