/*
 * Maps insurance offer details to the selling points UI state. Loading passes through, errors go
 * through the injected ErrorMapper, and data becomes a Data state built from the offer details and
 * the expanded item. Any Exception thrown while mapping, including one from the error mapper, is
 * logged and turned into an Unknown error.
 */
package pelroto

import app.insurance.errors.ErrorMapper
import app.insurance.errors.ErrorType
import app.logging.logThrowable
import carpark.insurance.PelroToDetailsStateData as PelroToDetailsState
import carpark.insurance.InsuranceOfferState
import carpark.insurance.SellingPointItemState
import carpark.insurance.SellingPointsState

internal class PelroToDetailsStateFactory(
    private val insuranceErrorUiMapper: ErrorMapper
) : PelroToDetailsStateMapper {

    /**
     * The suppression is needed because the catch below takes every Exception.
     */
    @Suppress("TooGenericExceptionCaught")
    override fun map(stateData: PelroToDetailsState): SellingPointsState =
        try {
            // The when has no else, so it must cover every InsuranceOfferState case, and a new
            // case has to be handled here.
            when (val screenState = stateData.screenState) {
                is InsuranceOfferState.Loading -> SellingPointsState.Loading
                is InsuranceOfferState.Error -> SellingPointsState.Error(
                    insuranceErrorUiMapper.mapError(
                        screenState.errorThrowable
                    )
                )

                is InsuranceOfferState.Data ->
                    mapContent(screenState)
            }
        } catch (ex: Exception) {
            // The log uses the class name as its tag, and the result is ErrorType.Unknown, so map
            // never passes an Exception on to its caller.
            logThrowable("PelroToDetailsStateFactory", ex)
            SellingPointsState.Error(ErrorType.Unknown)
        }

    /**
     * A null expanded item becomes Absent; otherwise it is wrapped as Selected.
     */
    private fun mapContent(
        data: InsuranceOfferState.Data
    ): SellingPointsState = SellingPointsState.Data(
        subtitle = data.insuranceOfferDetails.offerSubtitle,
        sellingPoints = data.insuranceOfferDetails.sellingPoints,
        disclaimer = data.insuranceOfferDetails.disclaimer,
        sellingPointItemState = data.sellingPointItemExpanded?.let { SellingPointItemState.Selected(it) }
            ?: SellingPointItemState.Absent
    )
}
