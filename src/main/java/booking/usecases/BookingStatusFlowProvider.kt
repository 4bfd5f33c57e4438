/*
 * Functional interface exposing a StateFlow of Location, imported under the alias LocationInfo,
 * whose value may be null.
 */
package booking.usecases

import booking.model.Location as LocationInfo
import kotlinx.coroutines.flow.StateFlow

fun interface BookingStatusFlowProvider {
    companion object {}

    operator fun invoke(): StateFlow<LocationInfo?>
}
