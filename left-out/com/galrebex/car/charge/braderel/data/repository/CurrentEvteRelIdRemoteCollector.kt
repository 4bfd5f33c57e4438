package com.galrebex.car.charge.braderel.data.repository

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.FlowCollector

class CurrentEvteRelIdRemoteCollector(
    private val repository: EvteRelRepositoryImpl,
    private val vin: Vin,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleRemoteResult(value)
    }

    /**
     * A false result makes no call; on true, the upstream producer waits until
     * observeCurrentEvteRelId returns.
     */
    suspend fun handleRemoteResult(success: Boolean) {
        if (success) {
            repository.observeCurrentEvteRelId(vin)
        }
    }
}
