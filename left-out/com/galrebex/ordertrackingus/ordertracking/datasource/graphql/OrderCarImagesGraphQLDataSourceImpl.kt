/*
 * Fetches the studio image URLs of one car by its token through a GraphQL query and maps them into
 * a CustomerDetailSheetOrchestrator. It follows the same steps as the details source: load the
 * query resource, send it with fixed variables, cast the reply, and fail on any GraphQL error. The
 * caller receives all of this as a Result.
 */
package com.galrebex.ordertrackingus.ordertracking.datasource.graphql

import com.galrebex.graphql.data.serialization.QueryRequest
import com.galrebex.graphql.data.serialization.zalvedor.CarByTokenVariables
import com.galrebex.graphql.data.serialization.zalvedor.galleries.OrderCarDetailsQueryResponse
import com.galrebex.logging.domain.Categories
import java.io.IOException
import logging.logError
import model.CustomerDetailSheetOrchestrator
import network.GraphQLApi
import resources.ResourceLoader

public class OrderCarImagesGraphQLDataSourceImpl(
    private val api: GraphQLApi,
    private val resourceLoader: ResourceLoader,
) : GetCarStateUseCase {

    /**
     * Resource, cast and GraphQL-error failures are all captured by runCatching and returned as
     * Result.failure.
     */
    public override suspend fun fetchOrderCarImages(token: String): Result<CustomerDetailSheetOrchestrator> = runCatching {
        val variables = CarByTokenVariables(
            vehicleToken = token,
            locale = "en-US",
            context = "Current",
        )

        val request = QueryRequest(
            query = loadQuery(),
            variables = variables,
        )

        // The reply is read as the details response type, so this query must return the same
        // shape.
        val response = api.execute(query = request) as OrderCarDetailsQueryResponse

        if (response.errors.isNotEmpty()) {
            logError(
                "fetchOrders(response.error: ${response.errors}",
                Categories.Product.orderTracking,
            )
            throw AssetNotFoundException("Error: no order list data for- ${response.errors}")
        } else {
            response.mapToOrderCarImages()
        }
    }

    /**
     * The path is built by joining two literals into one fixed resource path, and the file is read
     * on each fetch.
     */
    @Throws(IOException::class)
    public fun loadQuery(): String {
        return resourceLoader.loadResource(
            resourcePath = "com/galrebex/ordertrackingus/data" + "/fetch_order_car_images_query.graphql",
        )
    }

    /**
     * Field names do not follow the studio angles. backRight comes from the rear view and
     * interiorDriver from the exterior front view, and each field is null on its own when its view
     * or size is missing.
     */
    public fun OrderCarDetailsQueryResponse.mapToOrderCarImages(): CustomerDetailSheetOrchestrator {
        val view = data?.carByToken?.visualizations?.firstOrNull()?.views

        return CustomerDetailSheetOrchestrator(
            front = view?.exterior?.studio?.threeQuartersFrontLeft?.sizes?.large?.transparentUrl,
            sideLeft = view?.exterior?.studio?.left?.sizes?.large?.transparentUrl,
            backLeft = view?.exterior?.studio?.threeQuartersRearLeft?.sizes?.large?.transparentUrl,
            backRight = view?.exterior?.studio?.rear?.sizes?.large?.transparentUrl,
            sideRight = view?.exterior?.studio?.right?.sizes?.large?.transparentUrl,
            interiorDriver = view?.exterior?.studio?.front?.sizes?.large?.transparentUrl,
        )
    }
}
