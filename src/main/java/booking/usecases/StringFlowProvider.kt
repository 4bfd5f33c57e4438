package booking.usecases

import kotlinx.coroutines.flow.e0_2

/**
 * Emitted strings may be null, so collectors must handle that case.
 */
interface StringFlowProvider {
    companion object

    operator fun invoke(): e0_2<String?>
}
