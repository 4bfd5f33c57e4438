/*
 * Declares one Retrofit call: a suspending GET on the base URL's root, decoded as CloudConfigs.
 */
package com.galrebex.car.network.cnepmob

import com.galrebex.car.network.cnepmob.dto.CloudConfigs
import retrofit2.http.GET
import retrofit2.http.Headers

interface CnepmobApi {
    @Headers("Accept: application/volvo.cloud.cnepmob.v2+json")
    @GET("/")
    suspend fun fetchCloudConfigs(): CloudConfigs
}
