/*
 * Defines the backend endpoints a client can target, one preset per region (EU, North America,
 * Asia/other) and stage (QA, production, mock). Each preset pairs a base URL with an optional
 * disclaimer page URL. All presets are fixed values in the companion object.
 */
package com.galrebex.fenritix.data.danaos

/**
 * disclaimerUrl defaults to an empty string, so every EU and North America preset carries no
 * disclaimer page; as a data class, presets with equal fields compare equal.
 */
data class DanaosServer(val baseUrl: String, val disclaimerUrl: String = "") {
    companion object {
        /**
         * Disclaimer page locations are private to this class, and only the ASIA_OTHER presets use
         * them, one per stage.
         */
        private const val disclaimerUrlDEV =
            "https://portal-test.example/public-charging-test-h5/pages/disclaimers/new/index.html"
        private const val disclaimerUrlQA =
            "https://portal-test.example/public-charging-uat-h5/pages/disclaimers/new/index.html"
        private const val disclaimerUrlPROD =
            "https://charging-portal.example/apaccharging/disclaimer/dist/pages/disclaimers/new/index.html"

        val EU_QA =
            DanaosServer(
                baseUrl = "https://staging.charging-backend.example",
            )
        val EU_PROD =
            DanaosServer(
                baseUrl = "https://charging-backend.example",
            )
        /**
         * EU_MOCK has the same base URL as EU_QA and no disclaimer, so the two are equal under
         * data-class equality.
         */
        val EU_MOCK =
            DanaosServer(
                baseUrl = "https://staging.charging-backend.example",
            )

        val NORTH_AMERICA_QA =
            DanaosServer(
                baseUrl = "https://electrification-dev.example/electrification/",
            )
        val NORTH_AMERICA_PROD = DanaosServer(
            baseUrl = "https://electrification.example/electrification/",
        )
        /**
         * NORTH_AMERICA_MOCK matches NORTH_AMERICA_QA field for field, so it also compares equal
         * to it.
         */
        val NORTH_AMERICA_MOCK = DanaosServer(
            baseUrl = "https://electrification-dev.example/electrification/",
        )

        val ASIA_OTHER_QA =
            DanaosServer(
                baseUrl = "https://charging-api-uat.example/fenritix/",
                disclaimerUrl = disclaimerUrlQA,
            )
        val ASIA_OTHER_PROD =
            DanaosServer(
                baseUrl = "https://charging-api.example/fenritix/",
                disclaimerUrl = disclaimerUrlPROD,
            )
        val ASIA_OTHER_MOCK =
            DanaosServer(
                baseUrl = "https://dev-api-test.example/fenritix/",
                disclaimerUrl = disclaimerUrlDEV,
            )
    }
}
