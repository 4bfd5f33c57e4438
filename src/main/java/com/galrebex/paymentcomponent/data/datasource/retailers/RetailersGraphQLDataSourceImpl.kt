/*
 * Fetches retailers over GraphQL by loading a query resource, sending it with request variables
 * and mapping each returned DTO to a Retailer; any thrown failure becomes a failed Result.
 */
package com.galrebex.paymentcomponent.data.datasource.retailers

import com.galrebex.graphql.data.serialization.QueryRequest
import com.galrebex.graphql.data.serialization.retailers.RetailerDTO
import com.galrebex.graphql.data.serialization.retailers.RetailersResponse
import java.io.IOException
import network.GraphQlQueryService
import app.payment.Retailer
import resources.ResourceReader

internal class RetailersGraphQLDataSourceImpl(
    val api: GraphQlQueryService,
    val resourceLoader: ResourceReader,
) : RetailersDataSource {

    override suspend fun fetchRetailers(marketId: String, language: String): Result<List<Retailer>> = runCatching {
        val queryRequest = QueryRequest(
            query = loadQuery(),
            variables = RetailersRequestVariables(
                marketId = marketId,
                language = language,
                brand = "Volvo",
                includeNonDsbRetailers = true,
            ),
        )

        val response = api.query(queryRequest) as RetailersResponse
        // A non-empty errors list fails the whole call, even when data is also present.
        if (response.errors.isNotEmpty()) {
            response.errors.toString()
            throw AssetNotFoundException("Error: ${response.errors}")
        }

        // Null data or a null retailers list gives an empty list, not a failure.
        response.data?.retailers?.map { it.toRetailer() }.orEmpty()
    }

    /**
     * Reads the query file on every call and strips newlines with nothing inserted, so each line
     * joins directly to the next.
     */
    @Throws(IOException::class)
    fun loadQuery(): String {
        val gqlFilePath = "com/galrebex/paymentcomponent/data/retailers_query.graphql"
        return resourceLoader.readText(filePath = gqlFilePath)
            .replace("\n", "")
    }

    /**
     * Address lines are joined with ", ", so ["Main St 1", "Floor 2"] gives "Main St 1, Floor 2".
     */
    fun RetailerDTO.toRetailer() = Retailer(
        id = this.vccDealerId,
        name = this.name,
        addressLine1 = this.addressLines?.joinToString(),
        addressLine2 = this.cityName,
        latitude = this.geoCode?.latitude,
        longitude = this.geoCode?.longitude,
    )
}
