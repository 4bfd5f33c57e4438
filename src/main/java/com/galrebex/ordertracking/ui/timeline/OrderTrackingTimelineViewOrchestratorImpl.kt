/*
 * Drives the order tracking timeline screen. On start it tells the presenter whether US order
 * tracking is supported, passes it the status text formatter, then collects the order flow; each
 * emitted order goes to the presenter and then loads the retailer card, car images and remote
 * control type. Taps are logged through analytics and turned into navigation calls such as maps,
 * the dialer, URLs and car pairing. Several handlers read the order field, which is set only
 * inside the flow collector, so they need at least one order to have arrived.
 */
package com.galrebex.ordertracking.ui.timeline

import android.content.Intent
import android.net.Uri
import app.order.model.OrderCarImages
import app.retailer.dto.RetailerDTO
import carinformation2.LimitedCarInformation
import com.galrebex.ordertracking.model.Order
import com.galrebex.ordertracking.ordertracking.usecase.FetchCarImagesUseCase
import com.galrebex.ordertracking.ordertracking.usecase.OrderTrackingUseCase
import com.galrebex.ordertracking.retailer.usecase.RequestRetailerUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

internal class OrderTrackingTimelineViewOrchestratorImpl(
    private val presentable: OrderTrackingTimelineContract.TimelineActions,
    private val navigation: TimelineNavigator,
    private val analytics: OrderTrackingAnalytics,
    private val orderId: String,
    private val resourceMapper: OrderStatusTextFormatter,
    private val getOrderByIdUseCase: OrderTrackingUseCase,
    private val getOrderTrackingCarImagesUseCase: FetchCarImagesUseCase,
    private val requestRetailerUseCase: RequestRetailerUseCase,
    private val supportsOrderTrackingUS: suspend () -> Boolean,
    private val unselectCarUseCase: suspend () -> Result<Unit>,
    private val getLimitedCarInformationUseCase: suspend (vin: String) -> Result<LimitedCarInformation?>,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), OrderTrackingTimelineView {

    /**
     * Assigned on every non-null emission in setupOrder; reading it before the first emission
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var order: Order

    override fun onRetailerDirectionsClick(address: String) {
        analytics.trackRetailerMapTap()

        // Encoding keeps spaces, commas and ampersands from breaking the query; for example "Main
        // St 1" becomes q=Main%20St%201.
        val intentUri = Uri.parse("geo:0,0?q=${Uri.encode(address)}")
        navigation.launchIntent(Intent(Intent.ACTION_VIEW, intentUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun onImageLoadFailed(error: Exception) {
        analytics.trackImageLoadError(error)
    }

    override fun onCustomizePreorderClick(url: String) {
        analytics.trackCustomizeTap()

        navigation.openUrl(url)
    }

    override fun onOrderDetailsClick() {
        analytics.trackOrderDetailsTap()
        navigation.openOrderDetails(orderId)
    }

    override fun setScreenSize(screenWidthPixels: Int, screenHeightPixels: Int) {
        presentable.setScreenSize(screenWidthPixels, screenHeightPixels)
    }

    override fun onStart() {
        super.onStart()

        analytics.trackScreenView()
        // Order matters: the support flag and formatter reach the presenter before any order.
        // setupOrder suspends for as long as the flow runs, so nothing placed after it here would
        // run while orders keep arriving.
        launch {
            presentSupportsOrderTracking()
            presentable.setResourceMapper(resourceMapper)
            setupOrder()
        }
    }

    override fun onConnectYourVolvoClick() {
        navigation.openAccountLinkingGuide()
    }

    override fun onPairCarClick() {
        analytics.trackInTheCarTap()
        // With no car or VIN the tap is still tracked but nothing opens.
        order.car?.vin?.let { navigation.openPairCar(it) }
    }

    override fun onRetailerPhoneClick(phoneNumber: String) {
        analytics.trackCallRetailerTap()
        navigation.dialPhone(phoneNumber)
    }

    override fun onRetailerAddressClick(address: String) {
        analytics.trackRetailerAddressTap()

        val encodedAddress = Uri.encode(address)
        // geo:0,0 with a query parameter lets the map app search for the address.
        val intentUri = Uri.parse("geo:0,0?q=$encodedAddress")
        navigation.launchIntent(Intent(Intent.ACTION_VIEW, intentUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun loadRetailerInfo(item: TimelineItem) {
        launch {
            // A non-null code is requested and, on success with a retailer, formatted into a
            // multi-line address. A failure or a null retailer emits nothing.
            val partnerCode = order.partner?.partnerParmaCode
            if (partnerCode != null) {
                val result = requestRetailerUseCase(partnerCode)

                if (result.isSuccess) {
                    val retailer = result.getOrNull()
                    if (retailer != null) {
                        item.retailerInfo.emit(buildRetailerAddress(partnerCode, retailer))
                    }
                }
            }

            // Falls back to the bare partner name only for US-supported users. A blank but
            // non-null code reaches both the request above and this fallback.
            if (order.partner?.partnerParmaCode.isNullOrBlank() && supportsOrderTrackingUS()) {
                order.partner?.partnerName?.let { item.retailerInfo.emit(it) }
            }
        }
    }

    override fun loadCustomizePreorderUrl(item: TimelineItem) {
        launch {
            // A missing URL is emitted as an empty string.
            item.customizePreorderUrl.emit(order.orderTrackingUrl.orEmpty())
        }
    }

    private fun presentCarType() {
        launch {
            val vin = order.car?.vin ?: return@launch
            val result = getLimitedCarInformationUseCase(vin)
            // A failure or a car without information leaves the remote control type unset.
            result.getOrNull()?.let { presentable.setRemoteControlType(it.remoteControlType) }
        }
    }

    private suspend fun presentSupportsOrderTracking() {
        presentable.setSupportsOrderTracking(supportsOrderTrackingUS())
    }

    private suspend fun setupRetailerCard() {
        // The card is shown only when US tracking is supported, a partner code exists, the fetch
        // succeeds and the first partner name is not blank.
        if (!supportsOrderTrackingUS()) {
            return
        }

        val partnerCode = order.partner?.partnerParmaCode ?: return

        val result = requestRetailerUseCase(partnerCode)

        if (result.isSuccess) {
            // isSuccess was checked just above, so getOrThrow returns the value here.
            val retailer = result.getOrThrow()
            if (!retailer.partnerNames.firstOrNull()?.name.isNullOrBlank()) {
                presentable.setRetailer(retailer, partnerCode)
            }
        }
    }

    private suspend fun setupOrderTrackingCarImages() {
        val token = order.token
        if (token.isNullOrBlank()) {
            // If the token is not available, we can't fetch car images.
            return
        }

        // A failed fetch leaves the previously shown images as they are.
        val result = getOrderTrackingCarImagesUseCase(token)
        if (result.isSuccess) {
            presentable.setCarImages(OrderCarImages.fromDto(result.getOrThrow()))
        }
    }

    suspend fun setupOrder() {
        // updateCache = true asks for fresh data. Each emission reruns the setup steps in order;
        // the retailer and image calls suspend the collector, while presentCarType launches its
        // own coroutine.
        getOrderByIdUseCase.getOrderTracking(orderId, updateCache = true).collect { orderTrackingDto ->
            if (orderTrackingDto == null) {
                // The unselect result is ignored. return@collect skips setup only for this
                // emission; collection itself continues.
                unselectCarUseCase()
                navigation.restartApplication()
                return@collect
            }

            order = Order.fromDto(orderTrackingDto)

            presentable.setOrder(order)
            setupRetailerCard()
            setupOrderTrackingCarImages()
            presentCarType()
        }
    }

    /**
     * Example: name "North Motors", line "Main St 1", postal "12345", city "Lund", country "SE"
     * gives "North Motors\nMain St 1\n12345 Lund\nSweden" in an English default locale. If no
     * facility matches the code, only the name is returned.
     */
    private fun buildRetailerAddress(partnerCode: String, retailer: RetailerDTO): String {
        return StringBuilder().apply {
            append(retailer.partnerNames.firstOrNull()?.name.orEmpty())

            val facility = retailer.facilities.find { it.parmaPartnerCode == partnerCode }
            val address = facility?.addresses?.firstOrNull()

            val streetAddress = address?.addressLine1
            // Present whenever an address exists, even if both parts are null, which appends an
            // empty line. With a null postal code and city "Lund" it is " Lund", with a leading
            // space.
            val postalAndCity = address?.let { "${it.postalCode.orEmpty()}${it.city?.let { " $it"  }.orEmpty()}" }
            // The country name comes from the device's default locale.
            val country = address?.countryCode?.let { Locale("", it).displayCountry }

            if (streetAddress != null) {
                append("\n").append(streetAddress)
            }
            if (postalAndCity != null) {
                append("\n").append(postalAndCity)
            }
            if (country != null) {
                append("\n").append(country)
            }
        }.toString()
    }
}
