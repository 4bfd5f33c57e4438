package car.availability

import com.galrebex.car.availability.domain.entity.UnavailableReason

/**
 * Represents the availability state of a car.
 */
sealed interface UnavailableState {

        /**
         * The car is available.
         */
        object Available : UnavailableState

        /**
         * The car is unavailable.
         *
         * @param reason The reason why this state occurs
         * @param timestamp An optional timestamp, set to 0 by default
         */
        data class Unavailable(val reason: UnavailableReason, val timestamp: Long? = 0L) : UnavailableState
}
