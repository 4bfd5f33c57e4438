/*
 * Holds a decoded list of primary services, which the owning content object exposes.
 */
package com.galrebex.servicebooking.data.api.models.responses

import com.galrebex.servicebooking.data.api.models.PrimaryService
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrimaryServices(
    @SerialName("__typename")
    private val typename: String = "",
    private val primaryServices: List<PrimaryService>?
) {
    /**
     * Returns the nullable list as is, so callers must handle null as well as empty lists.
     */
    fun getPrimaryServices() = primaryServices
}
