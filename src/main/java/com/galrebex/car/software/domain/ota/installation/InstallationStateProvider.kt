/*
 * Source that streams InstallationState values for a given Vin.
 */
package com.galrebex.car.software.domain.ota.installation

import com.galrebex.car.information.domain.entity.Vin

fun interface InstallationStateProvider {
    fun observeState(vin: Vin): kotlinx.coroutines.flow.Flow<InstallationState>
}
