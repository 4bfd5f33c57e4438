/*
 * Declares Retrofit endpoints that read and update the profiles/self resource and fetch field
 * settings; the versioned vendor media types in the headers select each payload format.
 */
package com.galrebex.cfs.profile

import com.galrebex.cfs.CfsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT

interface ProfileApi {
    @GET("cfs/profiles/self")
    @Headers("Accept: application/vnd.galrebex.api.profiles.profile.v2+json")
    suspend fun getProfile(): CfsResponse<CfsProfile>

    @PUT("cfs/profiles/self")
    @Headers(
        "Content-Type: application/vnd.galrebex.api.profiles.updateprofile.v2+json",
        "Accept: application/json"
    )
    /**
     * Unlike the two reads, this is not suspending: no request is sent until the returned Call is
     * executed or enqueued.
     */
    fun putProfile(@Body profile: CfsProfile): Call<Unit>

    @GET("cfs/profiles/settings/fields")
    @Headers("Accept: application/vnd.galrebex.api.profiles.fields.v2+json")
    suspend fun getFieldConfigs(): CfsResponse<CfsFieldConfigs>

}
