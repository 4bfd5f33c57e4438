package com.galrebex.salessupport.data.product.datasource.graphql.network

/**
 * The content server that holds the cars menu: its base URL, the item to fetch and the API key
 * sent with it. All come from settings (system properties "product.<server>.baseUrl", ".itemId"
 * and ".apiKey", server "production" or "qa"), as com.galrebex.vcc.VccServer does for the app's
 * backend (-Dproduct.production.baseUrl=http://localhost:PORT/ points the app at a server on this
 * machine); without them a placeholder host that resolves nowhere and empty ids.
 */
enum class ProductServer(private val settingName: String) {
    PROD_SERVER("production"),
    QA_SERVER("qa");

    val baseUrl: String
        get() = System.getProperty("product.$settingName.baseUrl", "https://$settingName.product-api.example/")

    val itemId: String
        get() = System.getProperty("product.$settingName.itemId", "")

    val apiKey: String
        get() = System.getProperty("product.$settingName.apiKey", "")
}
