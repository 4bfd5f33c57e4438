/*
 * Turns insurance details state data into one of three UI states: loading is checked first, then a
 * stored error, and otherwise data is built. Coverage items and errors pass through the injected
 * mappers, while documents and market are wrapped directly.
 */
package app.insurance.coverage

import app.insurance.coverage2.CoverageMapper
import app.insurance.details.InsuranceDetailsStateData
import app.insurance.details.InsuranceDetailsUiState
import app.insurance.details.MarketInfoUi
import app.insurance.details.TermsAndConditionsSectionUi
import app.insurance.errors.ErrorMapper
import app.locale.flagEmoji
import app.locale.localizedCountryName

internal class CoverageStateMapperImpl(
    private val coverageSectionUiMapper: CoverageMapper,
    private val insuranceErrorUiMapper: ErrorMapper,
) : CoverageStateMapper {

    /**
     * Order matters: loading wins even when an error is also set, so isLoading true with a
     * non-null errorThrowable still yields Loading.
     */
    override fun map(stateData: InsuranceDetailsStateData): InsuranceDetailsUiState =
        when {
            stateData.isLoading -> InsuranceDetailsUiState.Loading
            stateData.errorThrowable != null -> mapError(stateData.errorThrowable)
            else -> mapSuccess(stateData)
        }

    private fun mapSuccess(stateData: InsuranceDetailsStateData): InsuranceDetailsUiState {
        val coverageSection = coverageSectionUiMapper.map(stateData.coverageItems)
        val documentsSection = TermsAndConditionsSectionUi(stateData.documents)
        // A null market gives a null marketInfoUi rather than an empty one; otherwise both the
        // country name and the flag emoji come from that market.
        val marketInfo =
            stateData.market?.let { market ->
                MarketInfoUi(
                    countryName = market.localizedCountryName(),
                    countryFlagEmoji = market.flagEmoji(),
                )
            }
        // Data is built whenever neither loading nor error holds, whatever the item count.
        return InsuranceDetailsUiState.Data(
            coverageSectionUi = coverageSection,
            termsAndConditionsSectionUi = documentsSection,
            marketInfoUi = marketInfo,
        )
    }

    private fun mapError(throwable: Throwable): InsuranceDetailsUiState =
        InsuranceDetailsUiState.Error(insuranceErrorUiMapper.mapError(throwable))
}
