/*
 * Contract for loading drop-off options that support valet, for one vehicle at one dealer.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import g.q.a.f_2

import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp

interface DropOffOptionsValetSource {
    suspend fun getDropOffOptionsValet(vin: String, dealerId: String, language: String): ApiSourceResp<List<f_2.d>?, String>
}
