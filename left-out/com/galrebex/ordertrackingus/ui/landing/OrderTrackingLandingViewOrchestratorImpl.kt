/*
 * Drives the order tracking landing screen by pushing feature-flag states, inbox results and order
 * data to the presenter, and by turning user actions into an analytics event plus a navigation
 * call. On start it runs one job that sets up flags and the resource mapper, then collects the
 * order for orderId and refreshes the welcome, retailer card, banners and educational content on
 * each distinct emission. The order field is shared state written only by that collector, so
 * handlers that read it rely on at least one order having arrived. collectJob links this work to
 * onStart and onStop, and a null order sends the user home.
 */
package com.galrebex.ordertrackingus.ui.landing

import android.content.Intent
import android.net.Uri
import carinfo.CarInformation
import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.communication.inbox.domain.usecases.GetAllInAppMessagesUseCase
import com.galrebex.communication.messages.domain.entity.CommunicationMessage
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.featureflags.domain.CasCacheConfigurationProvider
import com.galrebex.featureflags.features.ordertracking.OrderTrackingUSConfiguration
import com.galrebex.ordertrackingus.model.Order
import com.galrebex.ordertrackingus.ordertracking.usecase.GetOrderByIdUseCase
import com.galrebex.ordertrackingus.ordertracking.usecase.IsViewedOrderUseCase
import com.galrebex.ordertrackingus.ordertracking.usecase.SaveViewedOrderUseCase
import com.galrebex.ordertrackingus.retailer.usecase.RequestRetailerUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import ordercontent.EducationalContent
import ordercontent.OrderMessageItem
import retailerinfo.Address
import retailerinfo.Retailer
import userprofile.GetProfile

class OrderTrackingLandingViewOrchestratorImpl(
    private val presenter: LandingViewState.Presenter,
    private val navigation: OrderTrackingNavigation,
    private val analytics: OrderTrackingAnalytics,
    private val orderId: String,
    private val resourceMapper: ResourceMapper,
    private val getOrderByIdUseCase: GetOrderByIdUseCase,
    private val isViewedOrderUseCase: IsViewedOrderUseCase,
    private val saveViewedOrderUseCase: SaveViewedOrderUseCase,
    private val requestRetailerUseCase: RequestRetailerUseCase,
    private val getProfile: GetProfile,
    private val getAllInAppMessagesUseCase: GetAllInAppMessagesUseCase,
    private val supportsOrderTrackingUS: CarToolingSupportFlag,
    private val getOrderTrackingUSConfiguration: CasCacheConfigurationProvider<OrderTrackingUSConfiguration>,
    private val supportShortageDisclaimer: CarToolingSupportFlag,
    private val loadOrderBannerMessages: suspend (String) -> Result<List<CommunicationMessage>>,
    private val unselectCarUseCase: suspend () -> Result<Unit>,
    private val supportsCarSwitchOnHomeTab: CarToolingSupportFlag,
    private val getSelectableCarsUseCase: suspend () -> Result<List<SelectableCar>>,
    private val getLimitedCarInformationUseCase: suspend (String) -> Result<CarInformation>,
    private val supportsVelraRiaInOrderScreen: CarToolingSupportFlag,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    OrderTrackingOrchestrator {
    /**
     * Assigned only in setupOrder's collector, so reading it before the first non-null order
     * throws UninitializedPropertyAccessException.
     */
    lateinit var order: Order

    /**
     * Job started in onStart and cancelled in onStop; setupOrder checks its cancelled state before
     * navigating home.
     */
    private var collectJob: Job? = null

    /**
     * Uses placeholder coordinates and puts the encoded address in the query, so the maps app
     * searches by text; for example "1 Main St" becomes geo:0,0?q=1%20Main%20St.
     */
    override fun openAddressInMaps(address: String) {
        analytics.logOpenAddressInMaps()
        val encoded = Uri.encode(address)
        val uri = Uri.parse("geo:0,0?q=$encoded")
        navigation.openIntent(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * A retailer that resolves emits a formatted address. When the dealer code is null or blank
     * and the US flag is on, the dealer name is emitted instead; a blank non-null code takes both
     * paths.
     */
    override fun loadRetailer(item: OrderStatusHolder) {
        launchInViewScope {
            val retailerId = order.dealer?.code
            retailerId?.let { retailerId ->
                requestRetailerUseCase.invoke(retailerId).getOrNull()?.let {
                    item.retailerAddress.emit(buildRetailerAddress(retailerId, it))
                }
            }

            // Without a dealer code, fall back to the dealer's name
            if (order.dealer?.code.isNullOrBlank() && supportsOrderTrackingUS.invoke()) {
                order.dealer?.name?.let {
                    val value = it
                    item.retailerAddress.emit(value)
                }
            }
        }
    }

    /**
     * Returns null when the US flag is off or the configuration cannot be read, and
     * isRichMediaSupported treats that as false.
     */
    private fun getRichMediaModels(): List<String>? = if (supportsOrderTrackingUS.invoke()) {
        getOrderTrackingUSConfiguration.get().getOrNull()?.getRichMediaModels()
    } else {
        null
    }

    override fun getCustomizePreorderUrl(item: OrderStatusHolder) {
        launchInViewScope {
            // Falls back to an empty string, so collectors always receive a value even without a
            // preorder URL.
            val url = order.customizePreorderUrl ?: ""
            item.customizePreorderUrl.emit(url)
        }
    }

    override fun onError(error: Exception) {
        analytics.logError(error)
    }

    override fun onContactRetailer() {
        analytics.logContactRetailer()
        // Does nothing when the order has no VIN.
        order.vehicle?.vin?.let { navigation.openContactRetailer(it) }
    }

    override fun onHelpClicked() {
        analytics.logHelpClicked()
        navigation.openHelp()
    }

    override fun openUrl(url: String) {
        analytics.logOpenUrl()
        navigation.openUrl(url)
    }

    override fun onBackClicked() {
        analytics.logBackClicked()
        navigation.navigateBack()
    }

    override fun onScreenSizeChanged(
        screenWidthPixels: Int,
        screenHeightPixels: Int,
    ) {
        presenter.setScreenSize(screenWidthPixels = screenWidthPixels, screenHeightPixels = screenHeightPixels)
    }

    override fun onStart() {
        super.onStart()

        // Flags and the resource mapper reach the presenter before setupOrder sets the first
        // order. The unread check reads the current value once, after the inbox result has been
        // handed to the presenter.
        collectJob = launchViewJob {
            presentShortageDisclaimer()
            presentSupportedCarSwitch()
            presenter.setResourceMapper(resourceMapper = resourceMapper)
            setupOrder()
            presentNotificationCenter()
            presentCarSwitch()

            if (presenter.hasUnreadMessages().value) {
                analytics.logUnreadMessagesShown()
            }
        }
    }

    override fun onInboxBellClicked() {
        launchInViewScope {
            analytics.logInboxBellClicked()
            navigation.openInbox()
        }
    }

    override fun onOrderDetailsClicked() {
        analytics.logOrderDetailsClicked()
        navigation.openOrderDetails(order)
    }

    override fun onStop() {
        super.onStop()
        // Cancelling here also stops the null-order branch in setupOrder from navigating, because
        // that branch requires this job not to be cancelled.
        collectJob?.cancel()
    }

    override fun onBannerClicked(bannerData: OrderMessageItem) {
        analytics.logBannerClicked(bannerData.id)
        navigation.openBanner(bannerData)
    }

    override fun callRetailer(phoneNumber: String) {
        analytics.logCallRetailer()
        navigation.callPhoneNumber(phoneNumber)
    }

    override fun onCancelOrder() {
        analytics.logCancelOrder()
        // Uses the constructor orderId rather than order, so it works even before an order has
        // been collected.
        navigation.openCancelOrder(orderId)
    }

    /**
     * Same intent as openAddressInMaps; only the analytics event differs.
     */
    override fun openAddressInMapsTracked(address: String) {
        analytics.logOpenAddressInMapsTracked()
        val encoded = Uri.encode(address)
        val uri = Uri.parse("geo:0,0?q=$encoded")
        navigation.openIntent(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun setupOrder() {
        launchInViewScope {
            // distinctUntilChanged skips equal consecutive orders, so welcome, retailer and banner
            // requests are not repeated for the same data.
            getOrderByIdUseCase.getOrderById(orderId, true).distinctUntilChanged().collect { orderDto ->
                println("Order collected - ${orderDto?.id}")
                if (orderDto == null) {
                    // The order is gone: leave the screen while it is still active
                    if (collectJob?.isCancelled == false) {
                        // The guard and the cancels below make sure home navigation happens at
                        // most once per start.
                        unselectCarUseCase()
                        navigation.navigateHome()
                        collectJob?.cancel()
                        // Cancels the coroutine running this collect, so no further orders are
                        // processed after navigating home.
                        currentCoroutineContext().cancel()
                    }
                    return@collect
                }
                // The order is replaced before any helper runs, so every step below reads this
                // emission's order.
                order = Order.from(orderDto)
                analytics.setRichMediaSupported(isRichMediaSupported())
                setTrackingSupported(isRichMediaSupported())
                analytics.setOrder(order = order)

                presenter.setOrder(order = order)
                presentCarType()

                // These steps run one after another inside the collector, so a slow retailer
                // request delays banners and the educational content.
                checkWelcome()
                setupRetailerCard()
                setupBanners()
                presentVelraRia()
            }
        }
    }

    /**
     * Matches case-insensitively on a substring, so a model code like "ex90 twin" counts. The
     * analytics label depends on rich media support.
     */
    private fun presentVelraRia() {
        val isEX90 =
            order
                .vehicle
                ?.modelCode
                ?.uppercase(Locale.ROOT)
                ?.contains("EX90") ?: false

        if (!isEX90 || !supportsVelraRiaInOrderScreen()) return

        val analyticsView = if (!isRichMediaSupported()) {
            "order status"
        } else {
            "order onboarding"
        }

        presenter.setVelraRia(
            EducationalContent(
                analyticsView = analyticsView,
                analyticsElementName = "velraRia",
                link = null,
            ),
        )
    }

    /**
     * The card is set only when the first contact has a non-blank name. A missing dealer code or a
     * failed request leaves the card unchanged.
     */
    private suspend fun setupRetailerCard() {
        if (!supportsOrderTrackingUS()) return
        val dealerCode = order.dealer?.code ?: return
        val retailer = requestRetailerUseCase.invoke(dealerCode).getOrNull() ?: return
        val firstContactName = retailer.contacts.firstOrNull()?.name
        if (!firstContactName.isNullOrBlank()) {
            presenter.setRetailer(retailer = retailer, dealerCode = dealerCode)
        }
    }

    private suspend fun checkWelcome() {
        // Skips the welcome if the order has no order number. Marking it viewed before showing the welcome
        // means each order number gets the welcome only once, even when the order re-emits.
        val vinNotNull = order.orderNumber ?: return
        if (isViewedOrderUseCase(vinNotNull)) {
            return
        }

        saveViewedOrderUseCase(vinNotNull)
        showWelcome()
    }

    /**
     * The first name is empty when the profile flow emits nothing or fails, and the model name is
     * empty when the vehicle or model is missing.
     */
    private suspend fun showWelcome() {
        val firstName =
            getProfile()
                .firstOrNull()
                ?.getOrNull()
                ?.firstName ?: ""
        val model = order.vehicle
        val ordersModel = model?.model?.name
        navigation.showWelcome(firstName, ordersModel ?: "")
    }

    suspend fun presentShortageDisclaimer() {
        val supportShortageDisclaimer = supportShortageDisclaimer()
        presenter.setShortageDisclaimerSupported(supportShortageDisclaimer)
    }

    /**
     * Banners need both rich media support and an order number. The profile is passed on even when
     * null, because let runs on a nullable value.
     */
    private suspend fun setupBanners() {
        if (!isRichMediaSupported()) return

        val vin = order.orderNumber

        vin?.let {
            loadOrderBannerMessages(vin)
                .getOrNull()
                ?.let { presenter.setBannerMessages(it) }
        }

        getProfile().firstOrNull()?.getOrNull().let { presenter.setProfile(it) }
    }

    suspend fun presentNotificationCenter() {
        val messages =
            getAllInAppMessagesUseCase(
                GetAllInAppMessagesUseCase.Params(),
            )
        presenter.setInboxResult(messages)
    }

    /**
     * Shown only with more than one selectable car: two cars gives true, one gives false. A failed
     * lookup counts as an empty list, which hides the switch.
     */
    fun presentCarSwitch() {
        launchInViewScope {
            if (!supportsCarSwitchOnHomeTab()) return@launchInViewScope

            val selectableCars = getSelectableCarsUseCase().getOrNull() ?: emptyList()
            val shouldPresentCarSwitch = selectableCars.size > 1

            presenter.setCarSwitchVisible(shouldPresentCarSwitch)
        }
    }

    suspend fun presentSupportedCarSwitch() {
        presenter.setOrderTrackingUSSupported(supportsOrderTrackingUS.invoke())
    }

    /**
     * Despite its name, this sets the presenter's rich media flag.
     */
    fun setTrackingSupported(isRichMediaSupported: Boolean) = presenter.setRichMediaSupported(isRichMediaSupported)

    fun presentCarType() {
        launchInViewScope {
            // Skips when the order has no VIN, and a failed lookup leaves the car type unchanged.
            val vin = order.vehicle?.vin ?: return@launchInViewScope
            getLimitedCarInformationUseCase(vin).getOrNull()?.let { presenter.setCarType(it.carType) }
        }
    }

    /**
     * Needs an exact match of the model code in the configured list, unlike the substring check in
     * presentVelraRia. Reads order, so call it only after one has been assigned.
     */
    fun isRichMediaSupported(): Boolean {
        val richMediaModels = getRichMediaModels() ?: return false
        return order
            .vehicle
            ?.modelCode
            ?.let { richMediaModels.contains(it) } ?: false
    }

    /**
     * Builds lines from the first contact name, the first address of the location whose
     * partnerCode equals the dealer code, zip and city, and country. For example "North Store", "1
     * Main St", "12345", "Springfield", "US" gives "North Store\n1 Main St\n12345
     * Springfield\nUnited States" in an English default locale.
     */
    private fun buildRetailerAddress(
        dealerCode: String,
        retailer: Retailer,
    ): String {
        val addressBuilder = StringBuilder()
        val storeName = retailer.contacts.firstOrNull()?.name ?: ""

        val storeAddress: Address? =
            retailer
                .locations
                .firstOrNull { it.partnerCode == dealerCode }
                ?.addresses
                ?.firstOrNull()

        val addressLine = storeAddress?.addressLine
        val storeCityStateNumber =
            storeAddress?.let {
                // With no zip but a city, the line starts with a space, as in " Springfield". With
                // both missing, an empty line is still appended.
                var number = ""
                if (it.zipCode != null) {
                    number += it.zipCode
                }
                if (it.city != null) {
                    number += " ${it.city}"
                }
                number
            }
        // Turns the country code into its display name in the device's default locale.
        val storeCountryCode = storeAddress?.countryCode?.let { Locale("", it).displayCountry }

        addressBuilder.append(storeName)
        addressLine?.let { addressBuilder.append("\n$it") }
        storeCityStateNumber?.let { addressBuilder.append("\n$it") }
        storeCountryCode?.let { addressBuilder.append("\n$it") }
        return addressBuilder.toString()
    }
}
