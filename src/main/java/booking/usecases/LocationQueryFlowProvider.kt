package booking.usecases

import com.galrebex.servicebooking.domain.model.QueryLocationModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the current location query, one model at a time; null while none is set.
 */
fun interface LocationQueryFlowProvider {
    companion object {}

    operator fun invoke(): StateFlow<QueryLocationModel?>
}
