/*
 * Holds the order detail screen's state as MutableStateFlows and fills them from one Order in
 * presentOrder. Before any order is presented, the flows hold null, an all-empty header and an
 * empty image list. Each later call replaces the value of every flow.
 */
package com.galrebex.ordertracking.v2.orderdetail

import app.content.model.Order
import kotlinx.coroutines.flow.MutableStateFlow
import model.CarSpecifications
import model.Dealership
import model.OrderShipmentData
import model.PersonalDetails

class OrderDetailPresentableImpl : OrderDetailContract.OrderDetailPresentable {

    override fun presentOrder(order: Order) {
        images.value = order.car.images

        // Null parts become empty strings.
        header.value = CarSpecifications(
            color = order.car.color.orEmpty(),
            engine = order.car.engine.orEmpty(),
            interior = order.car.interior.orEmpty(),
            model = order.car.model.orEmpty(),
            trim = order.car.trim.orEmpty(),
        )

        // Shipment, vehicle and customer become null when the order lacks the matching details,
        // which clears any value left from an earlier order.
        shipment.value = order.subscriptionDetails?.let { details ->
            OrderShipmentData(details.orderNumber, details.yearlyDistanceIncluded, details.monthlyCost)
        }

        vehicle.value = order.customerDetails?.let { details ->
            PersonalDetails(details.name, details.email, details.phone, details.address)
        }

        // Only the dealership name falls back to an empty string; the address passes through as
        // given.
        customer.value = order.dealershipDetails?.let { details ->
            Dealership(details.name.orEmpty(), details.address)
        }
    }

    override val vehicle: MutableStateFlow<PersonalDetails?> = MutableStateFlow(null)

    override val header: MutableStateFlow<CarSpecifications> = MutableStateFlow(
        CarSpecifications("", "", "", "", ""),
    )

    override val shipment: MutableStateFlow<OrderShipmentData?> = MutableStateFlow(null)

    override val customer: MutableStateFlow<Dealership?> = MutableStateFlow(null)

    override val images: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
}
