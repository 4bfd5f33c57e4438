package servicebooking.data

import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.flow.Flow

/**
 * A fun interface, so a single lambda can implement invoke.
 */
fun interface DropOffOptionsFlowProvider {
    operator fun invoke(): Flow<List<DropOffOptionModel>>
}
