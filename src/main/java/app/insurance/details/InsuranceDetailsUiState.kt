/*
 * Models the details screen as exactly one of three states: loading, an error of a given type, or
 * prepared sections.
 */
package app.insurance.details

import app.insurance.errors.ErrorType

interface InsuranceDetailsUiState {
    data object Loading : InsuranceDetailsUiState

    data class Error(
        val type: ErrorType,
    ) : InsuranceDetailsUiState

    /**
     * The market info is nullable, so data can be shown without it.
     */
    data class Data(
        val coverageSectionUi: CoverageSectionUi,
        val termsAndConditionsSectionUi: TermsAndConditionsSectionUi,
        val marketInfoUi: MarketInfoUi?,
    ) : InsuranceDetailsUiState
}
