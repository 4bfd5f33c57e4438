/*
 * Single-method contract returning a StateFlow of the current dealer, possibly null.
 */
package dealer

import booking.model.DealerModel
import kotlinx.coroutines.flow.StateFlow

fun interface DealerFlowProvider {
    operator fun invoke(): StateFlow<DealerModel?>

    companion object
}
