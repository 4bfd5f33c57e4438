/*
 * Models the insurance offer screen as one of three states: loaded offer data, loading, or an
 * error carrying the throwable.
 */
package carpark.insurance

import app.insurance.InsuranceOfferDetails
import app.insurance.SellingPointItem

sealed interface InsuranceOfferState {
    data class Data(
        val insuranceOfferDetails:InsuranceOfferDetails,
        val sellingPointItemExpanded:SellingPointItem?)
            : InsuranceOfferState
    data object Loading : InsuranceOfferState
    data class Error(val errorThrowable: Throwable) : InsuranceOfferState
}
