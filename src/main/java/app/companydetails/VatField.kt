/*
 * VAT input field under tag "vat", valid at six or more characters.
 */
package app.companydetails

import app.resources2.StringResourceIds

class VatField :
    CompanyField(
        "vat",
        StringResourceIds.meldaVio_renew_subscription_company_vat,
        "vat_inputfield",
    ) {
    /**
     * Spaces are removed before counting, so "AB 1234" counts 6 and passes.
     */
    private fun hasValidLength(vat: String) = vat.replace(" ", "").length >= 6

    override fun isValid(): Boolean = hasValidLength(text)

    companion object
}
