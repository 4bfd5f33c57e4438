package payment

import app.companydetails.CompanyDetailFieldsUi
import app.payment.state.CorporateField
import app.payment.state.CaltaRenPurchaseStateData
import app.payment.state.PurchaseStatus
import app.payment3.PaymentFieldError
import com.galrebex.payment.domain.entity.PaymentFieldErrorEnum

/**
 * Update validation state of the screen
 * all information is stored inside state
 */
internal class PurchaseStateUpdaterImpl(
    private val corporateDetailsMapper: CorporateDetailsMapper
) : PurchaseStateUpdater {
    /**
     * The purchase is ready when the corporate details, if shown, are valid
     * and the documents checkbox is checked.
     */
    override fun isPurchaseReady(stateData: CaltaRenPurchaseStateData): Boolean {
        val corporateDetails = buildCorporateDetails(stateData)
        // Null corporate details, meaning not a business customer, count as valid, so only the
        // documents checkbox decides then.
        return (corporateDetails == null || corporateDetails.isValid()) &&
                stateData.documentsCheckboxData.isChecked
    }

    /**
     * Marks invalid corporate fields and an unchecked documents checkbox as errors;
     * the screen status becomes invalid user input unless the purchase is ready.
     */
    override fun applyCorporateErrors(stateData: CaltaRenPurchaseStateData): CaltaRenPurchaseStateData {
        val updatedCorporateFields = buildCorporateFieldErrors(stateData)
        return stateData.copy(
            screenStatus = if (isPurchaseReady(stateData)) {
                stateData.screenStatus
            } else {
                PurchaseStatus.InvalidUserInput
            },
            companyDetails = updatedCorporateFields,
            documentsCheckboxData = stateData.documentsCheckboxData.copy(
                isError = !stateData.documentsCheckboxData.isChecked
            )
        )
    }

    private fun buildCorporateDetails(stateData: CaltaRenPurchaseStateData): CompanyDetailFieldsUi? {
        return corporateDetailsMapper.createCorporateDetails(
            stateData.selectedCustomerType,
            stateData.vatCodes,
            stateData.selectedVatCode,
            stateData.companyDetails
        )
    }

    private fun buildCorporateFieldErrors(stateData: CaltaRenPurchaseStateData): Map<String, CorporateField> {
        val corporateDetails = buildCorporateDetails(stateData)
        // Starts from a copy of the stored details, so valid fields and entries without a UI field
        // stay unchanged. With no corporate UI the copy is returned as is.
        return stateData.companyDetails.toMutableMap().apply {
            corporateDetails?.fields?.filterNot {
                it.isValid()
            }?.forEach {
                // An invalid field with no stored entry gets one with empty input, so its error
                // can still be shown.
                val updatedField = (get(it.tag) ?: CorporateField(""))
                    .copy(
                        fieldError = PaymentFieldError(
                            tag = it.tag,
                            errorKey = PaymentFieldErrorEnum.InvalidInput
                        )
                    )
                // Replaces any earlier error on that tag with InvalidInput.
                put(it.tag, updatedField)
            }
        }
    }
}
