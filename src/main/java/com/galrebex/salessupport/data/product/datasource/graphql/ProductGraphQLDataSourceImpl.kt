/*
 * Fetches the cars menu content for a device locale from the API and turns it into domain
 * products. getProductList resolves the server item id through getApiConfig and builds headers
 * through getHeaders, which resolves the server again for its API key. It then calls the API and
 * maps a 200 response with mapToProducts. The selected environment picks the server, and the
 * production server is used when resolving it fails. Every error, including a non-200 status,
 * comes back as a failed Result rather than a thrown exception.
 */
package com.galrebex.salessupport.data.product.datasource.graphql

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.salessupport.data.product.datasource.graphql.network.CarsMenuApi
import com.galrebex.salessupport.data.product.datasource.graphql.network.ProductServer
import com.galrebex.salessupport.data.product.model.ProductResponse
import com.galrebex.salessupport.domain.product.model.CarCategories
import com.galrebex.salessupport.domain.product.model.CarModels
import com.galrebex.salessupport.domain.product.model.Product

internal class ProductGraphQLDataSourceImpl(
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    private val api: CarsMenuApi
) : ProductGraphQLDataSource {
    override suspend fun getProductList(
        market: String,
        deviceLang: String,
    ): Result<List<Product>> = runCatching {
        val hm = getApiConfig().getOrNull()?.itemId ?: ProductServer.PROD_SERVER.itemId
        val headerExtra = getHeaders()

        // Environment and content type are fixed values, and the locale is the device language
        // passed in unchanged.
        val result = api.getCarsMenu(
            locale = deviceLang,
            environment = "live",
            itemId = hm,
            contentType = "cars_menu",
            headers = headerExtra,
        )

        // Any status but 200 fails the Result; for example, 404 yields the message "Error: no
        // product list data for- 404".
        if (result.status != 200) {
            throw AssetNotFoundException("Error: no product list data for- " + result.status)
        } else {
            result.mapToProducts()
        }
    }

    /**
     * Builds a fresh map on each call, holding a fixed Accept media type plus the API key of the
     * selected server.
     */
    fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Accept"] =
            "application/vnd.galrebex.api.contentdelivery.entrysuccessresponse+json"

        val apiKey = getApiConfig().getOrNull()?.apiKey ?: ProductServer.PROD_SERVER.apiKey
        headers["VCC-Api-Key"] = apiKey

        return headers
    }

    /**
     * Any exception from the environment use case becomes a failure, which both callers replace
     * with the production server.
     */
    fun getApiConfig(): Result<ProductServer> = runCatching {
        when (getSelectedEnvironmentUseCase()) {
            Environment.Prod -> ProductServer.PROD_SERVER
            Environment.QA -> ProductServer.QA_SERVER
            // Mock shares the QA server.
            Environment.Mock -> ProductServer.QA_SERVER
        }
    }

    /**
     * Maps one Product per section, in order; missing data, fields or section list gives an empty
     * list.
     */
    fun ProductResponse.mapToProducts(): List<Product> = data?.fields?.carsMenuSections
        .orEmpty()
        .map { s ->
            if (s.fields?.carsMenuCategories.isNullOrEmpty())
                // A section with null or empty categories still yields an empty Product, keeping
                // one entry per section.
                Product()
            else Product(
                title = s.fields?.sectionTitle,
                carCategories = s.fields?.carsMenuCategories?.map { c ->
                    if (c.fields?.carModels.isNullOrEmpty())
                        // A category with no models likewise becomes an empty CarCategories. For
                        // images, a matching type whose URL is null falls through to the next
                        // type, and only the exact "&format=webp" substring is removed.
                        CarCategories()
                    else CarCategories(
                        title = c.fields?.categoryTitle,
                        carModels = c.fields?.carModels?.map { m ->
                            CarModels(
                                title = m.fields?.name,
                                price = m.fields?.startingPrice,
                                webUrlPath = m.fields?.link1?.uri,
                                // First image found by type priority, without the webp format parameter
                                imageUrl = m.fields?.images
                                    ?.firstOrNull { it.fields?.type == "navigation" }
                                    ?.fields?.image?.file?.url
                                    ?.replace("&format=webp", "")
                                    ?: m.fields?.images
                                        ?.firstOrNull { it.fields?.type == "product-list-mobile" }
                                        ?.fields?.image?.file?.url
                                        ?.replace("&format=webp", "")
                                    ?: m.fields?.images
                                        ?.firstOrNull { it.fields?.type == "comparison" }
                                        ?.fields?.image?.file?.url
                                        ?.replace("&format=webp", "")
                                    ?: m.fields?.images
                                        ?.firstOrNull { it.fields?.type == "product-list" }
                                        ?.fields?.image?.file?.url
                                        ?.replace("&format=webp", "")
                                    ?: "",
                            )
                        },
                    )
                },
            )
        }
}
