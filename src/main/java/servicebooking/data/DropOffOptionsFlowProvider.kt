/*
 * Invoking it returns a StateFlow whose current value is the drop-off option list.
 */
package servicebooking.data

import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.flow.StateFlow

fun interface DropOffOptionsFlowProvider {
    operator fun invoke(): StateFlow<List<DropOffOptionModel>>
}
