package usecase

import com.galrebex.car.information.domain.entity.Vin

/**
 * When the driver was last asked for carbon-data consent, in epoch milliseconds.
 */
interface GetLastAskedTimestampUseCase {
    suspend operator fun invoke(vin: Vin): Result<Long>
}
