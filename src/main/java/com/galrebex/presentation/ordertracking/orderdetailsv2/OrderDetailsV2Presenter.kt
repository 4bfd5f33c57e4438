/*
 * Presenter for the order details screen: on start it publishes the order and a formatted customer
 * address to the view data, then launches a coroutine that fetches the retailer for the order's
 * partner code and publishes a formatted retailer label as the note. The view calls
 * trackPageChange on carousel page changes, and the carousel adapter calls back here for image
 * clicks and load failures, which go to analytics and the error handler.
 */
package com.galrebex.presentation.ordertracking.orderdetailsv2

import com.galrebex.cfs.ordertracking.domain.OrderVehicleData
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.presentation.ordertracking.fullscreencarousel.ImageCarouselAdapter
import com.galrebex.retailers.Retailer
import com.galrebex.retailers.RetailerRepository
import java.util.Locale

internal class OrderDetailsV2Presenter(
    viewData: OrderDetailsV2ViewData,
    private val order: OrderVehicleData,
    navigation: OrderDetailsV2Navigation,
    private val analytics: OrderDetailsV2Analytics,
    private val errorHandler: ErrorHandler,
    private val retailerProvider: RetailerRepository<Retailer>,
) : VocPresenter<OrderDetailsV2ViewData>(viewData, navigation, analytics), ImageCarouselAdapter.CarouselListener {

    fun trackPageChange() {
        analytics.trackPageView()
    }

    override fun onImageClick(index: Int) {
        analytics.trackImageSelected()
    }

    override fun start() {
        super.start()
        // The order and customer address are set synchronously; the retailer note arrives later,
        // once the launched lookup completes.
        viewData.orderVehicle.value = order
        viewData.customerAddress.value = formatCustomerAddress()
        loadRetailer()
    }

    override fun onImageLoadError(error: Exception) {
        errorHandler.handleSilently("car_image_load", error)
    }

    private fun formatCustomerAddress(): String {
        val address = order.customer?.address
        val line1 = address?.line1.orEmpty()
        val line2 = address?.line2
        val city = address?.city
        // Locale with an empty language and the country code turns an ISO region code into its
        // country name in the default locale.
        val country = address?.countryCode?.let { Locale("", it).displayCountry }
        val zipCode = address?.postalCode
        // Pieces join as line1 line2, newline, city, comma, country and zip; with no line2 this
        // gives "1 Main St\nTown, CountryName 12345". Null parts are skipped, and a missing
        // address yields an empty string.
        val customerAddress = StringBuilder(line1)

        line2?.let { customerAddress.append(" ").append(it) }
        city?.let { customerAddress.append("\n").append(it) }
        country?.let { customerAddress.append(",").append(" ").append(it) }
        zipCode?.let { customerAddress.append(" ").append(it) }

        return customerAddress.toString()
    }

    private fun formatRetailerAddress(partnerCode: String, retailer: Retailer): String {
        val name = retailer.partnerNames.firstOrNull()?.name.orEmpty()
        // Only the facility whose code matches the order's partner code is used; if none matches,
        // the label is just the retailer name.
        val facility = retailer.facilities.find { it.parmaPartnerCode == partnerCode }
        val line1 = facility?.addresses?.firstOrNull()?.addressLine1
        // Builds "postal city", so a postal code 12345 with city Town gives "12345 Town"; only a
        // city gives " Town", and neither gives an empty string.
        val zipCode = facility?.addresses?.firstOrNull()?.let {
            var zip = ""
            it.postalCode?.let { postalCode -> zip = "$postalCode" }
            it.city?.let { city -> zip = "$zip $city" }
            zip
        }
        val country = facility?.addresses?.firstOrNull()?.countryCode?.let { Locale("", it).displayCountry }

        val retailerLabel = StringBuilder(name)
        line1?.let { retailerLabel.append("\n").append(it) }
        // The label reads like "Name\nStreet 1,12345 Town,\nCountryName"; only the first address
        // of the facility is read.
        zipCode?.let { retailerLabel.append(",").append(it) }
        country?.let { retailerLabel.append(",").append("\n").append(it) }
        return retailerLabel.toString()
    }

    private fun loadRetailer() = launch {
        // Without a partner code there is nothing to look up, so the note is never set.
        val partnerCode = order.partner?.partnerCode ?: return@launch
        val retailerResult = retailerProvider.getRetailer(partnerCode)

        // A failure is only reported to analytics; the note keeps its previous value.
        retailerResult.exceptionOrNull()?.let { analytics.trackError(it) }
        if (retailerResult.isSuccess) {
            val retailer = retailerResult.getOrThrow()
            viewData.note.setValue(formatRetailerAddress(partnerCode, retailer))
        }
    }
}
