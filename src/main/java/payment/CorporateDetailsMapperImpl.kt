package payment

import app.companydetails.CompanyDetailFieldsUi
import app.payment.state.CorporateField
import app.payment3.VatCode
import com.galrebex.payment.ui.connectedservices.toErrorMessageRes
import com.galrebex.subscriptions.domain.entity.CustomerType
import offers.presentation.VatUiMapper as GetCalendarStatusUseCase

/**
 * Mapper for creating corporate details UI; only business customers get one.
 */
internal class CorporateDetailsMapperImpl(
    /**
     * Converts [VatCode]s into items that can be presented in the UI.
     */
    private val vatUiMapper: GetCalendarStatusUseCase
) : CorporateDetailsMapper {

    /**
     * Creates the full corporate details UI.
     *
     * @param selectedCustomerType selected customer type (business / private)
     * @param vatCodes list of available VAT codes
     * @param selectedVatCode currently selected VAT code
     * @param companyDetails previously entered corporate details
     *
     * @return corporate details UI or null
     */
    override fun createCorporateDetails(
        selectedCustomerType: CustomerType?,
        vatCodes: List<VatCode>,
        selectedVatCode: VatCode?,
        companyDetails: Map<String, CorporateField>
    ): CompanyDetailFieldsUi? {
        // Only CustomerType.Business builds a UI. A null or any other type gives null, which
        // PurchaseStateUpdaterImpl treats as nothing to validate.
        return when (selectedCustomerType) {
            // The steps run on the newly built UI in a fixed order: stored VAT selection, then
            // stored inputs, then stored field errors.
            CustomerType.Business -> toCorporateDetailsUi(vatCodes).apply {
                applyVatCode(selectedVatCode)
                applyCompanyDetails(companyDetails)
                applyCorporateFields(companyDetails.values)
            }

            else -> null
        }
    }

    /**
     * Creates the base corporate details UI with available VAT codes.
     */
    private fun toCorporateDetailsUi(vatCodes: List<VatCode>): CompanyDetailFieldsUi =
        CompanyDetailFieldsUi(vatCodes = vatUiMapper.toUiModels(vatCodes))

    /**
     * Selects the VAT code already stored in state, if any.
     */
    private fun CompanyDetailFieldsUi.applyVatCode(vatCode: VatCode?) {
        // A null VAT code leaves the selection as built.
        vatCode?.let {
            selectVatCode(vatUiMapper.toUiModel(it))
        }
    }

    /**
     * Applies validation errors to the corporate details UI.
     *
     * Errors are mapped to their corresponding fields using the
     * field's tag as a key, allowing the UI layer to display
     * precise validation feedback next to each invalid field.
     */

    private fun CompanyDetailFieldsUi.applyCorporateFields(corporateFields: Collection<CorporateField>) {
        // Entries without a stored error are skipped. Each error is placed by its own tag, not by
        // the map key it is stored under.
        corporateFields.forEach {
            it.fieldError?.let { fieldError ->
                setFieldError(
                    tag = fieldError.tag,
                    messageId = fieldError.errorKey.toErrorMessageRes()
                )
            }
        }
    }

    /**
     * Restores previously entered company details into the UI.
     *
     * This ensures that when the screen navigates back or the UI state
     * is refreshed, previously entered values are preserved.
     */
    private fun CompanyDetailFieldsUi.applyCompanyDetails(companyDetails: Map<String, CorporateField>) {
        // Entries whose tag matches no UI field are ignored, and nothing is restored when fields
        // is null. Only the first field with a matching tag is updated.
        companyDetails.forEach { (tag, corporateField) ->
            fields?.firstOrNull { tag == it.tag }?.let {
                this.updateField(it, corporateField.input)
            }
        }
    }
}
