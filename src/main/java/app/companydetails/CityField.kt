/*
 * City input field under tag "city", valid once its text is not blank.
 */
package app.companydetails

import app.resources2.StringResourceIds

class CityField :
    CompanyField(
        "city",
        StringResourceIds.meldaVio_renew_subscription_company_city,
        "city_inputfield",
    ) {
    private fun isFilled(city: String) = !city.isBlank()

    override fun isValid(): Boolean = isFilled(text)
}
