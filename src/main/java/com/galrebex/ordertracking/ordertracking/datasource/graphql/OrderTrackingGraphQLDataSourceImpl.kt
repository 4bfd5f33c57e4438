/*
 * Fetches the order list with a GraphQL query read from a resource and maps the response into
 * order DTOs. fetchOrders loads the query, sends it with default OrderVariables, then maps the
 * response through toOrders or fails when errors are present. runCatching turns any thrown
 * exception into a failed Result. statusLabels is the shared table that both picks the current
 * status and filters the status history, using only customer-visible tracking statuses.
 */
package com.galrebex.ordertracking.ordertracking.datasource.graphql

import app.dto.CarImageDTO
import app.dto.OrderCarDTO
import app.dto.CustomerDTO
import app.dto.OrderDTO
import app.dto.OrderLineDTO
import app.dto.PartnerDTO
import app.dto.StatusHistoryDTO
import com.galrebex.graphql.data.serialization.QueryRequest
import com.galrebex.graphql.data.serialization.ordertracking.OrderQueryResponse
import com.galrebex.graphql.data.serialization.ordertracking.OrderTrackingStatus
import com.galrebex.graphql.data.serialization.ordertracking.OrderVariables
import network.GraphQlQueryService
import ordertracking2.createVisualizationUrls
import resources.ResourceReader
import java.util.Date
import java.util.Objects

internal class OrderTrackingGraphQLDataSourceImpl(
    private val api: GraphQlQueryService,
    private val resourceLoader: ResourceReader
) : OrderTrackingDataSource {

    // Maps "stepName__value" status keys to their status labels
    private val statusLabels = listOf(
        Pair("CHECKOUT__ORDER_PLACED", "OrderApproved"),
        Pair("DELIVERY_TRACKING__QUEUED_FOR_PRODUCTION", "PlannedForProduction"),
        Pair("DELIVERY_TRACKING__PRODUCTION_COMPLETE", "ProductionComplete"),
        Pair("DELIVERY_TRACKING__IN_TRANSIT_TO_RETAILER", "TransportingToDealer"),
        Pair("DELIVERY_TRACKING__PREPARING_FOR_HANDOVER", "ArrivedAtDealer"),
        Pair("DELIVERY_TRACKING__ORDER_COMPLETED", "OrderDelivered")
    )

    /**
     * Every failure, whether from the cast, an errored response or a missing status label during
     * mapping, comes back as a failed Result instead of being thrown.
     */
    override suspend fun fetchOrders(): Result<List<OrderDTO>> = runCatching {
        val request = QueryRequest(
            query = loadQuery(),
            variables = OrderVariables()
        )
        // If the service returns another type, a ClassCastException is thrown here, and
        // runCatching captures it.
        val response = api.query(request) as OrderQueryResponse
        when {
            // Orders are mapped only when the errors list is empty. Any error fails the whole
            // fetch, even if data is also present.
            response.errors.isEmpty() -> response.toOrders()
            else -> {
                Objects.toString(response.errors)
                throw AssetNotFoundException("Error: no order list data for- ${response.errors}")
            }
        }
    }

    private fun loadQuery(): String {
        // The query text is read again from this resource path on every fetch.
        return resourceLoader.readText("com/galrebex/ordertracking/data/fetch_order_list_query.graphql")
    }

    /**
     * Scans from the end of the list and returns the label of the last entry whose stepName__value
     * key appears in statusLabels. For example, CHECKOUT/ORDER_PLACED followed by an unmapped step
     * gives OrderApproved. If nothing matches, including an empty list, it throws
     * NoSuchElementException.
     */
    private fun findLatestStatusLabel(statusHistoryList: List<OrderTrackingStatus>): String? {
        for (i in statusHistoryList.indices.reversed()) {
            val item = statusHistoryList[i]
            if (statusLabels.any { it.first == "${item.stepName}__${item.value}" }) {
                return statusLabels.find { it.first == "${item.stepName}__${item.value}" }?.second
            }
        }
        throw NoSuchElementException("List contains no element matching the predicate.")
    }

    /**
     * Keeps only entries with a known key, in list order, and labels each one. For example,
     * DELIVERY_TRACKING with PRODUCTION_COMPLETE becomes ProductionComplete.
     */
    private fun buildStatusEntries(statusHistoryList: List<OrderTrackingStatus>): List<StatusHistoryDTO> {
        return statusHistoryList.filter { item ->
            statusLabels.any { it.first == "${item.stepName}__${item.value}" }
        }.map { item ->
            StatusHistoryDTO(
                status = statusLabels.first { it.first == "${item.stepName}__${item.value}" }.second,
                occurredOn = item.timestamp?.let {
                    // Date(long) reads the timestamp as milliseconds since the epoch. A null
                    // timestamp gives a null occurredOn.
                    Date(it.toLong())
                },
            )
        }
    }

    /**
     * Returns an empty list when data, orderData or orders is null, and otherwise maps each order
     * one to one. A single order with no known visible status makes findLatestStatusLabel throw,
     * which fails the whole fetch.
     */
    fun OrderQueryResponse.toOrders(): List<OrderDTO> {
        return data?.orderData?.orders?.map { order ->
            val statusHistoryList = order.carOrderLine?.orderTrackingStatuses?.filter { it.customerVisible == true } ?: emptyList()
            val customerResponse = order.customer
            // Only the first individual supplies the email and names. With no individuals, those
            // fields are null.
            val individualResponse = customerResponse?.individuals?.firstOrNull()
            val orderCustomer = CustomerDTO(
                customerId = customerResponse?.customerId,
                email = individualResponse?.email,
                firstName = individualResponse?.firstName,
                lastName = individualResponse?.lastName,
                market = order.market,
            )
            val orderPartner = PartnerDTO(
                parmaPartnerCode = order.partner?.partnerCode,
                name = order.partner?.partnerName
            )
            val carDetailsResponse = order.carDetails

            // This is null when visualization is missing, which leaves carImages null.
            val images = carDetailsResponse?.visualization?.createVisualizationUrls()

            // The car type is always BTO for these orders.
            val orderCar = OrderCarDTO(
                engine = carDetailsResponse?.engine,
                carImages = images?.let { imageUrls ->
                    CarImageDTO(
                        exteriorUrls = imageUrls.imageUrls,
                        exteriorBannerUrl = imageUrls.bannerUrl,
                    )
                },
                modelYear = carDetailsResponse?.modelYear?.toString(),
                model = carDetailsResponse?.model,
                salesVersion = carDetailsResponse?.salesModelVersion,
                upholstery = carDetailsResponse?.upholstery,
                color = carDetailsResponse?.color,
                vin = carDetailsResponse?.vin,
                type = "BTO"
            )

            val estimatedDeliveryDate = order.orderStatusList?.plannedDeliveryDate
            // The planned delivery date uses the same millisecond conversion as the status
            // timestamps.
            val deliveryDateDTO = estimatedDeliveryDate?.let { Date(it.toLong()) }
            // Works on the already filtered visible statuses, so hidden steps never become the
            // current status.
            val orderTrackerStatus = findLatestStatusLabel(statusHistoryList)

            val orderLineResponse = OrderLineDTO(
                plannedDeliveryDate = deliveryDateDTO,
                status = orderTrackerStatus,
                statusHistory = buildStatusEntries(statusHistoryList),
                carType = carDetailsResponse?.carType
            )

            // The status and car type are carried on orderLine.
            OrderDTO(
                externalOrderId = order.orderId,
                displayOrderId = order.displayOrderId,
                market = order.market,
                customer = orderCustomer,
                partner = orderPartner,
                car = orderCar,
                orderLine = orderLineResponse,
            )
        } ?: emptyList()
    }
}
