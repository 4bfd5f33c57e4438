/*
 * Builds the company-details form model only for business customers, then fills it in a fixed
 * order: the selected VAT code, then the entered values, then the field errors. Any other customer
 * type, or null, returns null, and the remaining inputs are ignored.
 */
package offers.presentation

import com.galrebex.payment.ui.connectedservices.toErrorMessageRes
import com.galrebex.subscriptions.domain.entity.CustomerType
import app.companydetails.CompanyDetailFieldsUi
import app.payment3.PaymentFieldError
import app.payment3.VatCode

internal class VatDetailsMapperImpl(
  private val vatUiMapper: VatUiMapper,
) : VatDetailsMapper {

  override fun buildCompanyDetails(
    selectedCustomerType: CustomerType?,
    vatCodes: List<VatCode>,
    selectedVatCode: VatCode?,
    companyDetails: Map<String, String>,
    paymentFieldErrors: List<PaymentFieldError>?,
  ): CompanyDetailFieldsUi? {
    val details = when (selectedCustomerType) {
      CustomerType.Business -> CompanyDetailFieldsUi(vatCodes = vatUiMapper.toUiModels(vatCodes))
      else -> null
    }?.also { companyDetailsUi ->
      companyDetailsUi.applyVatCode(selectedVatCode)
      companyDetailsUi.applyCompanyDetails(companyDetails)
      companyDetailsUi.applyPaymentErrors(paymentFieldErrors)
    }
    return details
  }

  private fun CompanyDetailFieldsUi.applyVatCode(vatCode: VatCode?) {
    vatCode?.let { code ->
      selectVatCode(vatUiMapper.toUiModel(code))
    }
  }

  private fun CompanyDetailFieldsUi.applyPaymentErrors(paymentFieldErrors: List<PaymentFieldError>?) {
    // A null error list leaves the form unchanged. Each error sets a message on the field whose
    // tag it names.
    paymentFieldErrors?.onEach { error ->
      setFieldError(error.tag, error.errorKey.toErrorMessageRes())
    }
  }

  private fun CompanyDetailFieldsUi.applyCompanyDetails(companyDetails: Map<String, String>) {
    // Keys are matched against field tags. Entries with no matching field are skipped without any
    // effect.
    companyDetails.onEach { (key, value) ->
      fields.find { it.tag == key }?.let { field -> updateField(field, value) }
    }
  }
}
