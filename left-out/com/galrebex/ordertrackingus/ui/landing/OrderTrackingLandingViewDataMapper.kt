/*
 * Turns the order, car capability flags, profile, retailer and inbox data that callers push in
 * through the setters into StateFlows that the landing screen reads. Inputs live in
 * MutableStateFlows, and outputs are map or combine chains over them, so each output recomputes
 * whenever one of its inputs changes. activeStatus is the hub: it resolves the order's codes to an
 * OrderStatus and feeds the button flags, the status texts and the timeline list. Text outputs
 * stay empty until setResourceMapper supplies a mapper. setScreenSize should run before setOrder,
 * because the vehicle title reads the width only when a title is computed.
 */
package com.galrebex.ordertrackingus.ui.landing

import android.location.Location
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.communication.messages.domain.entity.InboxMessage
import com.galrebex.ordertrackingus.model.Order
import com.galrebex.ordertrackingus.model.OrderStatus
import com.galrebex.ordertrackingus.model.OrderVehicleConfig
import com.galrebex.parch.toStateFlow
import com.galrebex.profile.domain.entity.Profile
import formatting.timelineDateFormatter
import inbox.AppMessagePayload
import inbox.InboxResult
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import orderui.EducationalContent
import orderui.OrderCardState
import orderui.OrderMessageItem
import orderui.RetailerInfo
import retailers.Retailer

class OrderTrackingLandingViewDataMapper :
    LandingViewState.OrderTrackingLandingViewModel {

    /**
     * Plain field rather than a flow, so a new width does not re-emit vehicleTitle; it is used
     * only on the next title computation.
     */
    private var screenWidthPixels: Int = 0
    private var screenHeightPixels: Int = 0
    /**
     * Picks the US timeline mode for statusList and drives the in-progress and unavailable flags,
     * while carSupportsTracking only decides whether statuses are renamed through statusMapping.
     */
    private val supportsOrderTrackingUs = MutableStateFlow(false)
    private val carSupportsTracking = MutableStateFlow(false)
    /**
     * Null until setResourceMapper runs; every text output falls back to an empty string or map
     * while it is null.
     */
    private val resourceMapper = MutableStateFlow<ResourceMapper?>(null)
    private val order = MutableStateFlow<Order?>(null)
    private val orderVehicle = order.map { it?.vehicle }
    /**
     * An absent order yields an empty id, which is still passed to the mapper to build the label.
     */
    private val orderId = order.map { it?.orderId.orEmpty() }
    private val remoteControlType = MutableStateFlow<RemoteControlType?>(null)
    private val firstName = MutableStateFlow("")
    /**
     * The comparator is inverted, so an emission is dropped when its configuration codes equal the
     * previous one. The title is therefore recomputed only when the codes change, and a vehicle
     * with equal codes keeps the old title.
     */
    private val vehicleTitle: StateFlow<String> = orderVehicle
        .distinctUntilChanged { old, new -> !isVehicleConfigChanged(old, new) }
        .map { vehicle -> vehicle?.title(screenWidthPixels).orEmpty() }
        .toStateFlow("")

    // Statuses that are shown under another name when the car supports order tracking
    private val statusMapping = mapOf(
        OrderStatus.US_ASSEMBLY_COMPLETE to OrderStatus.US_CAR_IS_BUILT,
        OrderStatus.US_IN_TRANSIT_TO_RETAILER to OrderStatus.US_IN_TRANSIT_TO_RETAILER_NAME,
        OrderStatus.US_DELIVERED_TO_RETAILER to OrderStatus.US_ARRIVED_AT_RETAILER_NAME,
        OrderStatus.US_ORDER_DELIVERED to OrderStatus.US_ORDER_COMPLETED
    )

    /**
     * Not converted to a StateFlow, so each flow built on it runs this combine separately.
     * Example: with tracking support, US_ASSEMBLY_COMPLETE becomes US_CAR_IS_BUILT; without it,
     * the status stays US_ASSEMBLY_COMPLETE.
     */
    private val activeStatus: Flow<OrderStatus> = order
        .combine(carSupportsTracking) { order, supportsTracking ->
            val vehicleStatusCode = order?.statusCode
            val factoryCode = order?.vehicle?.orderType

            var status: OrderStatus? = OrderStatus.fromValues(vehicleStatusCode, factoryCode)

            // containsKey is false for a null status, so an unresolved status skips the renaming
            // and falls through to ERROR below.
            if (supportsTracking && statusMapping.containsKey(status)) {
                status = statusMapping[status]
            }

            // The flow never emits null; missing orders and unknown code pairs both become ERROR.
            status ?: OrderStatus.ERROR
        }

    private val estimatedDelivery = order.map { it?.estimatedDeliveryDate.orEmpty() }

    /**
     * Shown only for a completed order while no remote control type has been set;
     * showConnectYourVolvoButton is its exact complement on the type, so the two never show
     * together.
     */
    private val showPairButton: StateFlow<Boolean> = activeStatus
        .combine(remoteControlType) { status, type ->
            status == OrderStatus.US_ORDER_COMPLETED && type == null
        }
        .toStateFlow(false)

    /**
     * Stays false in non-US mode whatever the status is.
     */
    private val showActiveStatusInProgress: StateFlow<Boolean> = supportsOrderTrackingUs
        .combine(activeStatus) { supports, status ->
            supports && status != OrderStatus.US_ORDER_COMPLETED
        }
        .toStateFlow(false)

    private val showTimelineMidway: StateFlow<Boolean> = supportsOrderTrackingUs
        .combine(showActiveStatusInProgress) { supports, inProgress -> supports && inProgress }
        .toStateFlow(false)

    private val shortageDisclaimerEnabled = MutableStateFlow(false)
    /**
     * The disclaimer is suppressed whenever the pair button is visible, even if it is enabled.
     */
    private val showShortageDisclaimer: StateFlow<Boolean> = shortageDisclaimerEnabled
        .combine(showPairButton) { enabled, pairButtonShown -> enabled && !pairButtonShown }
        .toStateFlow(false)

    /**
     * Seeded from the current flag, which is false at construction, so the unavailable notice
     * starts out true until setSupportsOrderTrackingUs(true) arrives.
     */
    private val showOrderTrackingUnavailable: StateFlow<Boolean> = supportsOrderTrackingUs
        .map { !it }
        .toStateFlow(!supportsOrderTrackingUs.value)

    private val orderIdLabel: StateFlow<String> = resourceMapper
        .combine(orderId) { mapper, orderId -> mapper?.orderIdLabel(orderId).orEmpty() }
        .toStateFlow("")

    private val vehicleModelName: StateFlow<String> = orderVehicle
        .map { it?.modelName.orEmpty() }
        .toStateFlow("")

    /**
     * Recomputed when any of the mapper, the first name or the vehicle changes; an empty name is
     * still handed to the mapper.
     */
    private val userNameModelName: StateFlow<String> =
        combine(resourceMapper, firstName, orderVehicle) { mapper, firstName, vehicle ->
            mapper?.userNameModelName(firstName, vehicle).orEmpty()
        }.toStateFlow("")

    private val estimatedDeliveryLabel: StateFlow<String> = resourceMapper
        .combine(estimatedDelivery) { mapper, estimatedDelivery ->
            mapper?.estimatedDeliveryLabel(estimatedDelivery).orEmpty()
        }
        .toStateFlow("")

    private val placeholderMap: StateFlow<Map<String, String>> =
        resourceMapper.combine(order) { mapper, order -> mapper?.placeholders(order).orEmpty() }
            .toStateFlow(emptyMap())

    private val activeStatusTitle: StateFlow<String> =
        resourceMapper.combine(activeStatus) { mapper, status -> mapper?.statusTitle(status).orEmpty() }
            .toStateFlow("")

    private val activeStatusDescription: StateFlow<String> =
        combine(resourceMapper, activeStatus, orderVehicle) { mapper, status, vehicle ->
            mapper?.statusDescription(status, vehicle).orEmpty()
        }.toStateFlow("")

    /**
     * Builds the timeline from every OrderStatus constant, in declaration order, filtered by mode.
     * Each kept status is then marked Done, Active or Pending relative to the active one.
     */
    private val statusList: StateFlow<List<OrderStatusHolder>> = combine(
        order, activeStatus, supportsOrderTrackingUs, carSupportsTracking
    ) { order, activeStatus, supportsOrderTrackingUS, supportsOrderTracking ->
        OrderStatus.values()
            .filter { status ->
                when {
                    // US statuses are only listed when the order has an event for them
                    supportsOrderTrackingUS -> {
                        // A status passes only if its name has the US_ prefix and an order exists.
                        // It must also belong to the current naming scheme: with tracking support,
                        // the original names that get renamed are dropped; without it, the renamed
                        // targets are dropped. Finally, some order event's code must equal the
                        // status's first server value. Example: with support, US_CAR_IS_BUILT is
                        // listed only once a matching event exists.
                        status.name.startsWith("US_")
                                && order != null
                                && (
                                supportsOrderTracking && !statusMapping.containsKey(status)
                                        || !supportsOrderTracking && !statusMapping.values.contains(status)
                                )
                                && order.events.map { it.code }.contains(status.serverValues[0])
                    }

                    else -> when {
                        // In non-US mode, US_ statuses are never listed and ERROR is always
                        // dropped; NEWSTOCK orders also hide the two production statuses.
                        !status.name.startsWith("US_") -> {
                            // A null order or vehicle takes the else branch, so only ERROR is
                            // removed.
                            when (order?.vehicle?.orderType) {
                                "NEWSTOCK" -> status !in arrayOf(
                                    OrderStatus.ERROR,
                                    OrderStatus.PLANNED_FOR_PRODUCTION,
                                    OrderStatus.PRODUCTION_COMPLETE
                                )

                                else -> status !in arrayOf(OrderStatus.ERROR)
                            }
                        }

                        else -> false
                    }
                }
            }
            .map { status ->
                val statusIndex = status.ordinal
                // State comes from ordinal order, not from events. Example: with an active ordinal
                // of 5, ordinal 2 is Done, 5 is Active and 7 is Pending. If the active status is
                // filtered out, as ERROR always is, no entry is Active.
                val activeStatusIndex = activeStatus.ordinal
                OrderStatusHolder(
                    status = status,
                    state = when {
                        statusIndex == activeStatusIndex -> OrderState.Active
                        statusIndex in 0..<activeStatusIndex -> OrderState.Done
                        else -> OrderState.Pending
                    },
                    occurredDate = status.getOccurredDateFor(order?.events ?: emptyList())
                        ?.let { date ->
                            val instant = date.toInstant()
                            // The device's default zone is read on every recompute, so a zone
                            // change shows only after the next emission.
                            val zoneId = ZoneId.systemDefault()
                            ZonedDateTime.ofInstant(instant, zoneId).format(timelineDateFormatter())
                        }
                )
            }
    }.toStateFlow(emptyList())

    /**
     * Null whenever no timeline entry is Active, for example on ERROR, or in US mode before an
     * event matches the active status.
     */
    private val currentOrderStatus: StateFlow<OrderStatus?> = order
        .combine(statusList) { _, statuses ->
            statuses.firstOrNull { it.state == OrderState.Active }?.status
        }
        .toStateFlow(null)
    /**
     * Both this and inboxHasContent are written only by updateInboxState or by callers holding the
     * mutable getters.
     */
    private val progress = MutableStateFlow(0)
    private val inboxHasContent = MutableStateFlow(false)
    private val showCarSwitch = MutableStateFlow(false)
    private val retailerInfo = MutableStateFlow(RetailerInfo())
    /**
     * Any non-blank address counts, even one without coordinates.
     */
    private val showRetailerLocation: StateFlow<Boolean> = retailerInfo
        .map { !it.address.isNullOrBlank() }
        .toStateFlow(false)
    private val orderMessages = MutableStateFlow<List<OrderMessageItem>>(emptyList())
    /**
     * Stays Initial until setCarSupportsTracking is first called.
     */
    private val trackOrderCardState = MutableStateFlow<OrderCardState>(OrderCardState.Initial)
    private val showConnectYourVolvoButton: StateFlow<Boolean> = activeStatus
        .combine(remoteControlType) { status, type ->
            status == OrderStatus.US_ORDER_COMPLETED && type != null
        }
        .toStateFlow(false)
    private val velraRia = MutableStateFlow<EducationalContent?>(null)

    /**
     * Only the width is read anywhere, by vehicleTitle.
     */
    override fun setScreenSize(screenWidthPixels: Int, screenHeightPixels: Int) {
        this.screenWidthPixels = screenWidthPixels
        this.screenHeightPixels = screenHeightPixels
    }

    override fun getActiveStatusTitle(): StateFlow<String> = activeStatusTitle

    override fun getPlaceholderMap(): StateFlow<Map<String, String>> = placeholderMap

    override fun getStatusList(): StateFlow<List<OrderStatusHolder>> = statusList

    override fun getEstimatedDeliveryLabel(): StateFlow<String> = estimatedDeliveryLabel

    override fun getOrderIdLabel(): StateFlow<String> = orderIdLabel

    override fun getVehicleTitle(): StateFlow<String> = vehicleTitle

    override fun getActiveStatusDescription(): StateFlow<String> = activeStatusDescription

    override fun getCurrentOrderStatus(): StateFlow<OrderStatus?> = currentOrderStatus

    override fun getUserNameModelName(): StateFlow<String> = userNameModelName

    override fun getShowPairButton(): StateFlow<Boolean> = showPairButton

    override fun getShowConnectYourVolvoButton(): StateFlow<Boolean> = showConnectYourVolvoButton

    override fun getShowActiveStatusInProgress(): StateFlow<Boolean> = showActiveStatusInProgress

    override fun getShowTimelineMidway(): StateFlow<Boolean> = showTimelineMidway

    override fun getShowShortageDisclaimer(): StateFlow<Boolean> = showShortageDisclaimer

    /**
     * This getter and the other mutable ones let callers write state directly, alongside the
     * setters below.
     */
    override fun getTrackOrderCardState(): MutableStateFlow<OrderCardState> = trackOrderCardState

    override fun getProgress(): MutableStateFlow<Int> = progress

    override fun getShowOrderTrackingUnavailable(): StateFlow<Boolean> = showOrderTrackingUnavailable

    override fun getInboxHasContent(): MutableStateFlow<Boolean> = inboxHasContent

    override fun getShowCarSwitch(): MutableStateFlow<Boolean> = showCarSwitch

    override fun getVehicleModelName(): StateFlow<String> = vehicleModelName

    override fun getRetailerInfo(): MutableStateFlow<RetailerInfo> = retailerInfo

    override fun getShowRetailerLocation(): StateFlow<Boolean> = showRetailerLocation

    override fun getOrderMessages(): MutableStateFlow<List<OrderMessageItem>> = orderMessages

    override fun getVelraRia(): MutableStateFlow<EducationalContent?> = velraRia

    /**
     * Setting the mapper makes every text and placeholder flow recompute against the current order
     * and status.
     */
    override fun setResourceMapper(resourceMapper: ResourceMapper) {
        this.resourceMapper.value = resourceMapper
    }

    override fun updateRetailerInfo(
        retailer: Retailer,
        partnerCode: String
    ) {
        // Uses the primary name, else the first listed name, else an empty string.
        val name = retailer.primaryName?.value ?: retailer.names.firstOrNull()?.value ?: ""
        // Uses the first location whose partnerCode matches and its first address; with no match,
        // address and phone are empty. Example: line "1 Main St", city "Springfield", state "IL"
        // and no postal code give "1 Main St,\nSpringfield, IL".
        val selectedRetailer = retailer
            .locations
            .firstOrNull { it.partnerCode == partnerCode }

        // Formatted as "line,\ncity, state postalCode", skipping missing parts
        val address = selectedRetailer
            ?.addresses
            ?.firstOrNull()
            ?.let { retailerAddress ->
                listOfNotNull(
                    retailerAddress.addressLine,
                    listOfNotNull(
                        retailerAddress.city,
                        listOfNotNull(retailerAddress.state, retailerAddress.postalCode).joinToString(" ")
                            .takeIf { it.isNotEmpty() }
                    ).joinToString(", ").takeIf { it.isNotEmpty() }
                ).joinToString(",\n")
            }
            .orEmpty()

        // A Location is always created; without both coordinates it keeps Location's default zero
        // latitude and longitude.
        val location = Location(String())
        if (selectedRetailer?.latitude != null && selectedRetailer.longitude != null) {
            location.latitude = selectedRetailer.latitude!!.toDouble()
            location.longitude = selectedRetailer.longitude!!.toDouble()
        }

        val phoneNumber = selectedRetailer?.phoneNumber ?: ""

        // The whole RetailerInfo is replaced, so showRetailerLocation recomputes from the new
        // address.
        retailerInfo.value = RetailerInfo(
            name = name,
            address = address,
            phoneNumber = phoneNumber,
            location = location
        )
    }

    override fun setShowCarSwitch(showCarSwitch: Boolean) {
        this.showCarSwitch.value = showCarSwitch
    }

    override fun setOrder(order: Order) {
        this.order.value = order
    }

    /**
     * The progress value and the content flag are written one after the other, so collectors may
     * briefly see the new progress with the old flag.
     */
    override fun updateInboxState(inboxResult: InboxResult) {
        progress.value = inboxResult.progress
        inboxHasContent.value = inboxResult.hasContent
    }

    override fun setOrderMessages(messages: List<InboxMessage>) {
        // Only video and image payloads produce items; mapNotNull drops every other payload type.
        // The result is sorted by descending displayOrder, then descending priority. Missing
        // content counts as 0 for both, and the stable sort keeps input order on full ties.
        orderMessages.value = messages.mapNotNull { inboxMessage ->
            val selectableCard = when (inboxMessage.payload) {
                is AppMessagePayload.VideoMessagePayload -> {
                    val payload = inboxMessage.payload as AppMessagePayload.VideoMessagePayload
                    // The boolean argument is true here and false in the image branch, and the
                    // item later reads it back as isVideo.
                    SelectableCar(
                        payload.messageType,
                        payload.previewOrContentUrl,
                        payload.thumbnailUrl,
                        payload.localFileName,
                        true,
                        payload.hasSeparator
                    )
                }

                is AppMessagePayload.ImageMessagePayload -> {
                    val payload = inboxMessage.payload as AppMessagePayload.ImageMessagePayload
                    SelectableCar(
                        payload.messageType,
                        payload.previewOrContentUrl,
                        payload.thumbnailUrl,
                        payload.localFileName,
                        false,
                        payload.hasSeparator
                    )
                }

                else -> null
            }
            // A null card ends this lambda with null, which mapNotNull then discards.
            when (selectableCard) {
                null -> return@mapNotNull null
                else -> {
                    // The title prefers the content title, then the message title, then an empty
                    // string.
                    OrderMessageItem(
                        partnerCode = inboxMessage.info.metadata?.partnerCode.orEmpty(),
                        title = inboxMessage.content?.title ?: inboxMessage.title.orEmpty(),
                        body = inboxMessage.body.orEmpty(),
                        priority = inboxMessage.content?.priority ?: 0,
                        displayOrder = inboxMessage.content?.displayOrder ?: 0,
                        buttonLabel = inboxMessage.content?.buttonLabel.orEmpty(),
                        id = inboxMessage.id.value,
                        timestamp = inboxMessage.timestamp,
                        messageType = selectableCard.messageType,
                        previewOrContentUrl = selectableCard.previewOrContentUrl,
                        thumbnailUrl = selectableCard.thumbnailUrl,
                        localFileName = selectableCard.localFileName,
                        isVideo = selectableCard.isVideo,
                        translatedContent = inboxMessage.content?.translatedContent.orEmpty(),
                        buttonTitle = inboxMessage.content?.buttonTitle.orEmpty(),
                        hasSeparator = selectableCard.hasSeparator
                    )
                }
            }
        }.sortedWith(
            compareBy<OrderMessageItem>(
                { -it.displayOrder },
                { -it.priority }
            )
        )
    }

    /**
     * Changes both the status renaming in activeStatus and the card state, so one call can re-emit
     * most status outputs.
     */
    override fun setCarSupportsTracking(support: Boolean) {
        carSupportsTracking.value = support
        when (support) {
            true -> {
                trackOrderCardState.value = OrderCardState.Supported
            }

            else -> {
                trackOrderCardState.value = OrderCardState.Unsupported
            }
        }
    }

    /**
     * The parameter is non-null, so once set the type cannot return to null here, and the pair
     * button stays hidden from then on.
     */
    override fun setRemoteControlType(type: RemoteControlType) {
        remoteControlType.value = type
    }

    /**
     * A null profile or a missing first name gives an empty string.
     */
    override fun setFirstName(profile: Profile?) {
        firstName.value = profile?.firstName.orEmpty()
    }

    /**
     * Switches statusList between the event-driven US timeline and the fixed non-US list.
     */
    override fun setSupportsOrderTrackingUs(supportsOrderTrackingUS: Boolean) {
        this.supportsOrderTrackingUs.value = supportsOrderTrackingUS
    }

    /**
     * The disclaimer still shows only while the pair button is hidden.
     */
    override fun setShortageDisclaimerEnabled(support: Boolean) {
        shortageDisclaimerEnabled.value = support
    }

    override fun setVelraRia(velraRia: EducationalContent) {
        this.velraRia.value = velraRia
    }
}

/**
 * Null when the vehicle has no configuration.
 */
private fun OrderVehicleConfig.configurationCodes() = configuration?.codes

/**
 * Compares configuration codes with !=, so configs whose codes compare equal count as unchanged
 * even if other fields differ; two null vehicles also count as unchanged.
 */
private fun isVehicleConfigChanged(
    oldConfig: OrderVehicleConfig?,
    newConfig: OrderVehicleConfig?
) = oldConfig?.configurationCodes() != newConfig?.configurationCodes()
