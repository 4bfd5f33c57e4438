package com.galrebex.presentation.ordertracking.orderstatus

import com.galrebex.cfs.ordertracking.CbVOrder
import com.galrebex.mvpvm.BaseViewData
import com.galrebex.presentation.ordertracking.OrderTracking
import com.galrebex.presentation.ordertracking.OrderTrackingEvents
import com.galrebex.retailers.Retailer
import java.util.Date

/**
 * The status page of one order: the statuses its car goes through, each with the date it
 * occurred when the configuration shows dates, and the retailer that delivers it.
 */
class OrderStatusViewData : BaseViewData() {

    var configuration: OrderTracking.Configuration? = null
        set(value) {
            field = value
            notifyPropertyChanged(OrderTrackingEvents.items)
        }

    var order: CbVOrder? = null
        set(value) {
            field = value
            notifyPropertyChanged(OrderTrackingEvents.items)
        }

    var retailer: Retailer? = null
        set(value) {
            field = value
            notifyPropertyChanged(0)
        }

    /**
     * The retailer's facility that delivers this order.
     */
    private val facility
        get() = retailer?.facilities?.firstOrNull { it.parmaPartnerCode == order?.partner?.parmaPartnerCode }
            ?: retailer?.facilities?.firstOrNull()

    val dealershipId: String? get() = facility?.phone

    val dealerEmail: String? get() = facility?.generalContactEmail

    /**
     * The statuses of the order's car type in their order, from its first order line.
     */
    val items: List<Item>
        get() {
            val orderLine = order?.orderLines?.firstOrNull() ?: return emptyList()
            val current = OrderStatus.fromServerValueAndCarType(orderLine.status, orderLine.car?.type)
            return OrderStatus.values()
                .filter { it != OrderStatus.ERROR && it.carType.contains(orderLine.car?.type) }
                .map { status ->
                    Item(
                        status = status,
                        isCurrent = status == current,
                        occurredDate = if (configuration?.showOccurredDate == true) {
                            status.getOccurredDateFor(orderLine)
                        } else {
                            null
                        }
                    )
                }
        }

    fun addEventListener(event: Int, action: () -> Unit) = addPropertyAction(event, action)

    data class Item(val status: OrderStatus, val isCurrent: Boolean, val occurredDate: Date?)
}
