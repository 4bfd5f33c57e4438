/*
 * Reads the current dealer snapshot from the Koin scope's DealerFlowProvider flow.
 */
package dealer

import booking.model.DealerModel
import org.koin.core.scope.Scope

fun Scope.getDealer(): DealerModel? {
    val dealer = this.get<DealerFlowProvider>()
    return dealer().value
}
