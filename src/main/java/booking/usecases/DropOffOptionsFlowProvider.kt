package booking.usecases

import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the single selected drop-off option, not a list; null while none is selected.
 */
fun interface DropOffOptionsFlowProvider {
    companion object {}

    operator fun invoke(): StateFlow<DropOffOptionModel?>
}
