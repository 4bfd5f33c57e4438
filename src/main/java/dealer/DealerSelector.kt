/*
 * Functional interface receiving one DealerModel; a lambda can implement it directly.
 */
package dealer

import booking.model.DealerModel

fun interface DealerSelector {
    fun selectDealer(dealer: DealerModel)

    companion object
}
