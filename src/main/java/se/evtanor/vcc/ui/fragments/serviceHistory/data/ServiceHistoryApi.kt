package se.evtanor.vcc.ui.fragments.serviceHistory.data

import http.GET
import http.Path
import se.evtanor.vcc.ui.fragments.serviceHistory.entity.ServiceHistory

interface ServiceHistoryApi {

    @GET("/api/v1/vehicles/{vin}/digital-book-info")
    suspend fun getDigitalBookInfo(@Path("vin") vin: String): ServiceHistory

    companion object
}
