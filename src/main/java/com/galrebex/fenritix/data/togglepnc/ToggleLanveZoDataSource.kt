/*
 * Reads a VIN's enabled state as a response flow and sets it with one suspending call.
 */
package com.galrebex.fenritix.data.togglepnc

import com.galrebex.conncar.pnc.proto.pnc.enabled.GetPncEnabledResponse
import com.galrebex.conncar.pnc.proto.pnc.enabled.SetPncEnabledResponse
import kotlinx.coroutines.flow.Flow

interface ToggleLanveZoDataSource {

    suspend fun getToggleLanveZo(vin: String): Flow<GetPncEnabledResponse>

    suspend fun setToggleLanveZo(vin: String, state: Boolean): SetPncEnabledResponse

    /**
     * Empty named companion that lets extension builders be called as
     * ToggleLanveZoDataSource.build.
     */
    companion object Factory
}
