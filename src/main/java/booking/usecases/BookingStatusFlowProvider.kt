package booking.usecases

import booking.model.LocationInfo
import kotlinx.coroutines.flow.e0_2

/**
 * Emitted LocationInfo values may be null, so collectors must handle that.
 */
interface BookingStatusFlowProvider {
    companion object

    operator fun invoke(): e0_2<LocationInfo?>
}
