/*
 * Fetches a car's asset galleries by VIN from a GraphQL service and maps them into a ZalveDor.
 * Each call loads a query text from bundled resources and builds a QueryRequest whose variables
 * hold the VIN and a fixed list of group keys. It then runs the request and converts the typed
 * response. There are two paths: the current galleries query, which also sends a market or locale
 * and maps through toZalveDor, and a legacy query that maps through toVinAssets. Any reported
 * errors or missing data end in an AssetNotFoundException instead of a partial result.
 */
package com.galrebex.car.assets.data.datasource

import app.assets.toVinAssets
import app.assets.toZalveDor
import com.galrebex.car.assets.domain.entity.ZalveDor
import com.galrebex.graphql.data.serialization.QueryRequest
import com.galrebex.graphql.data.serialization.zalvedor.ZalveDorVariables
import com.galrebex.graphql.data.serialization.zalvedor.VinVisualizationVariables
import com.galrebex.graphql.data.serialization.zalvedor.galleries.CarByVinQueryResponse
import com.galrebex.graphql.data.serialization.zalvedor.galleries.VinVisualizationQueryResponse
import network.GraphQlQueryService
import resources.ResourceReader

internal class ZalveDorGraphQLDataSourceImpl(
    private val api: GraphQlQueryService,
    private val resourceLoader: ResourceReader,
) : ZalveDorDataSource {
    override suspend fun fetchZalveDor(
        vin: String,
        marketOrLocale: String
    ): ZalveDor {
        // Only the banner and taillight groups are requested, so the mapped ZalveDor holds assets
        // for just those two keys.
        val request = QueryRequest(
            query = loadQuery(QueryType.TopViewGalleries),
            variables = ZalveDorVariables(
                vin = vin,
                marketOrLocale = marketOrLocale,
                groupKeys = listOf(
                    GroupKeys.Banner.description,
                    GroupKeys.ExteriorDetailsTailLight.description,
                ),
            ),
        )
        val result = api.query(request)
        // A response that has data and also errors is still rejected. The message carries the VIN
        // and the error list.
        if (result.errors.isNotEmpty() || result.data == null) {
            throw AssetNotFoundException("Error: no data for vin $vin - ${result.errors}")
        }
        // The response is cast to the galleries type that matches the TopViewGalleries query.
        return toZalveDor(result as CarByVinQueryResponse)
    }

    override suspend fun refreshZalveDor(
        vin: String,
        marketOrLocale: String
    ): ZalveDor {
        // This legacy request sends no market or locale, only the VIN and the same two group keys.
        val request = QueryRequest(
            query = loadQuery(QueryType.TopViewGalleriesLegacy),
            variables = VinVisualizationVariables(
                vin = vin,
                groupKeys = listOf(
                    GroupKeys.Banner.description,
                    GroupKeys.ExteriorDetailsTailLight.description,
                ),
            ),
        )
        val result = api.query(request)
        if (result.errors.isNotEmpty() || result.data == null) {
            throw AssetNotFoundException("Error: no data for vin $vin - ${result.errors}")
        }
        // The response is cast to the visualization type that matches the legacy query text.
        return toVinAssets(result as VinVisualizationQueryResponse)
    }

    @Suppress("unused")
    private enum class GroupKeys(val description: String) {
        Banner("banner"),
        ExteriorDetailsTailLight("exterior-details-taillight"),
        ExteriorDetailsGrille("exterior-details-grille"),
        ExteriorDetailsHeadlights("exterior-details-headlights"),
        ExteriorDetailsRearWindowTrim("exterior-details-rearwindowtrim"),
        ExteriorDetailsFrontTrim("exterior-details-frontrim")
    }

    /**
     * The exhaustive when maps each query type to one resource file, so adding a QueryType forces
     * a file name for it.
     */
    private fun loadQuery(queryType: QueryType): String {
        val fileName = when(queryType) {
            QueryType.TopViewGalleries -> "car_assets_galleries_query.graphql"
            QueryType.TopViewGalleriesLegacy -> "car_assets_legacy_galleries_query.graphql"
        }

        // Files are read from a fixed package-style resource path under the car assets data
        // directory.
        return resourceLoader.readText("com/galrebex/car/assets/data/$fileName")
    }

    private enum class QueryType {
        TopViewGalleries,
        TopViewGalleriesLegacy
    }
}
