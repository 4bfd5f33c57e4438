/*
 * Contract for loading a vehicle's drop-off options at one dealer, as a list or an error string.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import g.q.a.e_2

import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp

interface DropOffOptionsSource {
    suspend fun getDropOffOptions(
        vin: String,
        dealerId: String,
        language: String
    ): ApiSourceResp<List<e_2.d>?, String>
}
