/*
 * Holds the state of a car-details screen for one order as StateFlows that a screen can collect.
 * Callers push an Order, OrderCarDetails, an OptionFormatter and retailer data through the show
 * and set methods, which write private or exposed MutableStateFlows. Each derived text flow maps
 * these sources into a display string and starts at an empty value until data arrives. The
 * packages and options flows need both the formatter and the details, so their order of arrival
 * does not matter. The loading, retailer-loading and retailer-error flags are independent flows.
 */
package com.galrebex.ordertracking.ui.cardetails

import android.location.Location
import com.galrebex.ordertracking.model.Order
import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.order.model.OrderCarDetails
import app.retailer.dto.RetailerDTO
import app.model.RetailerCard

class OrderCarDetailsViewDataMapper :
    OrderCarDetailsContract.OrderCarDetailsScreen {
    /**
     * Stays null until setResources is called, and while it is null, packages and options emit "".
     */
    private val resourceMapper: MutableStateFlow<OptionFormatter?> = MutableStateFlow(null)
    private val order: MutableStateFlow<Order?> = MutableStateFlow(null)
    private val orderCarDetails: MutableStateFlow<OrderCarDetails?> = MutableStateFlow(null)

    /**
     * An order with displayOrderId 1234 yields "# 1234"; no order yields "".
     */
    override val orderNumber: StateFlow<String> = order.map {
        if (it == null) "" else "# ${it.displayOrderId}"
    }.toStateFlow(initialValue = "")

    override val imageUrls: StateFlow<List<String>> = orderCarDetails.map {
        it?.images ?: listOf()
    }.toStateFlow(initialValue = listOf())

    /**
     * Year 2024 and model "XC" give "2024 XC".
     */
    override val model: StateFlow<String> = orderCarDetails.map {
        when (it) {
            null -> ""
            else -> "${it.commercialModelYear} ${it.model}"
        }
    }.toStateFlow(initialValue = "")

    override val level: StateFlow<String> = orderCarDetails.map {
        it?.trim ?: ""
    }.toStateFlow(initialValue = "")

    override val interiorColor: StateFlow<String> = orderCarDetails.map {
        it?.interior ?: ""
    }.toStateFlow(initialValue = "")

    override val wheels: StateFlow<String> = orderCarDetails.map {
        it?.wheels ?: ""
    }.toStateFlow(initialValue = "")

    override val exteriorColor: StateFlow<String> = orderCarDetails.map {
        it?.color ?: ""
    }.toStateFlow(initialValue = "")

    override val engine: StateFlow<String> = orderCarDetails.map {
        it?.engine ?: ""
    }.toStateFlow(initialValue = "")

    /**
     * Recomputes whenever either the formatter or the details change. It gives "" while the
     * formatter is missing, and passes details?.packages, possibly null, to formatOptions.
     */
    override val packages: StateFlow<String> = combine(resourceMapper, orderCarDetails) {
            formatter, details ->
            formatter?.formatOptions(details?.packages) ?: ""
    }.toStateFlow(initialValue = "")

    override val options: StateFlow<String> = combine(resourceMapper, orderCarDetails) {
            formatter, details ->
        formatter?.formatOptions(details?.options) ?: ""
    }.toStateFlow(initialValue = "")

    /**
     * setLoading writes this flag directly, so it starts true and becomes false when loading ends.
     */
    override val hidden: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Starts true; it changes only through setRetailerLoading, separately from hidden.
     */
    override val isDealerLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)

    override val isDealerError: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Starts from RetailerCard's defaults, and each showRetailer call replaces the whole card.
     */
    override val retailer: MutableStateFlow<RetailerCard> = MutableStateFlow(RetailerCard())
    override val carImageIndex: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * These are plain properties rather than flows, so changing them notifies no collector.
     */
    var screenWidthPixels: Int = 0
    var screenHeightPixels: Int = 0

    override fun onScreenSizeChanged(screenWidthPixels: Int, screenHeightPixels: Int) {
        this.screenWidthPixels = screenWidthPixels
        this.screenHeightPixels = screenHeightPixels
    }

    override fun showOrder(order: Order) {
        this.order.value = order
    }

    override fun showRetailer(retailer: RetailerDTO, partnerCode: String) {
        // The name falls back from the organisation name to the first partner name, then to "".
        val name = retailer.organisation?.name
            ?: retailer.partnerNames.firstOrNull()?.name
            ?: ""

        // The facility is the first one whose parmaPartnerCode equals partnerCode. If none
        // matches, the address and phone are "" and the location gets no coordinates. For example,
        // line1 "1 Main St", city "Springfield", state "IL" and no postal code give "1 Main
        // St,\nSpringfield, IL".
        val facility = retailer.facilities.firstOrNull {
            it.parmaPartnerCode == partnerCode
        }
        // Address lines: "line1,\ncity, state postalCode", skipping missing parts
        val address = facility
            ?.addresses
            ?.firstOrNull()
            ?.let { address ->
                listOfNotNull(
                    address.addressLine1,
                    listOfNotNull(
                        address.city,
                        listOfNotNull(
                            address.state,
                            address.postalCode
                        ).joinToString(" ").takeIf { it.isNotEmpty() }
                    ).joinToString(", ").takeIf { it.isNotEmpty() }
                ).joinToString(",\n")
            }
            ?: ""

        // Coordinates are only set when both latitude and longitude are present
        val coordinates = Location("").also {
            facility?.latitude?.let { latitude ->
                facility.longitude?.let { longitude ->
                    it.latitude = latitude.toDouble()
                    it.longitude = longitude.toDouble()
                }
            }
        }

        val phoneNumber = facility?.phone ?: ""

        // One assignment publishes name, address, phone and location together, so collectors never
        // see a partly updated card.
        this.retailer.value = RetailerCard(
            name = name,
            address = address,
            phone = phoneNumber,
            location = coordinates
        )
    }

    override fun showCarImage(index: Int) {
        carImageIndex.value = index
    }

    override fun setRetailerError(isError: Boolean) {
        this.isDealerError.value = isError
    }

    override fun setRetailerLoading(isLoading: Boolean) {
        isDealerLoading.value = isLoading
    }

    /**
     * Loading maps to hidden, so setLoading(false) reveals the content.
     */
    override fun setLoading(isLoading: Boolean) {
        this.hidden.value = isLoading
    }

    override fun showCarDetails(orderCarDetails: OrderCarDetails) {
        this.orderCarDetails.value = orderCarDetails
    }

    override fun setResources(resourceMapper: OptionFormatter) {
        this.resourceMapper.value = resourceMapper
    }
}
