/*
 * Decides whether the connect-your-app prompt applies to an order by loading the order, requiring
 * an arrived-at-dealer event and a VIN, then watching that car's information flow for a connected
 * state.
 */
package com.galrebex.composablecomponents.connectyourapp.data

import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.ordertracking.domain.model.OrderEventStatus
import com.galrebex.ordertracking.domain.model.OrderId
import connectyourapp.ShouldShowConnectYourAppUseCase
import kotlinx.coroutines.flow.firstOrNull
import ordertracking.GetOrderUseCase

/**
 * True once the order has arrived at the dealer and the car behind its VIN reports being connected.
 */
public class ShouldShowConnectYourAppUseCaseImpl(
    private val getCarInformationFlowUseCase: GetCarInformationFlowUseCase,
    private val getOrderUseCase: GetOrderUseCase,
) : ShouldShowConnectYourAppUseCase {

    override suspend fun invoke(orderId: OrderId): Boolean {
        // A failed order lookup gives false instead of an error.
        val order = getOrderUseCase.invoke(orderId).getOrElse { return false }
        if (!order.events.any { it.status == OrderEventStatus.ARRIVED_AT_DEALER }) return false

        val vin = order.vehicle.vin ?: return false
        // firstOrNull keeps collecting until an emission reports isConnected true, skipping null
        // and disconnected values. A flow that completes without a match gives false, and a flow
        // that keeps emitting without one keeps this call suspended.
        return getCarInformationFlowUseCase(vin)
            .firstOrNull { it?.isConnected == true } != null
    }
}
