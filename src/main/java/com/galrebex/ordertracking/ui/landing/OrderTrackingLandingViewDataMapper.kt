/*
 * Turns order, user, retailer, inbox and flag inputs into observable view state for the order
 * tracking landing screen. Setter methods write into private MutableStateFlows, and derived values
 * are built from them with map and combine, then exposed through the orchestrator's override
 * flows. Most derived values start from the order: its status, resolved against the support flag,
 * feeds the timeline, the active status card, the footer and link texts and several visibility
 * flags. Text flows also read the LandingStrings given to setResourceMapper, which is null until
 * then. Because combine re-emits whenever any source does, setters may be called in any order.
 */
package com.galrebex.ordertracking.ui.landing

import android.location.Location
import app.model.BannerData
import app.model.ContentState
import app.model.VelraRia
import app.model.RetailerCard
import app.ordertracking.formatting.dateTimeFormatter
import app.retailer.dto.RetailerDTO
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.ordertracking.model.EstimatedDeliveryDate
import com.galrebex.ordertracking.model.Order
import com.galrebex.ordertracking.model.OrderCar
import com.galrebex.ordertracking.model.OrderStatus
import com.galrebex.parch.toStateFlow
import com.galrebex.user.domain.entity.User
import inbox.InboxPayload
import inbox.InboxResult
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class OrderTrackingLandingViewDataMapper : OrderTrackingLanding.OrderTrackingLandingOrchestrator {
    /**
     * Set only by updateScreenSize, and not read by the code shown here.
     */
    private var screenWidthPixels = 0
    private var screenHeightPixels = 0

    /**
     * Decides between the two timeline branches and gates the progress, banner and error flags.
     */
    private val supportsOrderTrackingUs = MutableStateFlow(false)

    /**
     * Written by setSupportFlagAlt; when set, statuses in reversedOrderStatuses would be swapped
     * and the US timeline filter changes.
     */
    private val supportFlag = MutableStateFlow(false)
    private val _quotas = MutableStateFlow<LandingStrings?>(null)
    private val order = MutableStateFlow<Order?>(null)
    /**
     * Both values are null until setOrder has been called, because order starts as null.
     */
    private val car: Flow<OrderCar?> = order.map { it?.car }
    private val orderId: Flow<String?> = order.map { it?.displayOrderId }
    private val orderDeliveredToRetailerStatus = MutableStateFlow<RemoteControlType?>(null)
    private val userName = MutableStateFlow("")

    // Passes a car on only when its exterior image URLs are the same as before
    private val carChanges = car.distinctUntilChanged { active: OrderCar?, action: OrderCar? ->
        active?.carImage?.exteriorImageUrls == action?.carImage?.exteriorImageUrls
    }

    /**
     * carChanges holds back a car whose exterior image URL list equals the previous one, so this
     * emits only when that list changes. It holds the first URL, or an empty string when there is
     * no car, no image or an empty list.
     */
    private val buttonText = carChanges.map {
        it?.carImage?.exteriorImageUrls?.firstOrNull().orEmpty()
    }.toStateFlow("")

    // Statuses replaced by another one while the support flag is set. The replacements are US
    // statuses that OrderStatus does not hold, so none is replaced.
    private val reversedOrderStatuses = emptyMap<OrderStatus, OrderStatus>()

    /**
     * An unknown server value or a missing order maps to ERROR. With supportFlag set, a
     * replaceable status is swapped.
     */
    private val orderStatus = combine(order, supportFlag) { orderValues, isSupported ->
        val status = OrderStatus.findByServerValueAndCarType(orderValues?.status, orderValues?.car?.type)
        // The elvis after the if/else covers both branches, so a null from the lookup or from the
        // map still ends as ERROR.
        if (isSupported && status != null && reversedOrderStatuses.containsKey(status)) {
            reversedOrderStatuses[status]
        } else {
            status
        } ?: OrderStatus.ERROR
    }
    private val estimatedDeliveryDate: Flow<EstimatedDeliveryDate?> =
        order.map { it?.estimatedDeliveryDate }
    /**
     * True only once a remote control type has been set and the status is US_ORDER_DELIVERED.
     */
    private val onboarding = combine(orderStatus, orderDeliveredToRetailerStatus) { status, remoteControlType ->
        remoteControlType != null && status == OrderStatus.US_ORDER_DELIVERED
    }.toStateFlow(false)
    /**
     * Hidden while US tracking is off and whenever the status resolved to ERROR, including before
     * any order arrives.
     */
    private val visibleProgress = combine(supportsOrderTrackingUs, orderStatus) { supportsUs, status ->
        supportsUs && status != OrderStatus.ERROR
    }.toStateFlow(false)
    private val visibleBanner =
        combine(supportsOrderTrackingUs, visibleProgress) { supportsUs, inProgress ->
            supportsUs && inProgress
        }.toStateFlow(false)
    private val showShortageDisclaimer = MutableStateFlow(false)
    /**
     * Shown while the flag from setSupportFlag is set, unless onboarding is true at the same time.
     */
    private val isLoadingCard =
        combine(showShortageDisclaimer, onboarding) { showDisclaimer, showPairButton ->
            showDisclaimer && !showPairButton
        }.toStateFlow(false)
    /**
     * The initial value is read from supportsOrderTrackingUs when the mapper is built, so it
     * starts as true until US support is enabled.
     */
    private val isErrorCard = supportsOrderTrackingUs.map {
        !it
    }.toStateFlow(
        !supportsOrderTrackingUs.value
    )
    private val subtitle = combine(_quotas, orderId) { strings, id ->
        orderIdLabel(strings, id)
    }.toStateFlow("")
    private val body = car.map {
        it?.model.orEmpty()
    }.toStateFlow("")

    private val title = combine(_quotas, userName, car) { strings, name, orderCar ->
        userNameModelName(strings, name, orderCar)
    }.toStateFlow("")
    /**
     * Empty until both the strings and an order with an estimated delivery date are present.
     */
    private val headerText = combine(_quotas, estimatedDeliveryDate) { strings, date ->
        strings?.formatDeliveryDateRange(date?.from, date?.to).orEmpty()
    }.toStateFlow("")

    private val statusPlaceholderMap = combine(_quotas, order) { strings, orderValue ->
        placeholderMap(strings, orderValue)
    }.toStateFlow(emptyMap())
    /**
     * Footer and link texts follow the resolved status, so an unknown status gives the ERROR
     * texts.
     */
    private val footerText = combine(_quotas, orderStatus) { strings, status ->
        activeStatusTitle(strings, status).orEmpty()
    }.toStateFlow("")
    private val linkText = combine(_quotas, orderStatus, car) { strings, status, orderCar ->
        activeStatusDescription(strings, status, orderCar).orEmpty()
    }.toStateFlow("")
    /**
     * Builds the timeline from every OrderStatus in declaration order, keeping only those the
     * filter below accepts and marking each against the active status.
     */
    private val timelineData =
        combine(
            order,
            orderStatus,
            supportsOrderTrackingUs,
            supportFlag
        ) { orderValue, activeStatus, supportsOrderTrackingUsValue, showUsStatusMapperOverride ->
            val shouldDisplay: (OrderStatus) -> Boolean = { status ->
                when {
                    // Without US support only non-US statuses show; ERROR is always dropped here,
                    // and NEWSTOCK cars also drop the two production statuses.
                    !supportsOrderTrackingUsValue && !status.name.startsWith("US_") -> {
                        if (orderValue?.car?.type == "NEWSTOCK") {
                            status !in arrayOf(
                                OrderStatus.ERROR,
                                OrderStatus.PLANNED_FOR_PRODUCTION,
                                OrderStatus.PRODUCTION_COMPLETE
                            )
                        } else {
                            status !in arrayOf(OrderStatus.ERROR)
                        }
                    }

                    // With US support a US status shows only if the order's status history holds
                    // its first server value. With the empty reversal map both override checks are
                    // true, so the flag has no effect.
                    supportsOrderTrackingUsValue && status.name.startsWith("US_") && orderValue != null &&
                        (showUsStatusMapperOverride && !reversedOrderStatuses.containsKey(status) ||
                            !showUsStatusMapperOverride && !reversedOrderStatuses.values.contains(status)) ->
                        orderValue.statusHistory.map { entry -> entry.status }.contains(status.serverValues[0])

                    else -> false
                }
            }

            // State comes from enum ordinals, not positions in the filtered list: with the active
            // status at ordinal 5, ordinals 0 to 4 are Done, 5 is Active and 6 onward are Pending.
            OrderStatus.values().filter(shouldDisplay).map { status ->
                TimelineItem(
                    status = status,
                    state = when (status.ordinal) {
                        activeStatus.ordinal -> OrderState.Active

                        in 0 until activeStatus.ordinal -> OrderState.Done

                        else -> OrderState.Pending
                    },
                    occurredDate = status.getOccurredDateFor(orderValue?.statusHistory ?: emptyList())
                        ?.let {
                            // When a history entry gives a date, it is moved into the device's
                            // default time zone and then formatted.
                            ZonedDateTime.ofInstant(it.toInstant(), ZoneId.systemDefault())
                                .format(dateTimeFormatter)
                        }
                )
            }
        }.toStateFlow(
            emptyList()
        )

    /**
     * Null with no order, and also when the active status was filtered out of the timeline, as
     * ERROR always is.
     */
    private val statusCard = combine(order, timelineData) { orderValue, timeline ->
        if (orderValue == null) {
            null
        } else {
            timeline.firstOrNull { it.state == OrderState.Active }?.status
        }
    }.toStateFlow(null)
    private val _notificationsProgress = MutableStateFlow(0)

    private val _hasNotifications = MutableStateFlow(false)

    private val showCarSwitch = MutableStateFlow(false)
    private val retailer = MutableStateFlow(RetailerCard())
    /**
     * A retailer card shows only with a name and two non-zero coordinates; a facility lacking
     * coordinates keeps the Location defaults of 0.0 and so stays hidden.
     */
    private val retailerVisible = retailer.map {
        it.name.isNotEmpty() && it.location.latitude != 0.0 && it.location.longitude != 0.0
    }.toStateFlow(false)
    private val inboxMessages = MutableStateFlow<List<BannerData>>(listOf())
    private val payloadState = MutableStateFlow<ContentState>(ContentState.Idle)
    /**
     * True once a remote control type is set and the status is not ERROR; exposed as
     * supportsUsFlow.
     */
    private val connectYourVolvoShown = combine(
        orderStatus,
        orderDeliveredToRetailerStatus
    ) { status, remoteControlType ->
        remoteControlType != null && status != OrderStatus.ERROR
    }.toStateFlow(false)
    private val velraRia = MutableStateFlow<VelraRia?>(null)
    /**
     * The orchestrator's flows are backed by the fields above, sometimes under other names:
     * isEnabledFlow is retailerVisible and isSupportedFlow is the unseen-message flag.
     */
    override val orderStatusFlow = statusCard
    override val isLoadingFlow = isLoadingCard
    override val isErrorFlow = isErrorCard
    override val isVisibleFlow = visibleProgress
    override val velraRiaFlow = velraRia
    override val titleFlow = title
    override val subtitleFlow = subtitle
    override val bodyFlow = body
    override val contentPayloadFlow = payloadState
    override val buttonTextFlow = buttonText
    override val retailerFlow = retailer
    override val isEnabledFlow = retailerVisible
    override val showCarSwitchFlow = showCarSwitch
    override val supportsUsFlow = connectYourVolvoShown
    override val contentListFlow = inboxMessages
    override val footerTextFlow = footerText
    override val headerTextFlow = headerText
    override val isBannerVisibleFlow = visibleBanner
    override val isOnboardingFlow = onboarding
    override val settingsMapFlow = statusPlaceholderMap
    override val linkTextFlow = linkText
    override val timelineFlow = timelineData
    override val isSupportedFlow = _hasNotifications
    override val progressFlow = _notificationsProgress

    override fun setVelraRia(velraRia: VelraRia) {
        this.velraRia.value = velraRia
    }

    override fun setResourceMapper(resourceMapper: LandingStrings) {
        _quotas.value = resourceMapper
    }

    /**
     * Only feeds isLoadingCard; it does not touch supportFlag.
     */
    override fun setSupportFlag(support: Boolean) {
        showShortageDisclaimer.value = support
    }
    /**
     * The same flag also sets the content state: true gives Loading and false gives Failed,
     * replacing the initial Idle.
     */
    override fun setSupportFlagAlt(support: Boolean) {
        supportFlag.value = support
        payloadState.value = if (support) ContentState.Loading else ContentState.Failed
    }

    override fun setMessages(messages: List<AppCommunicationInAppMessage>) {
        // Video and image payloads become a ContentPayload with isVideo true and false; any other
        // payload gives null and mapNotNull drops that message.
        val allImages = messages.mapNotNull { currentMsg ->
            val clickData = when (val actionPayload = currentMsg.payload) {
                is InboxPayload.VideoMessagePayload -> ContentPayload(
                    actionPayload.videoUrl,
                    actionPayload.title,
                    actionPayload.description,
                    actionPayload.disclaimer,
                    true,
                    actionPayload.showFeedback,
                )

                is InboxPayload.ImageMessagePayload -> ContentPayload(
                    actionPayload.imageUrl,
                    actionPayload.title,
                    actionPayload.description,
                    actionPayload.disclaimer,
                    false,
                    actionPayload.showFeedback,
                )

                else -> null
            }
            clickData?.let {
                // Inside run, contentUrl, contentTitle, contentBody, disclaimer, isVideo and
                // showFeedback are read from the ContentPayload. Group title and priorities fall
                // back to the message title and 0.
                clickData.run {
                    BannerData(
                        currentMsg.getIcon(),
                        currentMsg.inboxGroup?.groupTitle ?: currentMsg.title.orEmpty(),
                        currentMsg.body.orEmpty(),
                        currentMsg.inboxGroup?.groupPriority ?: 0,
                        currentMsg.inboxGroup?.itemPriority ?: 0,
                        currentMsg.inboxGroup?.orderId.orEmpty(),
                        currentMsg.id.value,
                        currentMsg.campaignId,
                        contentUrl,
                        contentTitle,
                        contentBody,
                        disclaimer,
                        isVideo,
                        currentMsg.inboxGroup?.imageURL.orEmpty(),
                        currentMsg.inboxGroup?.description.orEmpty(),
                        showFeedback,
                    )
                }
            }
        }.sortedWith(compareBy({ -it.groupId }, { -it.itemId }))
        // The list is sorted by groupId descending, then itemId descending, by negating both keys:
        // groupIds 2 and 5 put 5 first.
        inboxMessages.value = allImages
    }

    override fun updateScreenSize(screenWidthPixels: Int, screenHeightPixels: Int) {
        this.screenWidthPixels = screenWidthPixels
        this.screenHeightPixels = screenHeightPixels
    }

    override fun setOrder(order: Order) {
        this.order.value = order
    }

    override fun setUser(user: User) {
        // The first name heads the title.
        userName.value = user.firstName
    }

    override fun setShowCarSwitch(showCarSwitch: Boolean) {
        this.showCarSwitch.value = showCarSwitch
    }

    /**
     * The name falls back from the organisation name to the first partner name, then to an empty
     * string.
     */
    override fun setRetailer(retailer: RetailerDTO, partnerCode: String) {
        val retailerName =
            retailer.organisation?.name ?: retailer.partnerNames.firstOrNull()?.name ?: ""

        // Only the first facility whose partner code equals partnerCode is used, and only its
        // first address.
        val selectedFacility = retailer.facilities
            .firstOrNull { facility -> facility.parmaPartnerCode == partnerCode }

        val selectedAddress = selectedFacility
            ?.addresses
            ?.firstOrNull()

        // This gives, for example, "1 Main St,\nSpringfield, IL 62701": the street on one line,
        // then city, state and postal code. Missing parts are skipped with their separators.
        val address = when (selectedAddress) {
            null -> ""

            else ->
                listOfNotNull(
                    selectedAddress.addressLine1,
                    listOfNotNull(
                        selectedAddress.city,
                        listOfNotNull(
                            selectedAddress.state,
                            selectedAddress.postalCode,
                        ).joinToString(" ").takeIf { it.isNotEmpty() },
                    ).joinToString(", ").takeIf { it.isNotEmpty() },
                ).joinToString(",\n")
        }

        val facilityLocation = Location(String()).apply {
            // Both coordinates must be present; if either is missing, neither is copied.
            if (selectedFacility?.latitude != null && selectedFacility.longitude != null) {
                latitude = selectedFacility.latitude!!.toDouble()
                longitude = selectedFacility.longitude!!.toDouble()
            }
        }

        // Empty when no facility matched or it has no phone.
        val tel = selectedFacility?.phone ?: ""

        // The qualified this is needed because the parameter named retailer shadows the field.
        this@OrderTrackingLandingViewDataMapper.retailer.value =
            RetailerCard(retailerName, address, tel, facilityLocation)
    }

    override fun setRemoteControlType(type: RemoteControlType) {
        orderDeliveredToRetailerStatus.value = type
    }

    override fun setSupportsOrderTrackingUs(supportsOrderTrackingUS: Boolean) {
        supportsOrderTrackingUs.value = supportsOrderTrackingUS
    }

    /**
     * countActive feeds progressFlow and hasUnseenActiveMessages feeds isSupportedFlow.
     */
    override fun setInboxResult(inboxResult: InboxResult) {
        _notificationsProgress.value = inboxResult.countActive()
        _hasNotifications.value = inboxResult.hasUnseenActiveMessages()
    }
}
