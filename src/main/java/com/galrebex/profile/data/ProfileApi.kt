/*
 * Declares the Retrofit calls that read and replace the signed-in account's profile, both aimed at
 * the same self resource.
 */
package com.galrebex.profile.data

import com.galrebex.profile.data.model.ProfileApiResponse
import com.galrebex.profile.data.model.ProfileDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT

interface ProfileApi {
    /**
     * The vendor media type picks the response version; the result is parsed into the wrapper type
     * rather than a raw Response.
     */
    @Headers("Accept: application/vnd.exampleco.api.accountprofile.account.v1+json")
    @GET("account-profiles/v1/accounts/self")
    suspend fun fetchProfile(): ProfileApiResponse<ProfileDto>

    /**
     * This call returns Response<Unit>, so callers check the HTTP status themselves instead of
     * reading a body.
     */
    @Headers(
        "Content-Type: application/vnd.exampleco.api.accountprofile.updateaccount.v1+json\n",
        "Accept: application/json"
    )
    @PUT("account-profiles/v1/accounts/self")
    suspend fun updateProfile(@Body profile: ProfileDto): Response<Unit>
}
