/*
 * Contract for fetching a vehicle's service history by VIN as mapped ServiceInfo entries.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.data

import se.evtanor.vcc.ui.fragments.serviceHistory.entity.ServiceInfo

interface ServiceHistoryDataSource {

    suspend fun getServiceHistory(vin: String): List<ServiceInfo>
}
