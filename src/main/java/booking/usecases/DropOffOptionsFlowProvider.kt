package booking.usecases

import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.flow.Flow

/**
 * Emits single drop-off option values, not lists.
 */
fun interface DropOffOptionsFlowProvider {
    companion object {}

    operator fun invoke(): Flow<DropOffOptionModel>
}
