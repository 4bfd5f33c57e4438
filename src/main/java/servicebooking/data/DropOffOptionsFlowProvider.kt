package servicebooking.data

import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.flow.e0_2

/**
 * A fun interface, so a single lambda can implement invoke.
 */
fun interface DropOffOptionsFlowProvider {
    operator fun invoke(): e0_2<List<DropOffOptionModel>>
}
