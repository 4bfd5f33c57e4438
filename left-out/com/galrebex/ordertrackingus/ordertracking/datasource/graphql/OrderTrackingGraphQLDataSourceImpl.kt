/*
 * Fetches the user's tracked orders with a GraphQL query and turns the response into TrackedOrder
 * objects. fetchOrders reads the query text from a bundled resource through loadQuery and sends it
 * with a default OrderVariables through the api. It then converts the response with the toOrders
 * extension. toOrders keeps only the customer-visible tracking statuses of each order and passes
 * them to mapLatestStatus and toStatusSteps. Both of those match statuses against stepStatusMap by
 * the key "<stepName>__<value>".
 */
package com.galrebex.ordertrackingus.ordertracking.datasource.graphql

import com.galrebex.graphql.data.serialization.QueryRequest
import com.galrebex.graphql.data.serialization.ordertracking.OrderQueryResponse
import com.galrebex.graphql.data.serialization.ordertracking.OrderTrackingStatus
import com.galrebex.graphql.data.serialization.ordertracking.OrderVariables
import com.galrebex.logging.domain.Categories
import visualization.map
import api.OrderTrackingApi
import resources.ResourceLoader
import orders.CarInfo
import orders.CustomerInfo
import orders.OrderDetails
import orders.PartnerInfo
import orders.StatusStep
import orders.TrackedOrder
import orders.VisualizationInfo
import logging.Logger
import java.io.IOException
import java.util.Date

/**
 * Defines a data source implementation for Order Tracking Graphql responses.
 */
class OrderTrackingGraphQLDataSourceImpl(
    private val api: OrderTrackingApi,
    private val resourceLoader: ResourceLoader
) : OrderTrackingDataSource {
    // Maps "<stepName>__<value>" of a tracking status to the status name shown to the user.
    private val stepStatusMap = listOf(
        "CHECKOUT__ORDER_PLACED" to "OrderApproved",
        "DELIVERY_TRACKING__QUEUED_FOR_PRODUCTION" to "PlannedForProduction",
        "DELIVERY_TRACKING__PRODUCTION_COMPLETE" to "ProductionComplete",
        "DELIVERY_TRACKING__IN_TRANSIT_TO_RETAILER" to "TransportingToDealer",
        "DELIVERY_TRACKING__PREPARING_FOR_HANDOVER" to "ArrivedAtDealer",
        "DELIVERY_TRACKING__ORDER_COMPLETED" to "OrderDelivered"
    )

    /**
     * runCatching wraps the whole body, so the IOException from loadQuery, a failed cast and the
     * AssetNotFoundException all reach the caller as Result.failure instead of being thrown.
     */
    override suspend fun fetchOrders(): Result<List<TrackedOrder>> = runCatching {
        val orderListQuery = loadQuery()
        (api.query(
            QueryRequest(
                query = orderListQuery,
                variables = OrderVariables()
            )
        ) as OrderQueryResponse).run {
            // Any non-empty errors list fails the whole fetch, even when data is also present. The
            // errors are logged first and then carried in the thrown exception's message.
            if (this.errors.isNotEmpty()) {
                Logger.log(
                    message = "fetchOrders(response.error: ${this.errors}",
                    category = Categories.Product.orderTracking
                )
                throw AssetNotFoundException("Error: no order list data for- ${this.errors}")
            }
            this.toOrders()
        }
    }

    @Throws(IOException::class)
    private fun loadQuery(): String {
        // Resolves to "com/galrebex/ordertrackingus/data/fetch_order_list_query.graphql" and is
        // read again on every fetch.
        return resourceLoader.load("${PLATFORM_PATH}/$QUERY_NAME")
    }

    /**
     * "Latest" means last in list order, not newest by timestamp. For example, the list
     * [CHECKOUT/ORDER_PLACED, DELIVERY_TRACKING/PRODUCTION_COMPLETE, X/UNKNOWN] skips X/UNKNOWN
     * and yields "ProductionComplete". An empty list, or one with no mapped entry, returns null.
     */
    private fun mapLatestStatus(statusHistoryList: List<OrderTrackingStatus>): String? {
        // The most recent status that has a known mapping.
        val filteredStatus = statusHistoryList.lastOrNull { status ->
            stepStatusMap.any { it.first == "${status.stepName}__${status.value}" }
        } ?: return null

        // The second lookup only fetches the display name for the chosen status. Because
        // lastOrNull already proved a match exists, find cannot come back empty here.
        return stepStatusMap.find {
            it.first == "${filteredStatus.stepName}__${filteredStatus.value}"
        }?.second
    }

    /**
     * Keeps the input order and any duplicates, and drops statuses with no mapping. A null
     * timestamp gives a null Date; otherwise the value is passed to Date as epoch milliseconds.
     */
    private fun toStatusSteps(statusHistoryList: List<OrderTrackingStatus>): List<StatusStep> {
        return statusHistoryList
            .filter {
                // return@filter leaves only the filter lambda. The first matching pair keeps the
                // status, and if nothing matches the code falls through to false. Because of this,
                // the first{} call in the following map cannot throw.
                stepStatusMap?.forEach { statusPair ->
                    if (statusPair.first == "${it.stepName}__${it.value}") {
                        return@filter true
                    }
                }
                return@filter false
            }.map { status ->
                StatusStep(
                    status = stepStatusMap.first { it.first == "${status.stepName}__${status.value}" }.second,
                    timestamp = status.timestamp?.toLong()?.let { Date(it) }
                )
            }
    }

    fun OrderQueryResponse.toOrders(): List<TrackedOrder> {
        // A null data, orderData or orders gives an empty list. A null element inside orders still
        // produces a TrackedOrder, with every field null. Customer details come from the first
        // individual only.
        return this.data?.orderData?.orders?.map { order ->
            val latestStatus = order?.carOrderLine?.orderTrackingStatuses?.filter { it.customerVisible == true } ?: emptyList()
            // latestStatus holds every status with customerVisible == true, not only the newest
            // one; a null flag counts as hidden. The same filtered list feeds both
            // currentOrderStatus and orderStatusList, so the two always agree.
            TrackedOrder(
                orderId = order?.orderId,
                displayOrderId = order?.displayOrderId,
                orderMarket = order?.market,
                customerInfo = CustomerInfo(
                    userId = order?.customer?.customerId,
                    emailAddress = order?.customer?.individuals?.firstOrNull()?.email,
                    firstName = order?.customer?.individuals?.firstOrNull()?.firstName,
                    lastName = order?.customer?.individuals?.firstOrNull()?.lastName,
                    orderMarket = order?.market
                ),
                partnerInfo = PartnerInfo(
                    partnerId = order?.partner?.partnerCode,
                    partnerName = order?.partner?.partnerName
                ),
                vehicleDetails = CarInfo(
                    color = order?.carDetails?.color,
                    engine = order?.carDetails?.engine,
                    modelYear = order?.carDetails?.modelYear?.toString(),
                    model = order?.carDetails?.model,
                    salesModelVersion = order?.carDetails?.salesModelVersion,
                    upholstery = order?.carDetails?.upholstery,
                    vin = order?.carDetails?.vin,
                    carType = "BTO",
                    visualization = order?.carDetails?.visualization?.map()?.run {
                        // A null result from the visualization map() leaves visualization null.
                        // Otherwise its imageUrls and name are copied into a VisualizationInfo.
                        this.takeIf { it != null }?.let { visualizationData ->
                            VisualizationInfo(
                                images = visualizationData.imageUrls,
                                name = visualizationData.name
                            )
                        }
                    }
                ),
                orderDetails = OrderDetails(
                    orderDeliveryDate = order?.orderStatusList?.plannedDeliveryDate?.toLong()
                        ?.let { Date(it) },
                    currentOrderStatus = mapLatestStatus(latestStatus),
                    carType = order?.carDetails?.carType,
                    orderStatusList = toStatusSteps(latestStatus)
                ),
                carType = order?.carDetails?.carType
            )
        } ?: emptyList()
    }

    companion object {
        /**
         * Joined with QUERY_NAME and a "/" in loadQuery to form the resource path handed to
         * resourceLoader.
         */
        private const val PLATFORM_PATH = "com/galrebex/ordertrackingus/data"
        private const val QUERY_NAME = "fetch_order_list_query.graphql"
    }
}
