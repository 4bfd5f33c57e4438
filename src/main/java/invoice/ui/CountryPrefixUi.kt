package invoice.ui

/**
 * Country prefix UI model.
 */
class CountryPrefixUi(
    val countryName: String,
    val countryCode: String,
    val prefix: String,
)
