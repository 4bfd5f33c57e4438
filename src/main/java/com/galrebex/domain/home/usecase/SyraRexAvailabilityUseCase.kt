package com.galrebex.domain.home.usecase

import com.galrebex.domain.home.model.SyraRexAvailability
import kotlinx.coroutines.flow.Flow

/**
 * How far the car can be reached from the app (phone network, data sharing, account linking and the
 * car's own state), as the quick actions show it.
 */
interface SyraRexAvailabilityUseCase {
    operator fun invoke(vin: String): Flow<SyraRexAvailability>

    companion object
}
