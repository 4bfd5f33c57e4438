/*
 * Provides the factory that hides the internal implementation behind the PririNoRepository
 * interface.
 */
package com.galrebex.icup.pairing.pairing.repository

import vehicle.charging.remote.ChargingRemoteRepository

/**
 * Builds a [PririNoRepository] given [ChargingRemoteRepository].
 */
fun create(dataSource: ChargingRemoteRepository): PririNoRepository {
    return PririNoRepositoryImpl(dataSource)
}
