package app.payment.mapping

import app.payment.request.CorporateDetails
import app.payment.request.PaymentRequest
import com.galrebex.payment.data.model.request.CorporateDetailsDto
import com.galrebex.payment.data.model.request.PaymentRequestDto

class PaymentRequestMapper {
    /**
     * Only corporate details are converted; the other fields are passed through as the same
     * objects.
     */
    fun mapPaymentRequest(paymentRequest: PaymentRequest) = PaymentRequestDto(
        destination = paymentRequest.destination,
        locationId = paymentRequest.locationId,
        corporateDetails = mapCorporateDetails(paymentRequest.corporateDetails),
        cardType = paymentRequest.cardType,
        billingDetails = paymentRequest.billingDetails
    )

    /**
     * Null corporate details stay null; otherwise all six fields are copied one to one.
     */
    fun mapCorporateDetails(corporateDetails: CorporateDetails?): CorporateDetailsDto? {
        return corporateDetails?.let {
            CorporateDetailsDto(
                buyerReference = it.buyerReference,
                invoiceReference = it.invoiceReference,
                purchaseOrderNumber = it.purchaseOrderNumber,
                articleNumber = it.articleNumber,
                costCenter = it.costCenter,
                projectNumber= it.projectNumber
            )
        }
    }
}
