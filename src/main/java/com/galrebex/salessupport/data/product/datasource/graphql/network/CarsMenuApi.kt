package com.galrebex.salessupport.data.product.datasource.graphql.network

import com.galrebex.salessupport.data.product.model.ProductResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * The cars menu entry of the content server (ProductGraphQLDataSourceImpl). The request goes to the
 * configured base URL itself ([ProductGraphQLBaseUrls]), which names the whole entry endpoint; the
 * caller's arguments go along as query parameters under their own names.
 */
interface CarsMenuApi {
    @GET(".")
    suspend fun getCarsMenu(
        @Query("locale") locale: String,
        @Query("environment") environment: String,
        @Query("itemId") itemId: String,
        @Query("contentType") contentType: String,
        @HeaderMap headers: Map<String, String>,
    ): ProductResponse
}
