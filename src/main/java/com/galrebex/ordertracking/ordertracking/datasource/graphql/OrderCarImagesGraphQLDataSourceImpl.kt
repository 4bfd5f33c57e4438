/*
 * Fetches the exterior studio image URLs of a car by its token through a GraphQL query.
 * fetchCarImages reads the query text from a classpath resource and sends it with the token and
 * fixed "en-US" and "Current" arguments. It casts the reply to OrderCarDetailsQueryResponse and
 * maps it with toOrderCarImages. A response error or any exception ends in a failed Result.
 */
package com.galrebex.ordertracking.ordertracking.datasource.graphql

import com.galrebex.graphql.data.serialization.QueryRequest
import com.galrebex.graphql.data.serialization.zalvedor.CarByTokenVariables
import com.galrebex.graphql.data.serialization.zalvedor.galleries.OrderCarDetailsQueryResponse
import app.dto.OrderTrackingCarImagesDTO as OrderCarImagesDTO
import java.io.IOException
import network.GraphQlQueryService
import resources.ResourceReader

class OrderCarImagesGraphQLDataSourceImpl(
    private val api: GraphQlQueryService,
    private val resourceLoader: ResourceReader,
) : OrderCarImagesDataSource {
    override suspend fun fetchCarImages(token: String): Result<OrderCarImagesDTO> =
        runCatching {
            val response =
                api.query(
                    QueryRequest(loadQuery(), CarByTokenVariables(token, "en-US", "Current")),
                ) as OrderCarDetailsQueryResponse
            // Any error in the reply fails the fetch, and runCatching turns the thrown exception
            // into a failed Result.
            if (response.errors.isNotEmpty()) {
                val errorMsg = response.errors.toString()
                throw AssetNotFoundException("Error: no order list data for- ${response.errors}")
            }
            response.toOrderCarImages()
        }

    @Throws(IOException::class)
    fun loadQuery(): String =
        resourceLoader.readText(
            FETCH_ORDER_CAR_IMAGES_QUERY,
        )

    /**
     * Uses only the first visualization and passes six large transparent URLs positionally:
     * three-quarters front left, left, three-quarters rear left, rear, right, front. A missing
     * view is passed as null, so every slot keeps its position.
     */
    fun OrderCarDetailsQueryResponse.toOrderCarImages(): OrderCarImagesDTO {
        val views = data?.carByToken?.visualizations?.firstOrNull()?.views
        return OrderCarImagesDTO(
            views?.exterior?.studio?.threeQuartersFrontLeft?.sizes?.large?.transparentUrl,
            views?.exterior?.studio?.left?.sizes?.large?.transparentUrl,
            views?.exterior?.studio?.threeQuartersRearLeft?.sizes?.large?.transparentUrl,
            views?.exterior?.studio?.rear?.sizes?.large?.transparentUrl,
            views?.exterior?.studio?.right?.sizes?.large?.transparentUrl,
            views?.exterior?.studio?.front?.sizes?.large?.transparentUrl,
        )
    }

    private companion object {
        /**
         * Classpath location of the query text, which is read again on every fetch.
         */
        private const val FETCH_ORDER_CAR_IMAGES_QUERY =
            "com/galrebex/ordertracking/data" + "/fetch_order_car_images_query.graphql"
    }
}
