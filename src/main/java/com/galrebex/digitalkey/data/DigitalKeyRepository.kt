package com.galrebex.digitalkey.data

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.digitalkey.domain.model.DigitalKey
import kotlinx.coroutines.flow.Flow

/**
 * The car's digital keys on the device facade: the tracked key list, owner pairing and
 * unpairing, key termination. DigitalKeyRepositoryImpl implements it, digitalKeyDataModule binds it.
 */
interface DigitalKeyRepository {
    suspend fun getKeyListFlow(vin: Vin): Flow<List<DigitalKey>>

    /** The pairing address (the service's android pairing URL) for the signed-in owner. */
    suspend fun ownerPairing(vin: Vin): Result<String>

    suspend fun keyTermination(keyId: String, vin: Vin): Result<Unit>

    suspend fun getKeyList(vin: Vin): Result<List<DigitalKey>>

    suspend fun ownerUnpairing(vin: Vin): Result<Unit>

    companion object
}
