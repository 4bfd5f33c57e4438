/*
 * Collects the order tracking details screen's inputs in state flows and derives each displayed
 * value from them. Setters write the resource mapper, order, retailer, subscription and screen
 * size into private or public MutableStateFlows, and each derived flow built with map or combine
 * recomputes whenever one of its inputs changes, with toStateFlow giving it an empty-string,
 * false, null or empty-list starting value. Loading, error and image-index flags are plain
 * MutableStateFlows that setters overwrite directly. Derived flows also run on the initial null
 * inputs, so buildRetailerInfo(null, null) yields an empty dealership string before any order or
 * retailer arrives.
 */
package com.galrebex.ordertracking.ui.details

import app.retailer.dto.RetailerDTO
import com.galrebex.ordertracking.model.Order
import com.galrebex.ordertracking.model.SalesType
import com.galrebex.parch.toStateFlow
import subscriptions.dto.CbvSubscriptionDataDTO as CbvSubscriptionDataDto
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class OrderTrackingDetailsViewDataMapper : OrderTrackingDetailsContract.PresenterViewData {
    /**
     * Only the miles flow reads this, so mileage stays uncomputed with a real mapper until
     * setResourceMapper runs.
     */
    private val resourceMapperState = MutableStateFlow<ResourceMapper?>(null)
    private val orderState = MutableStateFlow<Order?>(null)
    private val retailerState = MutableStateFlow<RetailerDTO?>(null)

    /** Read by the subscription flows beside this class. */
    val subscription = MutableStateFlow<CbvSubscriptionDataDto?>(null)

    /** Pixel sizes the image URLs ask for; 0 until the view reports its size. */
    private val screenSize = MutableStateFlow(0 to 0)
    /**
     * These return the size at the moment of the call rather than a flow; both are 0 before
     * onScreenSizeChanged.
     */
    val screenWidth: Int get() = screenSize.value.first
    val screenHeight: Int get() = screenSize.value.second

    private val carFlow = orderState.map { it?.car }
    /**
     * Name, email and phone all derive from this one order-based flow, while address reads the
     * order directly.
     */
    private val customerFlow = OrderTrackingDetailsViewDataMapperMap12(orderState)

    /**
     * Combining with screenSize makes a size change re-emit the same car, so the URLs are rebuilt
     * for the new width even when the order is unchanged.
     */
    override val imageUrls = ScreenWidthImageUrlsFlow(
        combine(carFlow, screenSize) { car, _ -> car },
        this
    ).toStateFlow(emptyList())
    /**
     * Written only by onImageIndexChanged; nothing here bounds it to the size of imageUrls.
     */
    override val currentIndex = MutableStateFlow(0)
    override val orderStatus = orderState.map { it?.status.orEmpty() }.toStateFlow("")
    override val model = ModelNameFlow(carFlow).toStateFlow("")
    override val trim = SalesVersionFlow(carFlow).toStateFlow("")
    override val interior = UpholsteryFlow(carFlow).toStateFlow("")
    override val colour = ColorFlow(carFlow).toStateFlow("")
    override val engine = EngineFlow(carFlow).toStateFlow("")
    override val name = OrderTrackingDetailsViewDataMapperMap13(customerFlow).toStateFlow("")
    override val email = OrderTrackingDetailsViewDataMapperMap14(customerFlow).toStateFlow("")
    override val phone = OrderTrackingDetailsViewDataMapperMap15(customerFlow).toStateFlow("")
    override val address = OrderTrackingDetailsViewDataMapperMap16(orderState).toStateFlow("")
    override val orderNumber = OrderDisplayIdFlow(orderState).toStateFlow("")

    override val dealership = combine(orderState, retailerState) { order, retailer ->
        buildRetailerInfo(order, retailer)
    }.toStateFlow("")

    // Only car orders sold as a subscription count as subscriptions.
    override val hasSubscription = orderState.map { order ->
        order?.productCategory == "CAR" && order.partner?.salesType == SalesType.SUBSCRIPTION
    }.toStateFlow(false)

    /**
     * The yearly contract mileage in its unit; null (row hidden) while unknown or zero.
     */
    override val miles = combine(resourceMapperState, subscription) { resourceMapper, data ->
        val mileage = data?.annualContractualMileage
        // A missing subscription or mileage is passed on as 0.0 with an empty unit.
        YearlyMileageCombiner()(resourceMapper, mileage?.value ?: 0.0, mileage?.unit.orEmpty())
    }.toStateFlow(null)

    /**
     * The monthly cost in its own currency; null until the subscription arrives.
     */
    override val monthlyCost = subscription.map { data ->
        data?.cost?.value?.let { amount ->
            val format = NumberFormat.getCurrencyInstance()
            // Without a currency code the format keeps the default locale's currency; for example,
            // an amount of 250.0 with a code set is formatted with that code's currency but the
            // default locale's number layout.
            data.cost?.currencyCode?.let { format.currency = Currency.getInstance(it) }
            format.format(amount)
        }
    }.toStateFlow(null)

    /**
     * The dealership section starts in a loading state, while the subscription section starts idle
     * until setCbvLoading(true).
     */
    override val isDealershipLoading = MutableStateFlow(true)
    override val hasDealershipError = MutableStateFlow(false)
    override val isSubscriptionLoading = MutableStateFlow(false)
    override val hasSubscriptionError = MutableStateFlow(false)

    override fun setResourceMapper(resourceMapper: ResourceMapper) {
        resourceMapperState.value = resourceMapper
    }

    override fun setOrder(order: Order) {
        orderState.value = order
    }

    override fun setRetailer(retailer: RetailerDTO) {
        retailerState.value = retailer
    }

    /** Called when the order's retailer can't be fetched. */
    override fun setOrderError(isError: Boolean) {
        // This drives the dealership error flag, not an order-level one.
        hasDealershipError.value = isError
    }

    override fun setRetailerLoading(isLoading: Boolean) {
        isDealershipLoading.value = isLoading
    }

    override fun onImageIndexChanged(index: Int) {
        currentIndex.value = index
    }

    override fun setCbvSubscription(cbvSubscriptionDataDTO: CbvSubscriptionDataDto) {
        subscription.value = cbvSubscriptionDataDTO
    }

    override fun setCbvError(isError: Boolean) {
        hasSubscriptionError.value = isError
    }

    override fun setCbvLoading(isLoading: Boolean) {
        isSubscriptionLoading.value = isLoading
    }

    override fun onScreenSizeChanged(screenWidthPixels: Int, screenHeightPixels: Int) {
        screenSize.value = screenWidthPixels to screenHeightPixels
    }

    /**
     * Joins name, street, postcode with city, and country into one multi-line string, skipping
     * absent parts. With street "Main 1", postcode "123", city "Town" and country code "SE", the
     * result is name + "\nMain 1,123 Town,\n" + the country's display name.
     */
    private fun buildRetailerInfo(order: Order?, retailer: RetailerDTO?): String {
        val partnerParmaCode = order?.partner?.partnerParmaCode
        val retailerName = retailer?.partnerNames?.firstOrNull()?.name.orEmpty()
        // The facility must carry the same parma code as the order's partner; only its first
        // address is used.
        val retailerAddress = retailer?.facilities
            ?.firstOrNull { it.parmaPartnerCode == partnerParmaCode }
            ?.addresses
            ?.firstOrNull()

        val streetName = retailerAddress?.addressLine1

        val postalCode = retailerAddress?.postalCode
        val cityName = retailerAddress?.city
        // Non-null whenever an address was found, so the comma before it is appended even if
        // postcode and city are both null.
        val location = retailerAddress?.let {
            "${postalCode ?: ""}" + (cityName?.let { " $it" } ?: "")
        }

        val countryName = retailerAddress?.countryCode?.let {
            // An empty language with the country code gives the country name in the default
            // locale.
            Locale("", it).displayCountry
        }

        return buildString {
            append(retailerName)
            streetName?.let { append("\n").append(it) }
            location?.let { append(",").append(it) }
            countryName?.let { append(",").append("\n").append(it) }
        }
    }
}
