/*
 * Turns an order, the car images, a resource mapper, the retailer data and some feature flags into
 * observable state for an order-tracking timeline screen. Callers push inputs through the update
 * methods, and each one writes into a private MutableStateFlow. Derived flows built with map and
 * combine then recompute the title, the labels, the button visibility and the status list, and the
 * observe methods expose them. Property initializers run in declaration order, so each derived
 * flow must be declared below the flows it reads. The screen width is a plain field rather than a
 * flow, so it only takes effect when another input emits.
 */
package com.galrebex.ordertrackingus.ui.timeline

import android.location.Location
import android.net.Uri
import carimages.CarImages
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.ordertrackingus.model.CustomerProfile
import com.galrebex.ordertrackingus.model.DeliveryEstimate
import com.galrebex.ordertrackingus.model.Order2
import com.galrebex.ordertrackingus.model.OrderStatus
import com.galrebex.parch.toStateFlow
import formatting.DateFormats
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import retailer.Retailer
import retailerinfo.RetailerInfo

/**
 * Most derived values have two branches, chosen by supportsOrderTrackingUs: one for the US status
 * set and one for the other statuses.
 */
class OrderTrackingTimelineViewDataMapper : TimelineContract.TimelineViewDataMapper {
    private val supportsOrderTrackingUs = MutableStateFlow(false)
    private val resourceMapper = MutableStateFlow<ResourceMapper?>(null)
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    private val order = MutableStateFlow<Order2?>(null)
    private val orderDetails: Flow<CustomerProfile?> = order.map { it?.customerProfile() }
    private val carImages = MutableStateFlow<CarImages?>(null)
    private val remoteControlType = MutableStateFlow<RemoteControlType?>(null)
    /**
     * The override URL is used only when US tracking is on. Otherwise the last vehicle image URL
     * gets a "w" parameter set to the width, so urls [a, b] with width 1080 give "b?w=1080". With
     * no customer profile the result is "".
     */
    private val carImageUrl: StateFlow<String> = combine(orderDetails, carImages, supportsOrderTrackingUs) { customerProfile, carImages, supportsOrderTrackingUs ->
        (carImages?.overrideUrl()?.takeIf {
            supportsOrderTrackingUs
        } ?: customerProfile?.vehicleConfig()?.imageUrls()?.let { urls ->
            Uri.parse(urls.lastOrNull().orEmpty())
                .buildUpon()
                .appendQueryParameter("w", screenWidth.toString())
                .build()
                .toString()
        }) ?: ""
    }.toStateFlow("")
    private val carImageDescription: StateFlow<String> = carImages.map { it?.description() ?: "" }.toStateFlow("")

    // Statuses shown under the name of the status they map to
    private val statusAliases = mapOf(
        OrderStatus.US_ASSEMBLY_COMPLETE to OrderStatus.US_CAR_IS_BUILT,
        OrderStatus.US_IN_TRANSIT_TO_RETAILER to OrderStatus.US_IN_TRANSIT_TO_RETAILER_NAME,
        OrderStatus.US_DELIVERED_TO_RETAILER to OrderStatus.US_ARRIVED_AT_RETAILER_NAME,
        OrderStatus.US_ORDER_DELIVERED to OrderStatus.US_ORDER_COMPLETED,
    )
    /**
     * Unknown or missing status codes become ERROR. Alias keys are collapsed, so
     * US_ORDER_DELIVERED reports as US_ORDER_COMPLETED.
     */
    private val currentStatus = order.map { order ->
        OrderStatus.fromServerValues(order?.orderStatusCode(), order?.customerProfile()?.stockType()).let {
            statusAliases[it] ?: it
        } ?: OrderStatus.ERROR
    }

    private val orderSummary: Flow<String?> = order.map { order ->
        order?.let { DateFormats.orderSummary(it) }.orEmpty()
    }

    private val deliveryEstimate: Flow<DeliveryEstimate?> = order.map { it?.deliveryEstimate() }

    /**
     * Shows only for a known remote control type other than ACCOUNT_LINKING. The connect button
     * below requires exactly ACCOUNT_LINKING, so the two buttons are never true at the same time.
     */
    private val showPairButton = combine(
        currentStatus,
        remoteControlType,
    ) { status, remoteControlType ->
        remoteControlType != null && remoteControlType != RemoteControlType.ACCOUNT_LINKING && status in listOf(
            OrderStatus.ARRIVED_AT_DEALER,
            OrderStatus.ORDER_DELIVERED,
            OrderStatus.US_DELIVERED_TO_RETAILER,
            OrderStatus.US_ARRIVED_AT_RETAILER_NAME,
            OrderStatus.US_ORDER_DELIVERED,
            OrderStatus.US_ORDER_COMPLETED,
        )
    }.toStateFlow(initialValue = false)

    private val showConnectYourVolvoButton = combine(
        currentStatus,
        remoteControlType,
    ) { status, remoteControlType ->
        when (remoteControlType) {
            RemoteControlType.ACCOUNT_LINKING -> status in listOf(
                OrderStatus.ARRIVED_AT_DEALER,
                OrderStatus.ORDER_DELIVERED,
                OrderStatus.US_DELIVERED_TO_RETAILER,
                OrderStatus.US_ARRIVED_AT_RETAILER_NAME,
                OrderStatus.US_ORDER_DELIVERED,
                OrderStatus.US_ORDER_COMPLETED,
            )

            else -> false
        }
    }.toStateFlow(initialValue = false)

    /**
     * This is always false when US tracking is off, whatever the status.
     */
    private val showActiveStatusInProgress = combine(
        currentStatus,
        supportsOrderTrackingUs,
    ) { status, supportsOrderTrackingUs ->
        supportsOrderTrackingUs && status in listOf(
            OrderStatus.US_PREORDER_VERIFIED,
            OrderStatus.US_CONFIG_WINDOW_OPEN,
            OrderStatus.US_CONFIG_REVIEW,
            OrderStatus.US_READY_TO_BE_BUILT,
            OrderStatus.US_DELIVERED_TO_RETAILER,
            OrderStatus.US_ARRIVED_AT_RETAILER_NAME,
            OrderStatus.US_ORDER_DELIVERED,
        )
    }.toStateFlow(false)

    /**
     * Shows the midway timeline only with US tracking on and the active status outside the
     * in-progress set above.
     */
    private val showTimelineMidway = combine(supportsOrderTrackingUs, showActiveStatusInProgress) { a, b -> a && !b }.toStateFlow(false)

    /**
     * With US tracking on, the label comes from the delivery estimate's date and type; otherwise
     * it comes from the formatted order summary. The result is null until a resource mapper is
     * supplied.
     */
    private val estimatedDeliveryLabel = combine(
        resourceMapper, orderSummary, deliveryEstimate, supportsOrderTrackingUs,
    ) { resourceMapper, summary, deliveryEstimate, supportsOrderTrackingUS ->
        if (supportsOrderTrackingUS) {
            resourceMapper?.deliveryEstimateLabel(deliveryEstimate?.dateValue(), deliveryEstimate?.dateType())
        } else resourceMapper?.orderSummaryLabel(summary.orEmpty())
    }.toStateFlow("")

    private val placeholderMap = combine(resourceMapper, order) { resourceMapper, order ->
        val modelName = (order?.customerProfile()?.modelName() ?: "")
        // The dealer name on the order wins. Otherwise the mapper's default retailer name is used,
        // and "" if both are missing.
        val retailerName = order?.dealer()?.dealerName() ?: resourceMapper?.defaultRetailerName() ?: ""
        mapOf(
            "{modelName}" to modelName,
            "{retailerName}" to retailerName,
        )
    }.toStateFlow(emptyMap())

    /**
     * The comparison uses enum declaration order, so the result depends on where OrderStatus lists
     * its values relative to US_ASSEMBLY_COMPLETE.
     */
    private val showSpecsDisclaimer = combine(order, currentStatus) { order, status ->
        order?.customerProfile()?.specsDisclaimer().isNullOrBlank() && status < OrderStatus.US_ASSEMBLY_COMPLETE
    }.toStateFlow(false)

    private val activeStatusTitle = combine(resourceMapper, currentStatus, placeholderMap) { mapper, status, map ->
        DateFormats.format(mapper?.statusTitle(status), map)
    }.toStateFlow("")

    /**
     * After the placeholders are substituted, the first character is titlecased, so a template
     * starting with "{modelName}" begins with the capitalised model name.
     */
    private val activeStatusDescription = combine(resourceMapper, currentStatus, orderDetails, placeholderMap) { mapper, status, details, map ->
        DateFormats.format(mapper?.statusDescription(status, details?.stockType()), map).replaceFirstChar { it.titlecase() }
    }.toStateFlow("")

    /**
     * Builds the rows in enum order. The first filter picks one status family; a US status is kept
     * only if it isn't an alias key and its first server value appears among the order's event
     * values. With US tracking on and no order, the list is empty.
     */
    private val statusList = combine(order, currentStatus, supportsOrderTrackingUs) { order, currentStatus, supportsOrderTrackingUs ->
        OrderStatus.values()
            .filter {
                // US statuses are listed only when the order's events report them
                (!supportsOrderTrackingUs && !it.name.startsWith("US_")) || (supportsOrderTrackingUs && it.name.startsWith(
                    "US_",
                ) && order != null && !statusAliases.containsKey(it) && order.events().map { it.value() }.contains(it.serverValues[0]))
            }
            .filter {
                // New-stock orders also hide the two production steps; every order hides ERROR.
                when (order?.customerProfile()?.stockType()) {
                    "NEWSTOCK" -> OrderStatus.ERROR != it &&
                        OrderStatus.PLANNED_FOR_PRODUCTION != it &&
                        OrderStatus.PRODUCTION_COMPLETE != it
                    else -> OrderStatus.ERROR != it
                }
            }
            .map { itemStatus ->
                SelectableCar(
                    status = itemStatus,
                    state = when {
                        // States come from ordinal comparison. With the current status at ordinal
                        // 5, ordinal 3 is Done, 5 is Active and 7 is Pending.
                        itemStatus.ordinal == currentStatus.ordinal -> OrderState.Active
                        itemStatus.ordinal in 0..<currentStatus.ordinal -> OrderState.Done
                        else -> OrderState.Pending
                    },
                    actualDate = itemStatus.getOccurredDateFor(order?.events().orEmpty())
                        ?.let {
                            // The event time is converted to the device's time zone before
                            // formatting. Statuses with no matching event get a null date.
                            ZonedDateTime.ofInstant(it.toInstant(), ZoneId.systemDefault())
                                .format(DateFormats.formatter())
                        },
                )
            }
    }.toStateFlow(emptyList())

    /**
     * This starts as a default RetailerInfo and must stay declared above showRetailerInfo, which
     * maps it during initialization.
     */
    private val retailerInfo = MutableStateFlow(RetailerInfo())
    override fun updateOrder(order: Order2) {
        this.order.value = order
    }

    override fun updateScreenSize(screenWidthPixels: Int, screenHeightPixels: Int) {
        this.screenWidth = screenWidthPixels
        this.screenHeight = screenHeightPixels
    }

    override fun updateRetailer(retailer: Retailer, partnerCode: String) {
        // The name falls back from the display name to the first contact's name, then to "".
        val retailerName = retailer.name()?.displayName() ?: retailer.contacts().firstOrNull()?.name() ?: ""
        // Only a location whose partner code matches exactly is used. If none matches, the
        // address, phone and coordinates all come out empty.
        val dealer = retailer.locations().firstOrNull { it.partnerCode() == partnerCode }
        // The first address is formatted as street, then "city, state postal" on a second line.
        // For street S, city C, state ST and postal P the result is "S,\nC, ST P".
        val address = dealer?.addresses()?.firstOrNull()?.let { address ->
            val addressLines = listOf(
                address.street(),
                listOf(address.city(), listOf(address.state(), address.postalCode()).joinToString(" ")).joinToString(", "),
            )

            addressLines.joinToString(",\n")
        } ?: ""

        val latitude = dealer?.latitude()
        val longitude = dealer?.longitude()

        val location = Location("").apply {
            // return@apply leaves only the lambda, so a Location is still built, with its
            // coordinates left at their defaults.
            if (dealer == null || latitude == null || longitude == null) return@apply
            this.latitude = latitude.toDouble()
            this.longitude = longitude.toDouble()
        }

        val phone = dealer?.phone().orEmpty()

        val retailerInfo = RetailerInfo(retailerName, address, phone, location)

        this.retailerInfo.value = retailerInfo
    }

    /**
     * The retailer section shows once updateRetailer has produced a non-empty name.
     */
    private val showRetailerInfo: StateFlow<Boolean> = retailerInfo.map { it.name().isNotEmpty() }.toStateFlow(false)

    override fun updateCarImages(images: CarImages) {
        carImages.value = images
    }

    override fun updateResourceMapper(resourceMapper: ResourceMapper) {
        this.resourceMapper.value = resourceMapper
    }

    override fun updateRemoteControlType(type: RemoteControlType) {
        remoteControlType.value = type
    }

    /**
     * This flag switches most derived flows between the US and non-US branches, so changing it
     * recomputes the list, the labels and the image URL.
     */
    override fun updateSupportsOrderTrackingUs(supportsOrderTrackingUS: Boolean) {
        this.supportsOrderTrackingUs.value = supportsOrderTrackingUS
    }

    /**
     * Offers the configuration view only with US tracking on and either a configuration id or a
     * specs disclaimer that isn't blank.
     */
    private val showViewConfiguration: StateFlow<Boolean> = combine(
        supportsOrderTrackingUs,
        order,
    ) { supportsOrderTrackingUs, order ->
        supportsOrderTrackingUs && (!order?.configurationId().isNullOrBlank() || !order?.customerProfile()?.specsDisclaimer().isNullOrBlank())
    }.toStateFlow(false)

    override fun observeShowSpecsDisclaimer(): StateFlow<Boolean> = showSpecsDisclaimer
    override fun observeCarImageUrl(): StateFlow<String> = carImageUrl
    override fun observeCarImageDescription(): StateFlow<String> = carImageDescription
    override fun observeShowConnectYourVolvoButton(): StateFlow<Boolean> = showConnectYourVolvoButton
    override fun observeShowTimelineMidway(): StateFlow<Boolean> = showTimelineMidway
    override fun observeShowActiveStatusInProgress(): StateFlow<Boolean> = showActiveStatusInProgress
    override fun observeShowPairButton(): StateFlow<Boolean> = showPairButton
    override fun observePlaceholderMap(): StateFlow<Map<String, String>> = placeholderMap
    override fun observeActiveStatusTitle(): StateFlow<String> = activeStatusTitle
    override fun observeActiveStatusDescription(): StateFlow<String> = activeStatusDescription
    override fun observeShowRetailerInfo(): StateFlow<Boolean> = showRetailerInfo
    override fun observeShowViewConfiguration(): StateFlow<Boolean> = showViewConfiguration
    override fun observeStatusList(): StateFlow<List<SelectableCar>> = statusList
    /**
     * This returns the backing MutableStateFlow itself, not a read-only view.
     */
    override fun observeRetailerInfo(): MutableStateFlow<RetailerInfo> = retailerInfo
    override fun observeEstimatedDeliveryLabel(): StateFlow<String?> = estimatedDeliveryLabel
}
