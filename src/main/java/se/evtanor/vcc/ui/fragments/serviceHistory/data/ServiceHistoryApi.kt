/*
 * Retrofit interface that fetches a vehicle's digital service book by VIN. The empty companion
 * object lets createApi attach as an extension.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.data

import retrofit2.http.GET
import retrofit2.http.Path
import se.evtanor.vcc.ui.fragments.serviceHistory.entity.ServiceHistory

interface ServiceHistoryApi {

    @GET("/api/v1/vehicles/{vin}/digital-book-info")
    suspend fun getDigitalBookInfo(@Path("vin") vin: String): ServiceHistory

    companion object
}
