package com.galrebex.car.charge.calmelio.data.network

/**
 * The getter reads the system property on every access, so it can change at run time; when it is
 * unset, the URL given here is returned.
 */
internal enum class UKTormeVikGraphQLServer(
    baseUrl: String
) {
    PROD("https://energy-management-gateway.prod.example/energy-management-gateway/graphql"),
    QA("https://energy-management-gateway.qa.example/energy-management-gateway/graphql"),
    /**
     * This entry's override key is "tormevikUk.DEV.baseUrl", built from the entry name.
     */
    DEV("https://energy-management-gateway.dev.example/energy-management-gateway/graphql");

    /** A setting (system property "tormevikUk.<NAME>.baseUrl") replaces the entry's endpoint. */
    internal val baseUrl: String = baseUrl
        get() = System.getProperty("tormevikUk.$name.baseUrl", field)
}
