/*
 * Contract turning insurance details state data into UI state; its empty companion hosts factory
 * extensions.
 */
package app.insurance.coverage

import app.insurance.details.InsuranceDetailsStateData
import app.insurance.details.InsuranceDetailsUiState

interface CoverageStateMapper {

    fun map(stateData: InsuranceDetailsStateData): InsuranceDetailsUiState

    companion object
}
