package booking.usecases

import kotlinx.coroutines.flow.Flow

/**
 * Invoking yields a Flow of plain boolean values.
 */
fun interface BooleanFlowProvider {
    companion object {}

    operator fun invoke(): Flow<Boolean>
}
