/*
 * Declares the Retrofit calls to a wallbox's local HTTP interface: logging in, reading and
 * switching Wi-Fi and OCPP, listing Wi-Fi networks and connecting to one. Each suspend call takes
 * its whole target as @Url, which overrides any base URL of the Retrofit instance, and sends the
 * Origin and Host headers exactly as the caller passes them. Login posts a form, and the other
 * calls add an Authorization header whose whole value the caller builds. Calls with no return type
 * discard the response body, and a non-success HTTP status is thrown from the suspend call as an
 * HttpException.
 */
package remote

import com.galrebex.privorio.data.dto.ConnectToOcppRequest
import com.galrebex.privorio.data.dto.ConnectToWifiRequest
import com.galrebex.privorio.data.dto.EnableOcppRequest
import com.galrebex.privorio.data.dto.EnableWifiRequest
import com.galrebex.privorio.data.dto.GetAvailableWifiResponse
import com.galrebex.privorio.data.dto.GetConnectedWifiResponse
import com.galrebex.privorio.data.dto.GetOcppConnectedResponse
import com.galrebex.privorio.data.dto.GetOcppEnabledResponse
import com.galrebex.privorio.data.dto.GetWifiEnabledResponse
import com.galrebex.privorio.data.dto.SetPrivorioLocalLoginResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * The wallbox's own local API. Every call takes the full URL, because the wallbox's host name is
 * known only after the user names it; origin and host go in as headers of the same name.
 */
interface WallboxApi {
    /**
     * Sends username and password as a form-encoded body rather than JSON, and carries no
     * Authorization header, so this call can run before any credentials exist.
     */
    @FormUrlEncoded
    @POST
    suspend fun login(
        @Url url: String,
        @Header("Origin") origin: String,
        @Header("Host") host: String,
        @Field("username") username: String,
        @Field("password") password: String,
    ): SetPrivorioLocalLoginResponse

    /**
     * The read calls have no body and return the response parsed by the Retrofit instance's
     * converter into the named response type.
     */
    @GET
    suspend fun getConnectedWifi(
        @Url url: String,
        @Header("Origin") origin: String,
        @Header("Host") host: String,
        @Header("Authorization") authorization: String,
    ): GetConnectedWifiResponse

    @GET
    suspend fun getOcppConnected(
        @Url url: String,
        @Header("Origin") origin: String,
        @Header("Host") host: String,
        @Header("Authorization") authorization: String,
    ): GetOcppConnectedResponse

    @GET
    suspend fun getWifiEnabled(
        @Url url: String,
        @Header("Origin") origin: String,
        @Header("Host") host: String,
        @Header("Authorization") authorization: String,
    ): GetWifiEnabledResponse

    /**
     * The request object goes out as the body through the configured converter; only the status
     * code matters to the caller, since no body is read back.
     */
    @PUT
    suspend fun setWifiEnabled(
        @Url url: String,
        @Header("Origin") origin: String,
        @Header("Host") host: String,
        @Header("Authorization") authorization: String,
        @Body request: EnableWifiRequest,
    )

    @GET
    suspend fun getOcppEnabled(
        @Url url: String,
        @Header("Origin") origin: String,
        @Header("Host") host: String,
        @Header("Authorization") authorization: String,
    ): GetOcppEnabledResponse

    @PUT
    suspend fun setOcppEnabled(
        @Url url: String,
        @Header("Origin") origin: String,
        @Header("Host") host: String,
        @Header("Authorization") authorization: String,
        @Body request: EnableOcppRequest,
    )

    @POST
    suspend fun connectToOcpp(
        @Url url: String,
        @Header("Origin") origin: String,
        @Header("Host") host: String,
        @Header("Authorization") authorization: String,
        @Body request: ConnectToOcppRequest,
    )

    /**
     * The body is parsed as a list of entries rather than a single object.
     */
    @GET
    suspend fun getAvailableWifi(
        @Url url: String,
        @Header("Origin") origin: String,
        @Header("Host") host: String,
        @Header("Authorization") authorization: String,
    ): List<GetAvailableWifiResponse>

    @POST
    suspend fun connectToWifi(
        @Url url: String,
        @Header("Origin") origin: String,
        @Header("Host") host: String,
        @Header("Authorization") authorization: String,
        @Body request: ConnectToWifiRequest,
    )
}
