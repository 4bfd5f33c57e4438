/*
 * Retrofit interface for the TSP customer API, covering creating and deleting vehicle-account
 * relations and reading the customer account. Each call sets versioned vendor media types in its
 * Accept and, where a body or pin is sent, Content-Type headers, which ask the server for a
 * specific payload version. The suspend functions are called from coroutines on a proxy built by
 * createTspApi.
 */
package se.evtanor.vcc.vehicle.tsp

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response
import se.evtanor.vcc.servicelayer.tsp.model.AppUserDTO
import se.evtanor.vcc.servicelayer.tsp.model.CustomerVehicleRelationDTO
import se.evtanor.vcc.servicelayer.tsp.model.VehicleRelationInputDTO

interface TspApi {
    @Headers(
        "Accept: application/vnd.wirelesscar.com.voc.CustomerVehicleRelation.v4+json; charset=utf-8",
        "Content-Type: application/vnd.wirelesscar.com.voc.VehicleRelationInput.v4+json; charset=utf-8"
    )
    @POST("/customerapi/rest/vehicle-account-relations")
    suspend fun createVehicleRelation(
        @Body vehicleRelationPostDto: VehicleRelationInputDTO
    ): CustomerVehicleRelationDTO

    @GET("/customerapi/rest/customeraccounts")
    @Headers("Accept: application/vnd.wirelesscar.com.voc.AppUser.v4+json; charset=utf-8")
    suspend fun getCustomerAccounts(): AppUserDTO

    @DELETE("/customerapi/rest/vehicle-account-relations/{id}")
    @Headers(
        "Accept: application/json; charset=UTF-8",
        "Content-Type: application/vnd.wirelesscar.com.voc.PinCode.v4+json; charset=utf-8",
    )
    /**
     * Returns the raw Response, so a non-2xx reply comes back as a status code instead of throwing
     * as the other two calls do. Retrofit leaves a null pin out of the query string.
     */
    suspend fun deleteVehicleRelation(
        @Path("id") id: String,
        @Query("pin") pin: String?,
    ): Response<Unit>
}
