/*
 * Zip-code input field under tag "zipcode", valid once its text is not blank.
 */
package app.companydetails

import app.resources2.StringResourceIds

class ZipField :
    CompanyField(
        "zipcode",
        StringResourceIds.meldaVio_renew_subscription_company_zip_code,
        "zip_inputfield",
    ) {
    private fun isFilled(zipCode: String) = !zipCode.isBlank()

    override fun isValid(): Boolean = isFilled(text)
}
