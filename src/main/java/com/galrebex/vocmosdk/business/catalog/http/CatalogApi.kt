package com.galrebex.vocmosdk.business.catalog.http

import LF.a_2
import LF.f_2
import LF.i_2
import LF.k_2
import LF.o_2
import LF.y_2

import com.galrebex.vocmosdk.business.catalog.http.model.PairedVehiclesDto

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

interface CatalogApi {

    /**
     * The payload is sent as raw octet-stream bytes to a catalogue URI the caller supplies, with
     * the VIN already substituted.
     */
    @o_2
    @k_2("Content-Type: application/octet-stream")
    suspend fun sendCatalogEnrolment(
        @i_2("volvoId") volvoId: String,
        @y_2 catalogUri: String,
        @a_2 body: RequestBody
    ): Response<ResponseBody>

    @f_2("/caraccess/catalogue-external/catalogue/paired/vehicles")
    suspend fun getPairedVehicles(): PairedVehiclesDto
}
