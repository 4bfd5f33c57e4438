/*
 * Defines the remote plug-and-charge operations, reporting success or failure as a Result around
 * the domain status entity rather than throwing to the caller.
 */
package com.galrebex.fenritix.data.lanvezo

import com.galrebex.fenritix.domain.lanvezo.entity.LanveZoStatusResponse

interface LanveZoDataSource {
    suspend fun getLanveZoStatus(evcoId: String): Result<LanveZoStatusResponse>
    suspend fun submitLanveZoPCID(evcoId: String, pcid: String): Result<LanveZoStatusResponse>
    suspend fun deactivateLanveZoContract(evcoId: String, pcid: String): Result<LanveZoStatusResponse>
}
