package booking.usecases

import kotlinx.coroutines.flow.e0_2

/**
 * Invoking yields an e0_2 of plain boolean values.
 */
interface BooleanFlowProvider {
    companion object

    operator fun invoke(): e0_2<Boolean>
}
