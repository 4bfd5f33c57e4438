/*
 * Contract that builds company detail fields from the chosen customer type, VAT codes, entered
 * values and field errors, returning null when none are built.
 */
package offers.presentation

import com.galrebex.subscriptions.domain.entity.CustomerType
import app.companydetails.CompanyDetailFieldsUi
import app.payment3.PaymentFieldError
import app.payment3.VatCode

interface VatDetailsMapper {
  fun buildCompanyDetails(
    selectedCustomerType: CustomerType?,
    vatCodes: List<VatCode>,
    selectedVatCode: VatCode?,
    companyDetails: Map<String, String>,
    paymentFieldErrors: List<PaymentFieldError>?,
  ): CompanyDetailFieldsUi?

  companion object
}
