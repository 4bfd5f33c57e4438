/*
 * Declares the Retrofit call that POSTs query parameters as the JSON body, using versioned v4
 * media types for both request and response, and decodes the reply into a list of remote
 * configurations.
 */
package com.galrebex.featureflags.data.remote

import com.galrebex.featureflags.data.RemoteConfiguration
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface RemoteConfigurationApi {

    @Headers(
        "Content-Type: application/vnd.galrebex.api.voc.featurequery.v4+json",
        "Accept: application/vnd.galrebex.api.voc.featurelist.v4+json",
    )
    @POST("/voc/configurations/features")
    suspend fun fetchConfigurations(@Body query: QueryParams): List<RemoteConfiguration>
}
