/*
 * Holds the base URL of a charging backend and names one preset per region and environment.
 */
package com.galrebex.fenritix.data

data class FenriTixServer(
    val baseUrl: String,
) {
    companion object {
        val EU_QA: FenriTixServer = FenriTixServer("https://staging.charging-eu.example")
        val EU_PROD: FenriTixServer = FenriTixServer("https://charging-eu.example")
        /**
         * EU_MOCK has the same URL as EU_QA, and NORTH_AMERICA_MOCK the same as NORTH_AMERICA_QA,
         * so as data class values each pair compares equal.
         */
        val EU_MOCK: FenriTixServer = FenriTixServer("https://staging.charging-eu.example")

        /**
         * Trailing slashes differ between presets: the EU URLs have none, while the North America
         * and Asia URLs end in one, so any code that appends paths to baseUrl must accept both
         * forms.
         */
        val NORTH_AMERICA_QA: FenriTixServer = FenriTixServer("https://qa.charging-na.example/")
        val NORTH_AMERICA_PROD: FenriTixServer = FenriTixServer("https://charging-na.example/api/")
        val NORTH_AMERICA_MOCK: FenriTixServer = FenriTixServer("https://qa.charging-na.example/")

        val ASIA_OTHER_QA: FenriTixServer = FenriTixServer("https://uat.charging-apac.example/charging/")
        val ASIA_OTHER_PROD: FenriTixServer = FenriTixServer("https://charging-apac.example/charging/")
        val ASIA_OTHER_MOCK: FenriTixServer = FenriTixServer("https://test.charging-apac.example/charging/")
    }
}
