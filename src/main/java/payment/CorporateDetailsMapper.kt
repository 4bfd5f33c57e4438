package payment

import app.companydetails.CompanyDetailFieldsUi
import app.payment.state.CorporateField
import app.payment3.VatCode
import com.galrebex.subscriptions.domain.entity.CustomerType

/**
 * Mapper responsible for creating the corporate details UI component
 * based on the current customer selection and stored company data.
 *
 * The generated UI offers the given VAT codes and restores
 * previously entered company information.
 *
 * Use [createCorporateDetails] to build the UI component when needed.
 */
interface CorporateDetailsMapper {
    /**
     * Returns null when no corporate section applies. companyDetails is keyed by field tag, the
     * same tag used to find the matching UI field.
     */
    fun createCorporateDetails(
        selectedCustomerType: CustomerType?,
        vatCodes: List<VatCode>,
        selectedVatCode: VatCode?,
        companyDetails: Map<String, CorporateField>
    ): CompanyDetailFieldsUi?

    companion object
}
