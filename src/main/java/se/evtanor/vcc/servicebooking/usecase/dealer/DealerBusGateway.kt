package se.evtanor.vcc.servicebooking.usecase.dealer

import android.content.Context
import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter

/**
 * The dealer side of the core-module bus, bound in the dealer module. Nothing calls a member yet,
 * so it only keeps what the binding hands it.
 */
class DealerBusGateway(
    val context: Context,
    val busAdapter: CoreModuleBusAdapter,
) {
    companion object
}

fun DealerBusGateway.Companion.createDealerBusGateway(
    context: Context,
    busAdapter: CoreModuleBusAdapter,
): DealerBusGateway = DealerBusGateway(context, busAdapter)
