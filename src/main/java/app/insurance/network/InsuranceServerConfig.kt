/*
 * Holds the fixed base URLs of the insurance backend, one constant per target, which ipipBaseUrl
 * picks from by environment and QA flags.
 */
package app.insurance.network

data class InsuranceServerConfig(
    val baseUrl: String,
) {
    companion object {
        val QA_EXTERNAL = InsuranceServerConfig(
            baseUrl = "https://insurance-qa.example"
        )

        val PROD_EXTERNAL = InsuranceServerConfig(
            baseUrl = "https://insurance-prod.example"
        )

        val QA_DIRECT_EXTERNAL = InsuranceServerConfig(
            baseUrl = "https://insurance-direct-qa.example"
        )
    }
}
