/*
 * Retrofit endpoint that POSTs an app communication request body to the user update path.
 */
package app.api.user

import com.galrebex.communication.api.common.request.AppCommunicationRequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface UserApi {
    @POST("/api/v1/users/update")
    suspend fun updateUser(@Body body: AppCommunicationRequestBody)
}
