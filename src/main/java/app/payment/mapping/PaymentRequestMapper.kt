/*
 * Converts a domain payment request into the payment DTO. The payment method, price, VIN and
 * accepted documents language are copied unchanged, and the optional corporate details are
 * translated into their DTO form.
 */
package app.payment.mapping

import corporate.CorporateDetails
import app.payment.request.PaymentRequest
import com.galrebex.payment.data.model.request.CorporateDetailsDto
import com.galrebex.payment.data.model.request.PaymentRequestDto

internal class PaymentRequestMapper {
    fun mapPaymentRequest(paymentRequest: PaymentRequest) = PaymentRequestDto(
        corporateDetails = mapCorporateDetails(paymentRequest.corporateDetails),
        paymentMethodId = paymentRequest.paymentMethodId,
        priceId = paymentRequest.priceId,
        vin = paymentRequest.vin,
        acceptedDocumentsLanguage = paymentRequest.acceptedDocumentsLanguage
    )

    fun mapCorporateDetails(corporateDetails: CorporateDetails?): CorporateDetailsDto? {
        // Null corporate details give a null corporateDetails in the DTO. Otherwise each
        // company-prefixed field is renamed onto the DTO, for example companyCity to city and
        // companyVat to vat.
        return corporateDetails?.let {
            CorporateDetailsDto(
                city = it.companyCity,
                companyAddress = it.companyAddress,
                companyName = it.companyName,
                country = it.companyCountry,
                vat = it.companyVat,
                zipCode = it.companyZipCode
            )
        }
    }
}
