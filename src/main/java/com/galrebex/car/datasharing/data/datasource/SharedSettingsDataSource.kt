/*
 * Declares the shared settings source: one call writes a service's enabled flag for a vin, and the
 * other streams privacy settings V2 responses.
 */
package com.galrebex.car.datasharing.data.datasource

import com.galrebex.conncar.services.ServicesProtos.PrivacySettingsV2StreamResponse
import kotlinx.coroutines.flow.Flow

interface SharedSettingsDataSource {
    suspend fun setSharedSettingsState(vin: String, serviceId: String, enabled: Boolean)
    suspend fun getSharedSettingsResponse(vin: String): Flow<PrivacySettingsV2StreamResponse>

    companion object
}
