/*
 * Per-vehicle toggle contract: state is a StateFlow keyed by vin, channels open per vin but close
 * all at once, and setting the state suspends and returns a Result.
 */
package com.galrebex.fenritix.domain.repository

import com.galrebex.fenritix.domain.entity.ToggleLanveZo
import kotlinx.coroutines.flow.StateFlow

interface ToggleLanveZoRepository {
    fun getToggleLanveZoState(vin: String): StateFlow<ToggleLanveZo>

    fun openChannel(vin: String)
    fun closeChannels()

    fun clearStatus()

    suspend fun setToggleLanveZoState(vin: String, isEnabled: Boolean): Result<Unit>

    companion object Factory
}
