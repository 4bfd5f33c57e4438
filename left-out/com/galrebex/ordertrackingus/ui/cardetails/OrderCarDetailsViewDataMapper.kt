/*
 * Holds the display state for a car-details screen. Setters write the order, car details, a
 * resource mapper, retailer data and flags into mutable state flows. Derived read-only flows turn
 * these into display strings. Each derived flow is given an empty initial value through
 * withInitialValue, so a reader sees "" or an empty list before any setter runs.
 */
package com.galrebex.ordertrackingus.ui.cardetails

import android.location.Location
import com.galrebex.ordertrackingus.model.Order2
import com.galrebex.parch.withInitialValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import orderdetails.OrderCarDetails
import retailerinfo.RetailerInfo
import retailers.Retailer

class OrderCarDetailsViewDataMapper : FlowNavigation.ProtoMapper {

    /**
     * Stays null until setResourceMapper runs. While it is null, carPackages and carOptions yield
     * "".
     */
    private val resourceMapperState = MutableStateFlow<MaintenanceComingSoonViewOrchestrator?>(null)
    private val orderState = MutableStateFlow<Order2?>(null)
    private val orderCarDetailsState = MutableStateFlow<OrderCarDetails?>(null)

    /**
     * An order with orderNumber 1234 gives "# 1234". With no order set, the title is "".
     */
    override val orderTitle: StateFlow<String> = orderState.map { order ->
        if (order == null) "" else "# ${order.orderNumber}"
    }.withInitialValue("")
    override val features = orderCarDetailsState.map { carDetails ->
        carDetails?.features ?: emptyList()
    }.withInitialValue(emptyList())
    /**
     * Joins model and version with one space, so model "A" and version "B" give "A B".
     */
    override val modelName: StateFlow<String> = orderCarDetailsState.map { carDetails ->
        if (carDetails == null) {
            ""
        } else {
            "${carDetails.model} ${carDetails.version}"
        }
    }.withInitialValue("")
    override val engineName: StateFlow<String> = orderCarDetailsState.map {
        it?.engine ?: ""
    }.withInitialValue("")
    override val carTrim: StateFlow<String> = orderCarDetailsState.map {
        it?.trim ?: ""
    }.withInitialValue("")
    override val carVariant: StateFlow<String> = orderCarDetailsState.map {
        it?.variant ?: ""
    }.withInitialValue("")
    override val carCode: StateFlow<String> = orderCarDetailsState.map {
        it?.carCode ?: ""
    }.withInitialValue("")
    override val carSummary: StateFlow<String> = orderCarDetailsState.map {
        it?.summary ?: ""
    }.withInitialValue("")
    /**
     * Both inputs start as null, so combine can emit at once and the first result is "". translate
     * receives null packages until car details are set.
     */
    override val carPackages: StateFlow<String> =
        combine(resourceMapperState, orderCarDetailsState) { resourceMapper, carDetails ->
            resourceMapper?.translate(carDetails?.packages) ?: ""
        }.withInitialValue("")
    override val carOptions: StateFlow<String> =
        combine(resourceMapperState, orderCarDetailsState) { resourceMapper, carDetails ->
            resourceMapper?.translate(carDetails?.options) ?: ""
        }.withInitialValue("")

    /**
     * Two separate loading flags, changed by setDataLoading and setLoading. Both start true, so
     * the screen counts as loading until a caller clears them.
     */
    override val dataLoadingState = MutableStateFlow(true)
    override val loadingState = MutableStateFlow(true)
    override val errorState = MutableStateFlow(false)

    override val detailsState = MutableStateFlow(RetailerInfo())

    override val selectedIndexState = MutableStateFlow(0)

    /**
     * These are only stored here; none of the flows in this class reads them.
     */
    var screenWidth = 0
    var screenHeight = 0

    override fun setOrder(order: Order2) {
        orderState.value = order
    }

    override fun setScreenSize(screenWidthPixels: Int, screenHeightPixels: Int) {
        screenWidth = screenWidthPixels
        screenHeight = screenHeightPixels
    }

    override fun updateRetailer(
        retailer: Retailer,
        partnerCode: String,
    ) {
        // Falls back to the first contact's value when the retailer has no name, then to "".
        val name = retailer.name?.value ?: retailer.contacts.firstOrNull()?.value ?: ""

        // Uses the first location whose partnerCode matches. With no match, address and
        // locationName stay "". Example: street "Main 1", district "North", postal code "12345"
        // and city "Town" give "Main 1,\nNorth, 12345 Town".
        val location =
            retailer.locations.firstOrNull { location ->
                location.partnerCode == partnerCode
            }
        // Street on the first line, then district, postal code and city.
        val address = location
            ?.addresses
            ?.firstOrNull()
            ?.let { address ->
                listOf(
                    address.street,
                    listOf(
                        address.district,
                        listOf(
                            address.postalCode,
                            address.city,
                        ).joinToString(" "),
                    ).joinToString(", "),
                ).joinToString(",\n")
            } ?: ""
        val locationName = location?.name ?: ""
        // Coordinates are copied only when both latitude and longitude are present. Otherwise the
        // Location keeps its default coordinates.
        val geoLocation = Location("")
        if (location?.latitude != null && location.longitude != null) {
            geoLocation.latitude = location.latitude!!.toDouble()
            geoLocation.longitude = location.longitude!!.toDouble()
        }
        // Replaces the whole RetailerInfo, so each call discards every field from the previous
        // retailer.
        detailsState.value = RetailerInfo(
            name = name,
            address = address,
            locationName = locationName,
            geoLocation = geoLocation,
        )
    }

    /**
     * The index is stored as given, with no range check.
     */
    override fun setSelectedIndex(index: Int) {
        selectedIndexState.value = index
    }

    override fun setError(isError: Boolean) {
        errorState.value = isError
    }

    override fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    override fun setResourceMapper(resourceMapper: MaintenanceComingSoonViewOrchestrator) {
        resourceMapperState.value = resourceMapper
    }

    override fun setOrderCarDetails(orderCarDetails: OrderCarDetails) {
        orderCarDetailsState.value = orderCarDetails
    }

    override fun setDataLoading(isLoading: Boolean) {
        dataLoadingState.value = isLoading
    }
}
