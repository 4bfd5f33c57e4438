/*
 * Wraps a repository and a VIN as a no-argument function that, when invoked, asks the repository
 * to open that VIN's channel.
 */
package com.galrebex.car.software.data.ota.discovery.repository

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.discovery.OtaDiscoverySwInfoRepository

internal class OpenChannelAction(
    private val repository: OtaDiscoverySwInfoRepository,
    private val vin: Vin,
) : () -> Unit {
    override fun invoke() {
        repository.openChannel(vin)
    }
}
