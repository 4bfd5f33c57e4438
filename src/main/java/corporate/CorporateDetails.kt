package corporate

/**
 * A business customer's company details, as the purchase screens collect them and the payment
 * request sends them.
 */
data class CorporateDetails(
    val companyCity: String,
    val companyAddress: String,
    val companyName: String,
    val companyCountry: String,
    val companyVat: String,
    val companyZipCode: String,
)
