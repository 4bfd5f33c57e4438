/*
 * Declares the Retrofit call that POSTs an encoded certificate request, with the
 * application/pkixcmp media type and an id header, to a full URL given per call, and returns the
 * raw HTTP response.
 */
package com.galrebex.vocmosdk.configuration.enrolment.http

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface EnrolmentApi {

    @Headers("Content-Type: application/pkixcmp")
    @POST
    suspend fun performEnrolment(
        @Header("volvoId") volvoId: String,
        @Url url: String,
        @Body certificateSigningRequest: RequestBody
    ): Response<ResponseBody>
}
