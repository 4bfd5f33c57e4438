package com.galrebex.salessupport.data.product.datasource.graphql.network

/**
 * The content server that holds the cars menu, as ProductGraphQLDataSourceImpl reads it: the item
 * to fetch and the API key sent with it. Both come from settings (system properties
 * "product.<server>.itemId" and "product.<server>.apiKey", server "production" or "qa"), as
 * com.galrebex.vcc.VccServer does for the app's backend; without them they are empty.
 */
enum class ProductServer(private val settingName: String) {
    PROD_SERVER("production"),
    QA_SERVER("qa");

    val itemId: String
        get() = System.getProperty("product.$settingName.itemId", "")

    val apiKey: String
        get() = System.getProperty("product.$settingName.apiKey", "")
}
