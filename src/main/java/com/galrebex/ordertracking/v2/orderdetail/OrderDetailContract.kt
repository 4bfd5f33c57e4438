/*
 * Declares the order detail screen's contract: a presenter that takes an Order, and a state made
 * of five StateFlows for the view to read. OrderDetailPresentable joins both, so one object can be
 * written by the orchestrator and read by the view.
 */
package com.galrebex.ordertracking.v2.orderdetail

import app.content.model.Order
import kotlinx.coroutines.flow.StateFlow
import model.CarSpecifications
import model.Dealership
import model.OrderShipmentData
import model.PersonalDetails

interface OrderDetailContract {
    companion object

    interface OrderDetailPresentable : OrderDetailState, OrderPresenter

    interface OrderPresenter {
        fun presentOrder(order: Order)
    }

    interface OrderDetailState {
        val vehicle: StateFlow<PersonalDetails?>

        val header: StateFlow<CarSpecifications>

        val shipment: StateFlow<OrderShipmentData?>

        val customer: StateFlow<Dealership?>

        val images: StateFlow<List<String>>
    }
}
