package usecase

import com.galrebex.car.information.domain.entity.Vin

/**
 * Records when the driver was last asked for carbon-data consent, in epoch milliseconds.
 */
interface SetLastAskedTimestampUseCase {
    suspend operator fun invoke(vin: Vin, timestamp: Long): Result<Unit>
}
