/*
 * Turns an order, car images, retailer data, the remote control type and the feature support flag
 * into the timeline screen's state. Setters write into private MutableStateFlows, and the public
 * flows are built from them with combine or map. A change to one input therefore reaches every
 * output built from it. Most outputs depend on currentStatus, which is resolved from the order's
 * server status and car type, and on supportsOrderTracking, which switches between the US timeline
 * and the non-US one. Screen size is held in plain fields instead of flows, and retailerInfo is
 * written directly by setRetailer.
 */
package com.galrebex.ordertracking.ui.timeline

import android.location.Location
import android.net.Uri
import app.order.model.OrderCarImages
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.ordertracking.model.EstimatedDeliveryDate
import com.galrebex.ordertracking.model.Order
import com.galrebex.ordertracking.model.OrderCar
import com.galrebex.ordertracking.model.OrderStatus
import com.galrebex.ordertracking.model.OrderStatus.US_ASSEMBLY_COMPLETE
import com.galrebex.ordertracking.model.OrderStatus.US_DELIVERED_TO_RETAILER
import com.galrebex.ordertracking.model.OrderStatus.US_ORDER_DELIVERED
import com.galrebex.parch.toStateFlow
import app.ordertracking.formatting.dateTimeFormatter
import app.ordertracking.formatting.estimateDelivery
import app.ordertracking.formatting.replacePlaceholders
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.model.RetailerCard
import app.retailer.dto.RetailerDTO

/**
 * Callers receive the mapper only through the TimelineStore interface.
 */
internal fun OrderTrackingTimelineContract.Companion.createViewDataMapper(): OrderTrackingTimelineContract.TimelineStore =
    OrderTrackingTimelineViewDataMapper()

internal class OrderTrackingTimelineViewDataMapper : OrderTrackingTimelineContract.TimelineStore {
    // source reads this field only when its combine recomputes. A width set after the last order
    // or image emission therefore does not change the URL already emitted.
    private var screenWidth = 0
    private var screenHeight = 0
    // Starts false, so every output takes its non-US branch until setSupportsOrderTracking runs.
    private val supportsOrderTracking: MutableStateFlow<Boolean> = MutableStateFlow(false)
    // Null until setResourceMapper runs, and the headline stays null while it is null.
    private val resourceMapper: MutableStateFlow<OrderStatusTextFormatter?> =
        MutableStateFlow(null)

    /**
     * The current [order]; most of the timeline state is derived from it.
     */
    private val order: MutableStateFlow<Order?> = MutableStateFlow(null)

    private val orderDetails: Flow<OrderCar?> = order.map { it?.car }

    private val images = MutableStateFlow<OrderCarImages?>(null)

    // Null until set, and both pairing cards stay hidden while it is null.
    private val remoteControlType = MutableStateFlow<RemoteControlType?>(null)

    /**
     * The current car image to show.
     * The provided car images take precedence when order tracking is supported.
     */
    override val source: StateFlow<String> =
        combine(
            orderDetails,
            images,
            supportsOrderTracking
        )
        { fullOrder, carImages, supportsOrderTracking ->
            val url = carImages?.left
            // The left image wins only when US support is on and the URL is non-null. A null left
            // image falls back to the order's exterior images even when support is on.
            if (supportsOrderTracking && url != null) {
                url
            } else {
                // Takes the last exterior URL and appends w with the current screen width. For
                // example, a width of 1080 adds w=1080 after any existing query. With no order or
                // no exterior URLs the result is an empty string.
                fullOrder?.carImage?.exteriorImageUrls?.lastOrNull()?.let { lastUrl ->
                    Uri.parse(lastUrl)
                        .buildUpon()
                        .appendQueryParameter(
                            WIDTH_QUERY_PARAM,
                            screenWidth.toString()
                        )
                        .build()
                        .toString()
                }.orEmpty()
            }
        }.toStateFlow("")

    // Statuses shown under a replacement status. The replacements are US statuses that
    // OrderStatus does not hold, so none is replaced.
    private val statusMapping: Map<OrderStatus, OrderStatus> = emptyMap()

    // Both lookup arguments are null when no order is set. A status that is a key in statusMapping
    // is swapped for its mapped value, and a null result becomes ERROR.
    private val currentStatus: Flow<OrderStatus> = order.map { fullOrder ->
        val status =
            OrderStatus.findByServerValueAndCarType(fullOrder?.status, fullOrder?.car?.type)
        if (statusMapping.containsKey(status)) {
            statusMapping[status]
        } else {
            status
        } ?: OrderStatus.ERROR
    }

    private val deliveryEstimateText: Flow<String> = order.map { fullOrder ->
        fullOrder?.estimateDelivery() ?: ""
    }

    private val deliveryEstimate: Flow<EstimatedDeliveryDate?> = order.map { it?.estimatedDeliveryDate }

    // The pairing card needs the status to be one of these four and the remote control type to be
    // known and not ACCOUNT_LINKING. With ACCOUNT_LINKING the connect card shows instead, so at
    // most one of the two cards is true.
    override val showPairYourCard: StateFlow<Boolean> = combine(
        currentStatus,
        remoteControlType
    ) { status: OrderStatus, remoteControl: RemoteControlType? ->
        val statuses = listOf(
            OrderStatus.ARRIVED_AT_DEALER,
            OrderStatus.ORDER_DELIVERED,
            OrderStatus.US_DELIVERED_TO_RETAILER,
            OrderStatus.US_ORDER_DELIVERED,
        )
        (remoteControl != null
                && remoteControl != RemoteControlType.ACCOUNT_LINKING
                && statuses.contains(status))

    }.toStateFlow(false)

    override val showConnectYourCard: StateFlow<Boolean> =
        combine(
            currentStatus,
            remoteControlType
        ) { status: OrderStatus, remoteControl: RemoteControlType? ->
            val statuses = listOf(
                OrderStatus.ARRIVED_AT_DEALER,
                OrderStatus.ORDER_DELIVERED,
                OrderStatus.US_DELIVERED_TO_RETAILER,
                OrderStatus.US_ORDER_DELIVERED,
            )
            // Same status list as showPairYourCard, but only ACCOUNT_LINKING shows this card. A
            // null type shows neither card.
            remoteControl == RemoteControlType.ACCOUNT_LINKING
                    && statuses.contains(status)
        }.toStateFlow(false)

    // True only when US support is on and the current status is US_DELIVERED_TO_RETAILER or
    // US_ORDER_DELIVERED. Without support this flag and showTimelineMidway are both false.
    override val showActiveStatusInProgress: StateFlow<Boolean> = combine(
        supportsOrderTracking,
        currentStatus
    ) { isSupported, status ->
        isSupported && status in listOf(
            US_DELIVERED_TO_RETAILER,
            US_ORDER_DELIVERED
        )
    }.toStateFlow(false)

    override val showTimelineMidway: StateFlow<Boolean> = combine(
        supportsOrderTracking,
        showActiveStatusInProgress
    ) { isSupported, isInProgress ->
        isSupported && !isInProgress
    }.toStateFlow(false)

    // With US support the headline is a date range built from the estimate's from and to values,
    // otherwise it is the formatted estimate text. A missing mapper gives a null headline.
    override val headline: StateFlow<String?> = combine(
        resourceMapper,
        deliveryEstimateText,
        deliveryEstimate,
        supportsOrderTracking
    ) { mapper, etaText, eta, isSupported ->
        if (isSupported) {
            mapper?.formatDeliveryDateRange(eta?.from, eta?.to)
        } else {
            mapper?.formatEstimatedDelivery(etaText)
        }
    }.toStateFlow("")

    override val placeholderMap: StateFlow<Map<String, String>> = combine(
        resourceMapper,
        order
    ) { resourceMapper, fullOrder ->
        val modelName = fullOrder?.car?.model ?: ""
        // Falls back from the order partner's name to the formatter's default retailer name, then
        // to an empty string. For example, model "Alpha" with no partner gives {modelName}→"Alpha"
        // and {retailerName}→the default name.
        val retailerName =
            fullOrder?.partner?.partnerName ?: resourceMapper?.getDefaultRetailerName() ?: ""
        mapOf("{modelName}" to modelName, "{retailerName}" to retailerName)
    }.toStateFlow(emptyMap())

    // OrderStatus is compared in declaration order. The disclaimer shows while the VIN is null or
    // blank and the current status is declared before US_ASSEMBLY_COMPLETE.
    override val showSpecsDisclaimer: StateFlow<Boolean> = combine(
        order,
        currentStatus
    ) { fullOrder, currentStatus ->
        fullOrder?.car?.vin.isNullOrBlank() && currentStatus < US_ASSEMBLY_COMPLETE
    }.toStateFlow(false)

    override val activeStatusTitle: StateFlow<String?> =
        combine(
            resourceMapper,
            currentStatus,
            placeholderMap
        ) { mapper, status, fields ->
            replacePlaceholders(mapper?.getHeaderText(status), fields)
        }.toStateFlow("")

    // Placeholders are filled first, then only the first character is uppercased. An empty string
    // stays empty.
    override val activeStatusDescription: StateFlow<String> = combine(
        resourceMapper,
        currentStatus,
        orderDetails,
        placeholderMap
    ) { mapper, status, orderDetails, fields ->
        replacePlaceholders(mapper?.getOrderStatusDescription(status, orderDetails?.type), fields)
            .replaceFirstChar { char ->
                char.uppercaseChar()
            }
    }.toStateFlow("")

    // Without support the timeline lists every non-US status except ERROR; for NEWSTOCK cars it
    // also leaves out PLANNED_FOR_PRODUCTION and PRODUCTION_COMPLETE. With support it lists only
    // unmapped US statuses whose first server value appears in the order's status history, so
    // nothing is listed before an order arrives.
    override val items: StateFlow<List<TimelineItem>> = combine(
        order,
        currentStatus,
        supportsOrderTracking
    ) { fullOrder, currentStatus, isSupported ->
        OrderStatus.values().filter {
            (!isSupported && !it.name.startsWith("US_") && if (fullOrder?.car?.type == "NEWSTOCK") {
                it !in listOf(
                    OrderStatus.ERROR,
                    OrderStatus.PLANNED_FOR_PRODUCTION,
                    OrderStatus.PRODUCTION_COMPLETE
                )
            } else {
                it !in listOf(
                    OrderStatus.ERROR
                )
            }) || (isSupported && it.name.startsWith("US_") && fullOrder != null && !statusMapping.containsKey(
                it
            ) && fullOrder.statusHistory.map { it.status }
                .contains(it.serverValues[0]))
        }.map {
            // The subtitle is the status's occurred date from the history, formatted with
            // dateTimeFormatter in the device's default time zone. It is null when no date is
            // found.
            TimelineItem(
                status = it,
                state = when (it.ordinal) {
                    // State follows declaration order. With a current status at ordinal 3,
                    // ordinals 0 to 2 are Done, 3 is Active and 4 onward are Pending.
                    currentStatus.ordinal -> OrderState.Active
                    in 0 until currentStatus.ordinal -> OrderState.Done
                    else -> OrderState.Pending
                },
                subtitle = it.getOccurredDateFor(fullOrder?.statusHistory.orEmpty())?.let { occurredDate ->
                    ZonedDateTime.ofInstant(occurredDate.toInstant(), ZoneId.systemDefault())
                        .format(dateTimeFormatter)
                }
            )
        }
    }.toStateFlow(emptyList())

    // setRetailer replaces the whole card at once; until then it holds a default RetailerCard.
    override val retailerInfo: MutableStateFlow<RetailerCard> = MutableStateFlow(RetailerCard())

    // The card shows once a retailer with a non-empty name has been set.
    override val showRetailerCard: StateFlow<Boolean> = retailerInfo.map {
        it.name.isNotEmpty()
    }.toStateFlow(false)

    // Front image URL for the about-car section, or an empty string until images arrive.
    override val aboutCarSource: StateFlow<String> = images.map {
        it?.front.orEmpty()
    }.toStateFlow("")

    override fun setOrder(order: Order) {
        this.order.value = order
    }

    override fun setCarImages(images: OrderCarImages) {
        this.images.value = images
    }

    // The name prefers the organisation name, then the first partner name, then an empty string.
    // Only the facility whose partner code matches supplies the address, phone and coordinates.
    // With no match those stay empty.
    override fun setRetailer(retailer: RetailerDTO, partnerCode: String) {
        val name = retailer.organisation?.name
            ?: retailer.partnerNames.firstOrNull()?.name.orEmpty()
        val facility = retailer.facilities.firstOrNull { it.parmaPartnerCode == partnerCode }
        // For example, "1 Main St,\nSpringfield, IL 12345". Missing parts are skipped with their
        // separators.
        val addressText = facility?.addresses?.firstOrNull()?.let { address ->
            listOfNotNull(
                address.addressLine1,
                listOfNotNull(
                    address.city,
                    listOfNotNull(address.state, address.postalCode).joinToString(" ").takeIf { it.isNotEmpty() }
                ).joinToString(", ").takeIf { it.isNotEmpty() }
            ).joinToString(",\n")
        }.orEmpty()
        val location = Location(String())
        // Coordinates are copied only when both are present, so a facility with only one of them
        // leaves the location at its default coordinates.
        if (facility?.latitude != null && facility.longitude != null) {
            location.latitude = facility.latitude!!.toDouble()
            location.longitude = facility.longitude!!.toDouble()
        }
        retailerInfo.value = RetailerCard(
            name = name,
            address = addressText,
            phone = facility?.phone.orEmpty(),
            location = location
        )
    }

    override fun setSupportsOrderTracking(supportsOrderTrackingUS: Boolean) {
        this.supportsOrderTracking.value = supportsOrderTrackingUS
    }

    override fun setRemoteControlType(type: RemoteControlType) {
        this.remoteControlType.value = type
    }

    override fun setResourceMapper(resourceMapper: OrderStatusTextFormatter) {
        this.resourceMapper.value = resourceMapper
    }

    override fun setScreenSize(screenWidthPixels: Int, screenHeightPixels: Int) {
        screenWidth = screenWidthPixels
        screenHeight = screenHeightPixels
    }

    companion object {
        private const val WIDTH_QUERY_PARAM = "w"
    }

    override val showViewConfiguration: StateFlow<Boolean> = combine(
        order, supportsOrderTracking
    ) { fullOrder, isSupported ->
        if (!isSupported) false
        else {
            // Without US support the result is always false. With support a non-blank token is
            // enough; otherwise a non-blank VIN is required, so a missing order gives false.
            val token = fullOrder?.token
            // If token is not empty -> true
            // if token is empty but the fullOrder.VIN is empty - false
            // Otherwise - true
            if (!token.isNullOrBlank()) true
            else fullOrder?.car?.vin.isNullOrBlank().not()
        }
    }.toStateFlow(false)
}
