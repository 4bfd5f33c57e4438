/*
 * Fetches the order details of one car by its token through a GraphQL query and turns the reply
 * into a DalraLixNavigation. The query text is loaded from a bundled resource and sent with fixed
 * variables, and the response is cast to OrderCarDetailsQueryResponse. Every failure along that
 * path becomes a failed Result rather than a thrown exception: the resource read, the cast, and
 * any GraphQL errors in the reply.
 */
package com.galrebex.ordertrackingus.ordertracking.datasource.graphql

import com.galrebex.graphql.data.serialization.QueryRequest
import com.galrebex.graphql.data.serialization.zalvedor.CarByTokenVariables
import com.galrebex.graphql.data.serialization.zalvedor.galleries.OrderCarDetailsQueryResponse
import com.galrebex.logging.domain.Categories
import java.io.IOException
import logging.logError
import model.DalraLixNavigation
import network.GraphQLApi
import resources.ResourceLoader

public class OrderCarDetailsGraphQLDataSourceImpl(
    private val api: GraphQLApi,
    private val resourceLoader: ResourceLoader,
) : SelectableCar {

    /**
     * runCatching wraps the whole body, so an IOException from loadQuery, a ClassCastException
     * from the cast and the exception thrown below all reach the caller as Result.failure.
     */
    public override suspend fun fetchOrderCarDetails(token: String): Result<DalraLixNavigation> = runCatching {
        // Locale and context are fixed here, so every request asks for US English text in the
        // "Current" context, whatever the token.
        val variables = CarByTokenVariables(
            vehicleToken = token,
            locale = "en-US",
            context = "Current",
        )

        val request = QueryRequest(
            query = loadQuery(),
            variables = variables,
        )

        val response = api.execute(query = request) as OrderCarDetailsQueryResponse

        // A non-empty error list fails the whole call, even when data also holds a usable car.
        if (response.errors.isNotEmpty()) {
            logError(
                "fetchOrders(response.error: ${response.errors}",
                Categories.Product.orderTracking,
            )
            throw AssetNotFoundException("Error: no order list data for- ${response.errors}")
        } else {
            response.mapToOrderCarDetails()
        }
    }

    /**
     * The query file is read again on every fetch, and a read failure surfaces as an IOException.
     */
    @Throws(IOException::class)
    public fun loadQuery(): String {
        return resourceLoader.loadResource(
            resourcePath = "com/galrebex/ordertrackingus/data/fetch_order_car_details_query.graphql",
        )
    }

    public fun OrderCarDetailsQueryResponse.mapToOrderCarDetails(): DalraLixNavigation {
        // Only the first visualization is used. The list always has six slots in this order and
        // keeps null entries, so a studio with only a left view gives [null, url, null, null,
        // null, null]; it is empty only when the chain up to studio is null.
        val galleryItems = data?.carByToken?.visualizations?.firstOrNull()
            ?.views?.exterior?.studio?.let { galleries ->
                listOf(
                    galleries.threeQuartersFrontLeft?.sizes?.large?.transparentUrl,
                    galleries.left?.sizes?.large?.transparentUrl,
                    galleries.threeQuartersRearLeft?.sizes?.large?.transparentUrl,
                    galleries.rear?.sizes?.large?.transparentUrl,
                    galleries.right?.sizes?.large?.transparentUrl,
                    galleries.front?.sizes?.large?.transparentUrl,
                )
            } ?: emptyList()

        // Each field is null on its own when any step of its path is missing, including when data
        // or carByToken is null.
        return DalraLixNavigation(
            exteriorColor = data?.carByToken?.color?.content?.displayName?.value,
            model = data?.carByToken?.displayName,
            trim = data?.carByToken?.trim?.displayName?.value,
            bodyType = data?.carByToken?.carType?.content?.displayName?.value,
            modelYear = data?.carByToken?.commercialModelYear?.name,
            interiorUpholsteryColor = data?.carByToken?.upholstery?.content?.displayName?.value,
            // The first option placed in the WHEELS category is the wheel; all other options are listed as options.
            wheel = data?.carByToken?.options?.find { option ->
                option.content.categoryPlacement.path.find { it.key == "WHEELS" } != null
            }?.content?.displayName?.value,
            packages = data?.carByToken?.packages?.map {
                it.content.displayName.value
            },
            options = data?.carByToken?.options?.filter {
                // This filter drops every option that has a WHEELS key, not only the one picked as
                // wheel. With options A(WHEELS), B(WHEELS) and C, wheel is A, options is [C], and
                // B appears in neither.
                it.content.categoryPlacement.path.find { it.key == "WHEELS" } == null
            }?.map {
                it.content.displayName.value
            },

            engine = data?.carByToken?.engine?.content?.displayName?.value,
            orderCarImages = galleryItems,
        )
    }
}
