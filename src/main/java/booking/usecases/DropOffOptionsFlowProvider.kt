package booking.usecases

import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.flow.e0_2

/**
 * Emits single drop-off option values, not lists.
 */
interface DropOffOptionsFlowProvider {
    companion object

    operator fun invoke(): e0_2<DropOffOptionModel>
}
