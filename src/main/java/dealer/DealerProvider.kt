/*
 * Functional interface returning a nullable DealerModel when invoked as a function.
 */
package dealer

import booking.model.DealerModel

fun interface DealerProvider {
    operator fun invoke(): DealerModel?

    companion object
}
