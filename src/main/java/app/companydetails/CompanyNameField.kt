/*
 * Company-name input field under tag "companyname", valid once its text is not blank.
 */
package app.companydetails

import app.resources2.StringResourceIds

class CompanyNameField :
    CompanyField(
        "companyname",
        StringResourceIds.meldaVio_renew_subscription_company_name,
        "company_name_inputfield",
    ) {
    private fun isFilled(companyName: String) = !companyName.isBlank()

    override fun isValid(): Boolean = isFilled(text)
}
