/*
 * Address input field, valid once its text holds any non-whitespace character.
 */
package app.companydetails

import app.resources2.StringResourceIds

class AddressField :
    CompanyField(
        "companyaddress",
        StringResourceIds.meldaVio_renew_subscription_company_address,
        "company_address_inputfield",
    ) {
    override fun isValid(): Boolean = isFilled(text)

    /**
     * Blank means empty or only whitespace, so "  " fails.
     */
    fun isFilled(companyAddress: String) = !companyAddress.isBlank()
}
