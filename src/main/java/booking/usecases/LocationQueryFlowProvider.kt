package booking.usecases

import com.galrebex.servicebooking.domain.model.QueryLocationModel
import kotlinx.coroutines.flow.Flow

/**
 * Emits location query values one model at a time.
 */
fun interface LocationQueryFlowProvider {
    companion object {}

    operator fun invoke(): Flow<QueryLocationModel>
}
