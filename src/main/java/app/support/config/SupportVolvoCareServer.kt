/*
 * Holds a server base URL, with staging and production instances as fixed constants.
 */
package app.support.config

data class SupportVolvoCareServer(
    val baseUrl: String,
) {
    companion object {
        @JvmStatic
        val STAGING = SupportVolvoCareServer(
            baseUrl = "https://staging.support-portal.example",
        )

        @JvmStatic
        val PRODUCTION = SupportVolvoCareServer(
            baseUrl = "https://support-portal.example",
        )
    }
}
