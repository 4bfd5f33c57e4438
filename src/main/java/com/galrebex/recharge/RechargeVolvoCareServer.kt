package com.galrebex.recharge

/**
 * This class holds the Recharge server domain.
 *
 * @property baseUrl The base URL of the server.
 */
data class RechargeVolvoCareServer(
    val baseUrl: String
) {

    /**
     * Static properties of [RechargeVolvoCareServer] class.
     */
    companion object {

        /**
         * The staging server.
         */
        @JvmStatic
        val STAGING: RechargeVolvoCareServer = RechargeVolvoCareServer("https://staging.charging-service.example")

        /**
         * The production server.
         */
        @JvmStatic
        val PRODUCTION: RechargeVolvoCareServer = RechargeVolvoCareServer("https://charging-service.example")
    }
}
