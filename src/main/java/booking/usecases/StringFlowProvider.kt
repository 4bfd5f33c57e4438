/*
 * Functional interface returning a Flow of strings whose emitted values may be null.
 */
package booking.usecases

import kotlinx.coroutines.flow.Flow

fun interface StringFlowProvider {
    companion object {}

    operator fun invoke(): Flow<String?>
}
