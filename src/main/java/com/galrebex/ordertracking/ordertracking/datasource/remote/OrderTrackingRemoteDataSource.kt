/*
 * Builds the order list from one of three backends, picked on each call by configuration checks,
 * and hands image and detail lookups to GraphQL sources. Every public method wraps its work in
 * runCatching. Failures, including those rethrown by getOrThrow, therefore come back as a failed
 * Result. The US path calls requestOrderCarImages for each order. The other two paths pass their
 * list through the EX30 filter.
 */
package com.galrebex.ordertracking.ordertracking.datasource.remote

import app.orders.api.OrderListService
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.ordertracking.ordertracking.datasource.graphql.OrderCarDetailsDataSource
import com.galrebex.ordertracking.ordertracking.datasource.graphql.OrderCarImagesDataSource
import com.galrebex.ordertracking.ordertracking.datasource.graphql.OrderTrackingDataSource as OrderTrackingGraphQLDataSource
import com.galrebex.ordertracking.ordertracking.datasource.remote.entity.OrderLineEntity
import com.galrebex.ordertracking.ordertracking.datasource.remote.us.UsOrderTrackingApi
import app.dto.OrderCarDetailsDTO
import app.dto.OrderDTO
import app.dto.OrderTrackingCarImagesDTO

class OrderTrackingRemoteDataSource(
    val cbvApi: OrderListService,
    val usApi: UsOrderTrackingApi,
    val orderTrackingGraphQLDataSource: OrderTrackingGraphQLDataSource,
    val orderTrackingDetailGraphQLDataSource: OrderCarDetailsDataSource,
    val orderCarImagesGraphQLDataSource: OrderCarImagesDataSource,
    val supportsOrderTrackingUS: HasConfigurationChecker,
    val supportsOrderTrackingGraphQL: HasConfigurationChecker,
    val supportsEX30OrderTracking: HasConfigurationChecker
) : OrderTrackingDataSource {
    /**
     * getOrThrow turns a failed GraphQL Result into an exception, and runCatching turns it back
     * into a failed Result for the caller.
     */
    override suspend fun requestOrderCarImages(token: String): Result<OrderTrackingCarImagesDTO> {
        return runCatching {
            orderCarImagesGraphQLDataSource.fetchCarImages(token = token).getOrThrow()
        }
    }

    override suspend fun requestOrderList(): Result<List<OrderDTO>> {
        return runCatching {
            // The checks run in order, so US wins when both flags are on, and the list service is
            // used only when neither flag is on.
            if (supportsOrderTrackingUS()) {
                buildList {
                    // Images are fetched one order at a time. A null or blank token skips the
                    // fetch, and a failed fetch leaves images null without failing the whole list.
                    // This list never goes through the EX30 filter.
                    usApi.fetchOrders().data.forEach { order ->
                        val images = order.cceToken
                            ?.takeIf { it.isNotBlank() }
                            ?.let { requestOrderCarImages(it).getOrNull() }

                        add(order.toDTO(images))
                    }
                }
            } else if (supportsOrderTrackingGraphQL()) {
                // A failed GraphQL fetch throws here and is caught by the outer runCatching.
                orderTrackingGraphQLDataSource.fetchOrders()
                    .getOrThrow()
                    .filterEx30Orders()
            } else {
                // An order with no order lines is skipped here instead of failing the whole
                // list.
                cbvApi.fetchOrders().data
                    .filter { it.orderLines.firstOrNull()?.let { line -> line.status.isActiveStatus() } ?: false }
                    .filter {
                        // The first filter has already dropped orders with no lines, so last()
                        // cannot throw here. Both checks require category "CAR", so together they
                        // keep any order whose last line is a car, subscription or not.
                        it.orderLines.last().isSubscriptionCar() || it.orderLines.last()
                            .isNonSubscriptionCar()
                    }
                    .map { it.toDTO() }
                    .filterEx30Orders()
            }
        }
    }

    override suspend fun requestOrderCarDetails(token: String): Result<OrderCarDetailsDTO> {
        return runCatching {
            orderTrackingDetailGraphQLDataSource.fetchCarDetails(token = token).getOrThrow()
        }
    }

    // EX30 orders are hidden unless EX30 order tracking is supported
    private suspend fun List<OrderDTO>.filterEx30Orders(): List<OrderDTO> =
        if (supportsEX30OrderTracking()) this
        else this.filter { it.car?.model?.contains("EX30")?.not() ?: true }

    private fun OrderLineEntity?.isNonSubscriptionCar(): Boolean {
        return this?.productCategory == "CAR" && !this.isSubscriptionCar()
    }

    private fun OrderLineEntity?.isSubscriptionCar(): Boolean {
        return this?.productCategory == "CAR" && this.salesModelInfo?.type == "SUBS"
    }

    /**
     * A null status counts as active. Any other value must match an entry exactly, so a status
     * such as "Delivered" drops the order.
     */
    private fun String?.isActiveStatus(): Boolean {
        return this?.let { this in activeStatuses } ?: true
    }

    companion object {
        private val activeStatuses = listOf(
            "OrderApproved",
            "PlannedForProduction",
            "InProduction",
            "ProductionComplete",
            "ReadyForTransport",
            "Dispatched",
            "ArrivedAtImporter",
            "TransportingToDealer",
            "ArrivedAtDealer",
            "ErrorStatus"
        )
    }
}
