package odometer

import com.galrebex.car.statistics.domain.entity.OdometerStatus
import kotlinx.coroutines.flow.StateFlow

/**
 * Repository to fetch and emit odometer data.
 */
interface OdometerRepository {

    /**
     * Trigger a refresh of the odometer data. The odometer data can be observed by [observeOdometer].
     */
    fun refresh(vin: String)

    /**
     * Observe the odometer data.
     */
    fun observeOdometer(vin: String): StateFlow<OdometerStatus>

    /**
     * Reset any stored data.
     */
    fun reset()

    /**
     * Close the repository.
     */
    fun close()

    /**
     * This empty companion object lets factory functions be declared as extensions and called as
     * OdometerRepository.someFactory(...).
     */
    companion object
}
