/*
 * Fetches a car's order details by token through a GraphQL query and flattens the nested, nullable
 * reply into an OrderCarDetailsDTO. fetchCarDetails reads the query text with loadQuery and sends
 * it with the token and fixed "en-US" and "Current" arguments. It casts the reply, rejects it if
 * it carries errors, and maps it with toOrderCarDetails. Every failure along that path comes back
 * as a failed Result.
 */
package com.galrebex.ordertracking.ordertracking.datasource.graphql

import com.galrebex.graphql.data.serialization.QueryRequest
import com.galrebex.graphql.data.serialization.zalvedor.CarByTokenVariables
import com.galrebex.graphql.data.serialization.zalvedor.galleries.OrderCarDetailsQueryResponse
import app.dto.OrderCarDetailsDTO
import java.io.IOException
import network.GraphQlQueryService
import resources.ResourceReader

class OrderCarDetailsGraphQLDataSourceImpl(
    private val api: GraphQlQueryService,
    private val resourceLoader: ResourceReader,
) : OrderCarDetailsDataSource {

    /**
     * Any exception is captured as a failed Result instead of being thrown to the caller: a query
     * read failure, a network error, a failed cast when the reply is another type, or the error
     * check below.
     */
    override suspend fun fetchCarDetails(token: String): Result<OrderCarDetailsDTO> =
        runCatching {
            val response =
                api.query(
                    QueryRequest(loadQuery(), CarByTokenVariables(token, "en-US", "Current")),
                ) as OrderCarDetailsQueryResponse
            // A non-empty errors list fails the whole fetch, even if data came back alongside it.
            if (response.errors.isNotEmpty()) {
                val errorMsg = response.errors.toString()
                throw AssetNotFoundException("Error: no order list data for- ${response.errors}")
            }
            response.toOrderCarDetails()
        }

    @Throws(IOException::class)
    fun loadQuery(): String =
        resourceLoader.readText(
            FETCH_ORDER_CAR_DETAILS_QUERY,
        )

    /**
     * Every field is read through safe calls, so a reply without carByToken yields a DTO whose
     * fields are all null except images, which is then an empty list.
     */
    fun OrderCarDetailsQueryResponse.toOrderCarDetails(): OrderCarDetailsDTO {
        // Only the first visualization is used. Six studio angles are listed in a fixed order; a
        // missing angle is dropped from the images. With no studio view the list is empty.
        val interiorImages: List<String?>? =
            data?.carByToken?.visualizations?.firstOrNull()?.views?.exterior?.studio?.run {
                listOf(
                    threeQuartersFrontLeft?.sizes?.large?.transparentUrl,
                    left?.sizes?.large?.transparentUrl,
                    threeQuartersRearLeft?.sizes?.large?.transparentUrl,
                    rear?.sizes?.large?.transparentUrl,
                    right?.sizes?.large?.transparentUrl,
                    front?.sizes?.large?.transparentUrl,
                )
            } ?: emptyList()
        return OrderCarDetailsDTO(
            displayName = data?.carByToken?.displayName,
            color = data?.carByToken?.color?.content?.displayName?.value,
            trim = data?.carByToken?.trim?.displayName?.value,
            model = data?.carByToken?.carType?.content?.displayName?.value,
            commercialModelYear = data?.carByToken?.commercialModelYear?.name,
            interior = data?.carByToken?.upholstery?.content?.displayName?.value,
            // Options placed under the WHEELS category are reported as wheels, all others as accessories.
            wheels =
                data?.carByToken?.options?.find { option ->
                    option.content.categoryPlacement.path.any {
                        it.key == "WHEELS"
                    }
                }?.content?.displayName?.value,
            packages =
                data?.carByToken?.packages?.map {
                    it.content.displayName.value
                },
            options =
                data?.carByToken?.options?.filter {
                    // Excludes exactly what the wheels test matches, so option A under WHEELS and
                    // option B give wheels = A and options = [B].
                    it.content.categoryPlacement.path.none { it.key == "WHEELS" }
                }?.map {
                    it.content.displayName.value
                },
            engine = data?.carByToken?.engine?.content?.displayName?.value,
            images = interiorImages?.filterNotNull(),
        )
    }

    private companion object {
        /**
         * Classpath location of the query text, which is read again on every fetch.
         */
        private const val FETCH_ORDER_CAR_DETAILS_QUERY =
            "com/galrebex/ordertracking/data" + "/fetch_order_car_details_query.graphql"
    }
}
