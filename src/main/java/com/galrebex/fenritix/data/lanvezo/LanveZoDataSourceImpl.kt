/*
 * Adapts LanveZoApi to LanveZoDataSource: each method makes one API call inside runCatching, then
 * converts the DTO to the domain entity with mapCatching, so exceptions from the network call and
 * from the conversion both surface as a failed Result instead of propagating.
 */
package com.galrebex.fenritix.data.lanvezo

import com.galrebex.fenritix.data.lanvezo.model.LanveZoPCIDDto
import com.galrebex.fenritix.data.lanvezo.model.toEntity
import com.galrebex.fenritix.domain.lanvezo.entity.LanveZoStatusResponse

class LanveZoDataSourceImpl(private val api: LanveZoApi) :
    LanveZoDataSource {
    override suspend fun getLanveZoStatus(evcoId: String): Result<LanveZoStatusResponse> {
        return api.runCatching { getLanveZoStatus(evcoId) }.mapCatching { it.toEntity() }
    }

    override suspend fun submitLanveZoPCID(evcoId: String, pcid: String): Result<LanveZoStatusResponse> {
        // The bare pcid string is wrapped in LanveZoPCIDDto so Retrofit can serialize it as the
        // POST body.
        return api.runCatching { submitLanveZoPCID(evcoId, LanveZoPCIDDto(pcid)) }.mapCatching { it.toEntity() }
    }

    override suspend fun deactivateLanveZoContract(evcoId: String, pcid: String): Result<LanveZoStatusResponse> {
        return api.runCatching { deactivateLanveZoContract(evcoId) }.mapCatching { it.toEntity() }
    }
}
