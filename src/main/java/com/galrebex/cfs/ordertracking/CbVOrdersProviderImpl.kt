/*
 * Fetches orders from one of two APIs and maps each to a caller-chosen domain type. When the US
 * flag is set, the US API is used and its orders are mapped unfiltered. Otherwise only orders
 * whose first line is a CAR sold as CASH or SUBS are kept, and EX30 models are dropped unless
 * their flag allows them. Any exception from the flags, the calls or the mapper becomes a failed
 * Result.
 */
package com.galrebex.cfs.ordertracking

import com.galrebex.vcc.OrderMapper

class CbVOrdersProviderImpl<DomainOrder>(
    private val api: CbVOrderApi,
    private val usApi: CbVOrderUsApi,
    private val supportsOrderTrackingUS: suspend () -> Boolean,
    private val supportsEX30OrderTracking: suspend () -> Boolean,
    private val mapper: OrderMapper<CbVOrder, DomainOrder>
) : OrderTrackingRepository<DomainOrder> {

    override suspend fun getCbVOrders(): Result<List<DomainOrder>> {
        return runCatching {
            if (supportsOrderTrackingUS()) {
                usApi.getCbVOrders().data.map { mapper.map(it) }
            } else {
                api.getCbVOrders()
                    .data.filter {
                        val orderLine = it.orderLines.firstOrNull()
                        isSubscriptionCarOrder(orderLine) || isCashCarOrder(orderLine)
                    }
                    .filterEX30Orders().map { mapper.map(it) }
            }
        }
    }

    private suspend fun List<CbVOrder>.filterEX30Orders(): List<CbVOrder> =
        if (supportsEX30OrderTracking())
            this
        else
            this.filter {
                // first() runs only on orders the earlier filter has shown to have a first line.
                // An order whose car or model is null is kept.
                val type = it.orderLines.first().car?.model
                type?.contains("EX30") != true
            }

    private fun isCashCarOrder(orderLine: OrderLine?) =
        orderLine != null
            && orderLine.productCategory == "CAR"
            && orderLine.salesModelInfo?.type == "CASH"

    private fun isSubscriptionCarOrder(orderLine: OrderLine?) =
        orderLine != null
            && orderLine.productCategory == "CAR"
            && orderLine.salesModelInfo?.type == "SUBS"
}
