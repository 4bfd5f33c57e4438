package com.galrebex.support.helpcenter

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Help-center client; the code names no path, so the path is the method's name, and its base URL is the VCC server's
 * from settings (VccServer.baseUrl), never a fixed address. The request object is sent as the JSON body (the app's
 * Gson converter); the key, only given on QA, as the x-api-key header the app's other QA clients send (none when null).
 */
interface HelpCenterApi {
    @POST("getHelpCenter")
    suspend fun getHelpCenter(
        @Header("x-api-key") xApiKey: String?,
        @Body helpCenterRequest: HelpCenterRequest,
    ): HelpCenterResponse
}
