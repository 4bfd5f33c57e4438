/*
 * Drives the order status screen for one order. On start it publishes the order, configuration and
 * label mapper to the view data, registers the order for tracking and builds one list item per
 * displayable status. Rows are filled lazily: when a row binds, onItemBind fetches the retailer
 * for rows that need it, then writes the label into that row and the retailer into the shared view
 * data. Click handlers record an analytics event before navigating.
 */
package com.galrebex.presentation.ordertracking.orderstatusv2

import com.galrebex.cfs.ordertracking.domain.OrderTrackingRepository
import com.galrebex.cfs.ordertracking.domain.OrderVehicleData
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.presentation.ordertracking.OrderTracking
import com.galrebex.presentation.ordertracking.OrderTrackingFormatter
import com.galrebex.presentation.ordertracking.orderstatus.OrderStatus
import com.galrebex.presentation.ordertracking.orderstatusv2.adapter.OrderStatusItemListener
import com.galrebex.presentation.ordertracking.orderstatusv2.adapter.OrderStatusItemViewData
import com.galrebex.retailers.Retailer
import com.galrebex.retailers.RetailerRepository
import formatting.ConfigurationFormatter
import java.util.Locale

/**
 * Presenter for the order status screen.
 */
class OrderStatusV2Presenter(
    viewData: OrderStatusV2ViewData,
    private val order: OrderVehicleData,
    private val navigation: OrderStatusNavigator,
    private val analytics: OrderStatusAnalytics,
    private val resourceMapper: OrderStatusLabelMapper,
    private val configuration: OrderTracking.Configuration,
    private val errorHandler: ErrorHandler,
    private val retailerProvider: RetailerRepository<Retailer>,
    private val orderTrackingRepository: OrderTrackingRepository,
    private val userProvider: OrderTracking.PresenterProvider
) : VocPresenter<OrderStatusV2ViewData>(viewData, navigation, analytics), OrderStatusItemListener {

    /**
     * Called on any error happening while loading the car image.
     */
    fun reportCarImageError(error: Exception) {
        errorHandler.handleSilently("car_image_load", error)
    }

    /**
     * Track the order if it hasn't been tracked already.
     */
    fun trackOrderIfNew() {
        // Throws if the order has no external id, so start needs an order that carries one.
        val externalOrderId = order.externalOrderId!!
        if (!orderTrackingRepository.isTracked(externalOrderId)) {
            // The contact screen opens only on the first visit for this id; later starts find it
            // tracked and skip it.
            orderTrackingRepository.track(externalOrderId)

            showRetailerContact()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun onItemBind(position: Int) {
        (viewData.items.value as List<OrderStatusItemViewData>)?.get(position)?.also {
            // isLoaded makes each row load at most once, however often it is rebound while
            // scrolling; it is set only after the suspending lookup returns.
            if (!it.isLoaded) {
                if (it.needsRetailerLookup) {
                    loadRetailer(it)
                }
                it.isLoaded = true
            }
        }
    }

    /**
     * Builds up to four lines: first partner name, then street, postal code plus city, and
     * country, all from the first address of the facility whose code matches partnerCode. Example:
     * name Acme, address Main St 1, postal code 12345, city Town, country code SE gives
     * "Acme\nMain St 1\n12345 Town\nSweden" in an English locale. With no matching facility or
     * address, only the name remains, possibly empty.
     */
    fun buildRetailerLabel(partnerCode: String, retailer: Retailer): String {
        return buildString {
            append(retailer.partnerNames.firstOrNull()?.name.orEmpty())

            val facility = retailer.facilities.firstOrNull {
                it.parmaPartnerCode == partnerCode
            }

            var streetLine: String? = null
            var cityLine: String? = null
            var countryLine: String? = null

            facility?.addresses?.firstOrNull()?.let { address ->
                streetLine = address.addressLine1

                // Once an address exists this line is appended even when postal code and city are
                // both missing; a missing postal code leaves a leading space before the city.
                cityLine = address.postalCode.orEmpty()
                address.city?.let {
                    cityLine += " $it"
                }
            }

            facility?.addresses?.firstOrNull()?.countryCode?.let {
                countryLine = Locale("", it).displayCountry
            }

            streetLine?.let {
                append("\n")
                append(it)
            }
            cityLine?.let {
                append("\n")
                append(it)
            }
            countryLine?.let {
                append("\n")
                append(it)
            }
        }
    }

    fun loadOrderStatuses() {
        // Combinations of server status and car type that map to nothing fall back to ERROR.
        val status = OrderStatus.fromServerValueAndCarType(order.status, order.car?.type) ?: OrderStatus.ERROR
        viewData.status.value = status

        viewData.estimatedDeliveryDate.value = OrderTrackingFormatter.estimatedDeliveryDate(order) ?: ""

        // Rows follow enum declaration order; ERROR never gets a row, NEWSTOCK cars skip the two
        // production steps and other cars skip PREPARING_FOR_DELIVERY.
        val itemsStatuses = OrderStatus.values().filter {
            if (order.car?.type == "NEWSTOCK") {
                it !in arrayOf(OrderStatus.ERROR, OrderStatus.PLANNED_FOR_PRODUCTION, OrderStatus.PRODUCTION_COMPLETE)
            } else {
                it !in arrayOf(OrderStatus.ERROR, OrderStatus.PREPARING_FOR_DELIVERY)
            }
        }

        val items = itemsStatuses.map {
            OrderStatusItemViewData(
                activeStatus = status,
                itemStatus = it,
                subTextLabel = it.getOccurredDateFor(order.statusHistory)?.let {
                    OrderTrackingFormatter.dateFormat().format(it)
                }
            )
        }

        viewData.items.value = items
    }

    /**
     *  Loading process:
     *  - Fetch retailer data
     *    - If retailer data exists, show address
     *    - If not, show nothing
     */
    private suspend fun loadRetailer(itemViewData: OrderStatusItemViewData) {
        // Orders without a partner code skip the fetch entirely, leaving the label unset.
        val retailerCode = order.partner?.partnerCode ?: return

        val fetch = retailerProvider.getRetailer(retailerCode)
        // A failed fetch is only reported to analytics; the row gets no label and isLoaded still
        // becomes true, so rebinding does not retry it.
        fetch.exceptionOrNull()?.let {
            analytics.trackError(it)
        }
        fetch.onSuccess { retailerData ->
            itemViewData.retailerLabel.value = buildRetailerLabel(retailerCode, retailerData)
            viewData.retailer.value = retailerData
        }
    }

    fun onCloseClicked() {
        analytics.trackClose()
        navigation.close()
    }

    fun showRetailerContact() {
        analytics.trackRetailerContact()

        // A missing presenter name or vehicle visualization becomes an empty string rather than
        // blocking the contact screen.
        val userName = userProvider.getPresenter().name.orEmpty()

        val vehicleName = order.car?.visualization?.let {
            ConfigurationFormatter.format(it)
        }.orEmpty()

        navigation.showContact(userName, vehicleName)
    }

    fun openOrderDetails() {
        analytics.trackOrderDetails()
        navigation.showOrderDetails(order)
    }

    fun onCarClicked() {
        analytics.trackCarClicked()
        // Only the analytics event happens when no car or VIN is set.
        viewData.car.value?.vin?.let {
            navigation.openCar(it)
        }
    }

    /**
     * View data is populated before trackOrderIfNew can navigate, and the status list is built
     * last, so an order without an external id throws before any items exist.
     */
    override fun start() {
        super.start()
        viewData.trackingInfo.value = configuration
        viewData.mapper.value = resourceMapper
        viewData.vehicleData.value = order
        trackOrderIfNew()
        loadOrderStatuses()
    }
}
