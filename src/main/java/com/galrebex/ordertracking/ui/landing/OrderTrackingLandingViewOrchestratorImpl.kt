/*
 * Drives the order tracking landing screen by pushing feature flags, strings, the order, inbox
 * messages and car-switch state to the presentable, and by turning user taps into analytics events
 * plus navigation. The order arrives as a flow that setupOrder collects through launchUnit. Each
 * distinct non-null emission replaces `order` and runs the order-dependent presenters one after
 * another. A null emission unselects the car and restarts the app, but only while the start job is
 * still active. Nearly every handler reads the shared lateinit `order`, so those handlers rely on
 * at least one order having been collected.
 */
package com.galrebex.ordertracking.ui.landing

import android.content.Intent
import android.net.Uri
import app.model.BannerData
import app.model.VelraRia
import carinformation2.LimitedCarInformation
import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.communication.inbox.domain.usecases.GetAllInAppMessagesUseCase
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.ordertracking.OrderTrackingUSConfiguration
import com.galrebex.ordertracking.model.Order
import com.galrebex.ordertracking.ordertracking.usecase.OrderTrackingUseCase
import com.galrebex.ordertracking.ordertracking.usecase.RemoveOrderUseCase
import com.galrebex.ordertracking.ordertracking.usecase.VerifyOrderUseCase
import com.galrebex.ordertracking.retailer.usecase.RequestRetailerUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import app.retailer.dto.RetailerDTO

/**
 * Feature switches arrive as HasConfigurationChecker instances invoked like functions, some use
 * cases as plain suspend lambdas returning Result, and viewCoroutineScope goes to the base class,
 * which backs launch and launchUnit.
 */
internal class OrderTrackingLandingViewOrchestratorImpl(
    private val presentable: OrderTrackingLanding.OrderTrackingLandingActions,
    private val navigation: OrderTrackingLandingNavigator,
    private val analytics: OrderTrackingAnalytics,
    private val orderId: String,
    private val resourceMapper: LandingStrings,
    private val getOrderByIdUseCase: OrderTrackingUseCase,
    private val isViewedOrderUseCase: VerifyOrderUseCase,
    private val saveViewedOrderUseCase: RemoveOrderUseCase,
    private val requestRetailerUseCase: RequestRetailerUseCase,
    private val getUserUseCase: GetCurrentUserUseCase,
    private val getAllInAppMessagesUseCase: GetAllInAppMessagesUseCase,
    private val supportsOrderTrackingUS: HasConfigurationChecker,
    private val getOrderTrackingUSConfiguration: RemoteConfigurationProvider<OrderTrackingUSConfiguration>,
    private val supportShortageDisclaimer: HasConfigurationChecker,
    private val loadOrderBannerMessages: suspend (externalOrderId: String) -> Result<List<AppCommunicationInAppMessage>>,
    private val unselectCarUseCase: suspend () -> Result<Unit>,
    private val supportsCarSwitchOnHomeTab: HasConfigurationChecker,
    private val getSelectableCarsUseCase: suspend () -> Result<List<SelectableCar>>,
    private val getLimitedCarInformationUseCase: suspend (vin: String) -> Result<LimitedCarInformation?>,
    private val supportsVelraRiaInOrderScreen: HasConfigurationChecker,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
), OrderTrackingLandingViewOrchestrator {

    // Holds the coroutine started in onStart. onStop cancels it, and setupOrder's null branch
    // checks its isActive state to know whether the screen is still running.
    private var startJob: Job? = null

    // Assigned on every non-null order emission. Reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var order: Order

    // Reported errors are only logged as car image load failures; nothing is shown on screen.
    override fun showError(error: Exception) {
        analytics.logCarImageLoadError(error)
    }

    suspend fun presentNotificationCenter() {
        // The inbox result is handed over unchanged, success or failure, so the presentable
        // decides how a failure looks.
        getAllInAppMessagesUseCase.execute(GetAllInAppMessagesUseCase.Params())
            .let { presentable.setInboxResult(it) }
    }

    override fun onStart() {
        super.onStart()
        // Flags and the resource mapper are set before setupOrder, so they are already in place
        // when the first order is presented.
        startJob = launch {
            presentShortageDisclaimer()
            presentSupportsOrderTracking()
            presentable.setResourceMapper(resourceMapper)
            setupOrder()
            presentNotificationCenter()
            presentCarSwitch()

            // The flag is read once here, so the account linking event is logged at most once per
            // onStart.
            if (presentable.supportsUsFlow.value) {
                analytics.logConnectAccountLinking()
            }
        }
    }

    private fun setupOrder() {
        launchUnit {
            // distinctUntilChanged drops repeated identical values, so analytics and presenters do
            // not rerun for an unchanged order.
            getOrderByIdUseCase.getOrderTracking(orderId, updateCache = true)
                .distinctUntilChanged()
                .collect { value ->
                    println("Order collected - ${value?.orderCreated}")
                    if (value == null) {
                        // No order any more: leave the car and restart the app while the screen is active
                        if (startJob?.isActive == true) {
                            // The car is unselected before the restart. The isActive check keeps
                            // this branch from firing once onStop has cancelled the start job.
                            unselectCarUseCase.invoke()
                            navigation.restartApplication()
                            startJob?.cancel()
                        }

                        return@collect
                    }

                    // The steps below run in order inside collect. Suspending steps such as
                    // checkWelcome and setupRetailerCard finish before the next emission is
                    // handled.
                    order = Order.fromDto(value)

                    // isCarInRichMedia is recomputed from remote configuration for every order, so
                    // a config change takes effect on the next emission.
                    analytics.logBannerState(isCarInRichMedia())
                    presentCarSwitchSupport(isCarInRichMedia())
                    analytics.logOrderStatus(order)
                    presentable.setOrder(order)
                    presentCarType()
                    checkWelcome()
                    setupRetailerCard()
                    setupBanners()
                    presentVelraRia()
                }
        }
    }

    private fun presentCarSwitch() {
        launchUnit {
            if (!supportsCarSwitchOnHomeTab.invoke()) return@launchUnit

            // A failed lookup counts as zero cars. For example, two selectable cars show the
            // switch, while one car or a failure hides it.
            val carCount = getSelectableCarsUseCase.invoke().getOrNull()?.size ?: 0
            presentable.setShowCarSwitch(carCount > 1)
        }
    }

    override fun onStop() {
        super.onStop()
        startJob?.cancel()
    }

    override fun onRetry() {
        setupOrder()
    }

    override fun onBackClicked() {
        onBackPressed()
    }

    // The car list may have changed while the car switch was open.
    override fun onCarSwitchDismissed() {
        presentCarSwitch()
    }

    // Non-null only when US order tracking is supported and the remote configuration loads; a
    // config failure yields null.
    private val richMediaModels: List<String>?
        get() = if (supportsOrderTrackingUS()) {
            getOrderTrackingUSConfiguration().getOrNull()?.richMediaModels
        } else {
            null
        }

    // For example, models ["A", "B"] with car model "B" gives true. A null list, a missing car or
    // a null model gives false.
    fun isCarInRichMedia() = richMediaModels?.contains(order.car?.model) ?: false

    suspend fun setupBanners() {
        // Banners are loaded only for rich-media cars. A failed message load is ignored, and the
        // user is still fetched even without an external order id.
        if (!isCarInRichMedia()) return

        order.externalOrderId?.let {
            loadOrderBannerMessages(it).onSuccess { messages -> presentable.setMessages(messages) }
        }

        getUserUseCase.getCurrentUser().onSuccess { presentable.setUser(it) }
    }

    suspend fun setupRetailerCard() {
        if (!supportsOrderTrackingUS()) return

        // A missing partner or partner code ends the method silently, with no retailer card.
        val partnerCode = order.partner?.partnerParmaCode ?: return
        requestRetailerUseCase(partnerCode)
            .onSuccess { retailer ->
                val partnerName = retailer.partnerNames.firstOrNull()?.name
                // The retailer is shown only when the first partner name is non-blank. Empty
                // partnerNames or a blank name leaves the card unset.
                if (!partnerName.isNullOrBlank()) {
                    presentable.setRetailer(retailer, partnerCode)
                }
            }
    }

    suspend fun checkWelcome() {
        val externalOrderId = order.externalOrderId!!
        // The welcome appears once per external order id. The first visit records the id, then
        // navigates; later visits skip it. Because the id is recorded first, a failed user fetch
        // still prevents a repeat.
        val alreadyViewed = isViewedOrderUseCase.invoke(externalOrderId)
        if (!alreadyViewed) {
            saveViewedOrderUseCase.invoke(externalOrderId)
            showWelcome()
        }
    }

    fun showWelcome() {
        getUserUseCase.getCurrentUser().onSuccess { user ->
            val firstName = user.firstName
            // Falls back to an empty string when the car has no exterior banner image.
            val image = order.car?.carImage?.exteriorBannerUrl.orEmpty()
            navigation.navigateToOrderTrackingWelcome(firstName, image)
        }
    }

    suspend fun presentSupportsOrderTracking() {
        presentable.setSupportsOrderTrackingUs(supportsOrderTrackingUS.invoke())
    }

    fun presentCarSwitchSupport(isSupported: Boolean) {
        presentable.setSupportFlagAlt(isSupported)
    }

    fun presentCarType() {
        launchUnit {
            val vin = order.car?.vin ?: return@launchUnit
            getLimitedCarInformationUseCase(vin)
                .onSuccess { carInfo ->
                    carInfo?.let { presentable.setRemoteControlType(it.remoteControlType) }
                }
        }
    }

    fun presentVelraRia() {
        // Case-insensitive substring match. For example, model "Ex90 Edition" uppercases to "EX90
        // EDITION" and matches.
        val isEx90 = order.car?.model?.uppercase()?.contains("EX90") ?: false
        if (!isEx90) return

        if (supportsVelraRiaInOrderScreen()) {
            presentable.setVelraRia(
                VelraRia(
                    screenName = if (!isCarInRichMedia()) "order status" else "order onboarding",
                    contentType = "velraRia",
                    orderId = null,
                ),
            )
        }
    }

    override fun onOrderItemSelected(item: TimelineItem) {
        // With a partner code, the formatted retailer address is emitted once the retailer request
        // succeeds. When the code is null or blank and US tracking is supported, the plain partner
        // name is emitted instead.
        launchUnit {
            order.partner?.partnerParmaCode?.let { parmaCode ->
                requestRetailerUseCase(parmaCode)
                    .onSuccess { retailer ->
                        item.inputTextFlow.emit(
                            formatRetailerAddress(parmaCode, retailer),
                        )
                    }
            }
            if (order.partner?.partnerParmaCode.isNullOrBlank() && supportsOrderTrackingUS.invoke()) {
                order.partner?.partnerName?.let { item.inputTextFlow.emit(it) }
            }
        }
    }

    override fun onCarSwitchClicked() {
        analytics.logTrackOrderTap()
        navigation.openCarSwitchBottomSheet()
    }

    // The status card opens the order's timeline.
    override fun onStatusCardClicked() {
        analytics.logTrackOrderTap()
        navigation.navigateToTimeline(order)
    }

    override fun callPhoneNumber(phoneNumber: String) {
        analytics.logCallRetailerTap()
        navigation.callPhoneNumber(phoneNumber)
    }

    override fun openMap(address: String) {
        analytics.logRetailerMapTap()
        // A geo URI with a query makes a maps app search for the address. Uri.encode keeps spaces
        // and newlines valid inside the query.
        navigation.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${Uri.encode(address)}")))
    }

    override fun openRetailerAddress(address: String) {
        analytics.logViewRetailerAddressTap()
        navigation.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${Uri.encode(address)}")))
    }

    override fun openUrl(url: String) {
        analytics.logCustomizeTap()
        navigation.openUrl(url)
    }

    override fun onItemClicked(item: TimelineItem) {
        launchUnit {
            // Emits the order's tracking URL, or an empty string when there is none.
            item.errorMessageFlow.emit(order.orderTrackingUrl.orEmpty())
        }
    }

    override fun onAccountLinkingClicked() {
        analytics.logImInTheCarTap()
        // Without a VIN nothing happens, though the tap is still logged.
        order.car?.vin?.let { carVin ->
            navigation.navigateToPairCar(carVin)
        }
    }

    override fun onRefresh() {
        analytics.logConnectVolvoCardTap()
        navigation.openAccountLinkingGuide()
    }

    override fun onInboxBellClicked() {
        launchUnit {
            analytics.logNotificationBellTap()
            navigation.openInbox()
        }
    }

    override fun onOrderDetailsClicked() {
        analytics.logOrderDetailsTap()
        navigation.navigateToOrderDetails(orderId)
    }

    override fun onBannerClicked(bannerData: BannerData) {
        analytics.logGuideGroupTap(topic = bannerData.groupTitle)
        navigation.navigateToBannerGroup(bannerData)
    }

    suspend fun presentShortageDisclaimer() {
        presentable.setSupportFlag(supportShortageDisclaimer())
    }

    // Uses the facility whose code matches partnerCode and its first address. Each part goes on
    // its own line and is left out when missing. For example, name "North Cars", line "1 Main St",
    // postal code "12345", city "Town" and country code "SE" give four lines ending in "12345
    // Town" and "Sweden".
    private fun formatRetailerAddress(partnerCode: String, retailer: RetailerDTO): String {
        val companyName = retailer.partnerNames.firstOrNull()?.name.orEmpty()
        val address = retailer.facilities
            .firstOrNull { facility ->
                facility.parmaPartnerCode == partnerCode
            }
        val line = address?.addresses?.firstOrNull()?.addressLine1
        val countryDisplayName =
            address?.addresses?.firstOrNull()?.countryCode?.let { Locale(String(), it).displayCountry }
        val postalCodeWithCity = address?.addresses?.firstOrNull()?.let { addressDto ->
            var text = if (addressDto.postalCode != null) "${addressDto.postalCode}" else ""
            if (addressDto.city != null) {
                text += " ${addressDto.city}"
            }
            text
        }
        return buildString {
            append(companyName)
            if (line != null) {
                append("\n$line")
            }
            if (postalCodeWithCity != null) {
                append("\n$postalCodeWithCity")
            }
            if (countryDisplayName != null) {
                append("\n$countryDisplayName")
            }
        }
    }

    override fun onScreenSizeChanged(screenWidthPixels: Int, screenHeightPixels: Int) {
        // Passes the size straight to the presentable without any checks.
        presentable.updateScreenSize(screenWidthPixels, screenHeightPixels)
    }
}
