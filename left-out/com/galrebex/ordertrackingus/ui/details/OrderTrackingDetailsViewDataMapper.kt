/*
 * Turns an order, its retailer and its subscription data into display-ready strings and flags for
 * an order tracking details screen. The setters write into private MutableStateFlows. Every
 * displayed value is derived from those flows with map or combine, then passed to stateInValue
 * with an empty or false starting value, so readers see that default until the matching input is
 * set. Loading, error, price and selection flags are plain MutableStateFlows, exposed directly and
 * also writable through setters. Yearly mileage stays empty until a ResourceMapper has been set,
 * whatever subscription data is present.
 */
package com.galrebex.ordertrackingus.ui.details

import com.galrebex.ordertrackingus.model.CustomerProfile
import com.galrebex.ordertrackingus.model.Order2
import com.galrebex.ordertrackingus.model.OrderLine
import com.galrebex.parch.stateInValue
import formatting.currencyFormatter
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import retailers.Retailer
import subscription.CbvSubscriptionData
import subscription.PriceComponent

class OrderTrackingDetailsViewDataMapper : OrderTrackingDetailsContract.ViewDataMapper {

    private var screenWidthPixels = 0
    private var screenHeightPixels = 0

    /**
     * All four inputs start as null, and each derived flow maps null to "", an empty list, false
     * or 0.0 instead of failing.
     */
    private val resourceMapper = MutableStateFlow<ResourceMapper?>(null)
    private val order = MutableStateFlow<Order2?>(null)
    private val retailer = MutableStateFlow<Retailer?>(null)
    private val cbvSubscriptionData = MutableStateFlow<CbvSubscriptionData?>(null)

    /**
     * Shared source for all vehicle fields, so each of them updates whenever a new order is set.
     */
    private val customerProfile: Flow<CustomerProfile?> =
        order.map { it?.customerProfile }

    private val _orderNumber: StateFlow<String> =
        order.map { it?.orderNumber ?: "" }.stateInValue("")

    private val _vehicleOptions: StateFlow<List<String>> =
        customerProfile.map { it?.options ?: listOf() }.stateInValue(listOf())

    private val accessories: StateFlow<List<String>> =
        customerProfile.map { it?.accessories ?: listOf() }.stateInValue(listOf())

    private val _vehicleModel: StateFlow<String> =
        customerProfile.map { it?.model ?: "" }.stateInValue("")

    private val _vehicleVariant: StateFlow<String> =
        customerProfile.map { it?.variant ?: "" }.stateInValue("")

    private val _vehicleColor: StateFlow<String> =
        customerProfile.map { it?.color ?: "" }.stateInValue("")

    private val _vehicleEngine: StateFlow<String> =
        customerProfile.map { it?.engine ?: "" }.stateInValue("")

    private val _vehicleFuel: StateFlow<String> =
        customerProfile.map { it?.fuelType ?: "" }.stateInValue("")

    /**
     * Joins model name and year with a space. A profile with both missing yields " " rather than
     * "".
     */
    private val _vehicleName: StateFlow<String> = this.customerProfile.map {
        "${it?.modelName ?: ""} ${it?.modelYear ?: ""}"
    }.stateInValue("")

    private val _orderReady: StateFlow<Boolean> =
        order.map { it?.ready ?: false }.stateInValue(false)

    private val orderDetails: Flow<OrderLine?> = order.map { it?.orderLine }

    /**
     * Keeps the text before the first "T" of the delivery timestamp. A value with no "T" is
     * returned whole.
     */
    private val _deliveryDate: StateFlow<String> =
        orderDetails.map { it?.deliveryDateTime?.split("T")?.firstOrNull() ?: "" }.stateInValue("")

    private val _deliveryTime: StateFlow<String> =
        orderDetails.map {
            // Takes the segment after the last "T". If there is no "T", this is the whole string.
            val time = it?.deliveryDateTime?.split("T")?.lastOrNull()
            // Drops fractional seconds, so "12:30:45.000Z" becomes "12:30:45". A time with no "."
            // keeps any zone suffix.
            val formattedTime = time?.split(".")?.firstOrNull() ?: ""
            formattedTime
        }.stateInValue("")


    private val _deliveryAddress = orderDetails.map { it?.deliveryAddress ?: "" }
        .stateInValue("")

    /**
     * Loading starts as true and error as false, so the screen shows loading until a caller
     * changes these.
     */
    private val _loadingState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private val _errorState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Retailer name, then city, region and postal code, then country of the order's retailer.
    private val _retailerInfo: StateFlow<String> =
        order.combine(retailer) { order, retailer ->
            val orderRetailerId = order?.retailerReference?.retailerId
            // The name always comes from the first details entry and is not matched against the
            // order's retailer id.
            val mainRetailer = retailer?.details?.firstOrNull()
            val currentRetailer =
                retailer?.locations?.firstOrNull { it.id == orderRetailerId }
            val address = currentRetailer?.addresses?.firstOrNull()
            val city = address?.city
            // This is non-null whenever an address exists, even when it is "". Region "CA" with
            // postal "94105" gives "CA 94105". Postal code alone gives " 94105".
            val pinCode = address?.let {
                (if (it.region != null) "${it.region}" else "") + (if (it.postalCode != null
                ) " " + it.postalCode else "")
            }
            // Converts a country code to its display name in the default locale, for example "US"
            // to "United States" in English.
            val country = address?.countryCode?.let { Locale("", it).displayCountry }
            // A full result reads "Name\nCity,CA 94105,\nUnited States".
            val detail = StringBuilder(mainRetailer?.name ?: "")
                .apply {
                    if (city != null) {
                        append("\n")
                        append(city)
                    }
                    if (pinCode != null) {
                        append(",")
                        append(pinCode)
                    }
                    if (country != null) {
                        append(",")
                        append("\n")
                        append(country)
                    }
                }
                .toString()
            detail
        }.stateInValue("")

    override val orderNumber: StateFlow<String>
        get() = _orderNumber

    override val vehicleOptions: StateFlow<List<String>>
        get() = _vehicleOptions

    override val vehicleModel: StateFlow<String>
        get() = _vehicleModel

    override val vehicleVariant: StateFlow<String>
        get() = _vehicleVariant

    override val vehicleColor: StateFlow<String>
        get() = _vehicleColor

    override val vehicleEngine: StateFlow<String>
        get() = _vehicleEngine

    override val vehicleFuel: StateFlow<String>
        get() = _vehicleFuel

    override val vehicleName: StateFlow<String>
        get() = _vehicleName

    override val orderReady: StateFlow<Boolean>
        get() = _orderReady


    override val deliveryTime: StateFlow<String>
        get() = _deliveryTime

    override val deliveryDate: StateFlow<String>
        get() = _deliveryDate

    override val deliveryAddress: StateFlow<String>
        get() = _deliveryAddress

    /**
     * Exposed as MutableStateFlow, so callers can write it directly as well as through
     * setLoadingState.
     */
    override val loadingState: MutableStateFlow<Boolean>
        get() = _loadingState

    override val errorState: MutableStateFlow<Boolean>
        get() = _errorState

    override val retailerInfo: StateFlow<String>
        get() = _retailerInfo

    private val _orderDate: StateFlow<String> = order
        .map {
            val date = it?.orderDate ?: ""
            // Like the delivery date, keeps only the part before the first "T". A null order date
            // gives "".
            val formattedValue = date.split("T").firstOrNull() ?: ""
            formattedValue
        }
        .stateInValue("")
    override val orderDate: StateFlow<String>
        get() = _orderDate

    /**
     * Selection starts at index 0, and price loading starts as true until a caller clears it.
     */
    private val _selectedIndex = MutableStateFlow(0)
    private val _priceLoading = MutableStateFlow(true)

    private val _priceError = MutableStateFlow(false)

    override val selectedIndex: MutableStateFlow<Int>
        get() = _selectedIndex
    override val priceError: MutableStateFlow<Boolean>
        get() = _priceError
    override val priceLoading: MutableStateFlow<Boolean>
        get() = _priceLoading

    /**
     * Uses the first non-null price component of type MONTHLY_PRICE. Missing data gives 0.0, which
     * is then shown as a formatted zero.
     */
    val monthlyPriceAmount: Flow<Double> = cbvSubscriptionData.map { data: CbvSubscriptionData? ->
        data?.priceComponents?.filterNotNull()?.firstOrNull { p: PriceComponent ->
            p.priceComponentType == PriceComponent.PriceComponentType.MONTHLY_PRICE
        }?.price?.amount?.toDouble() ?: 0.0
    }


    val currencyCode: Flow<String?> = cbvSubscriptionData
        .map { data: CbvSubscriptionData? ->
            data?.currency
        }


    /**
     * Both inputs come from cbvSubscriptionData, so combine emits once both have produced a value
     * for the current subscription data.
     */
    private val _monthlyCost: StateFlow<String> = combine(
        monthlyPriceAmount,
        currencyCode
    ) { amount: Double, currency: String? ->
        currency?.let {
            // Currency.getInstance throws IllegalArgumentException for a code that is not a known
            // ISO 4217 currency.
            currencyFormatter().currency = Currency.getInstance(currency)
        }
        currencyFormatter().format(amount)
    }.stateInValue("")

    override val monthlyCost: StateFlow<String>
        get() = _monthlyCost

    val mileageValue: Flow<Double> = cbvSubscriptionData.map { data: CbvSubscriptionData? ->
        data?.mileage?.value ?: 0.0
    }


    val mileageUnit: Flow<String?> = cbvSubscriptionData.map { data: CbvSubscriptionData? ->
        data?.mileage?.unitOfMeasure
    }

    /**
     * The mapper only gates output: the result is "" until one is set. toInt truncates, so 15000.9
     * with "km" gives "15000 km". A null unit leaves a trailing space.
     */
    private val _yearlyMileage: StateFlow<String> = combine(
        resourceMapper,
        mileageValue,
        mileageUnit
    ) { mapper: ResourceMapper?, value: Double, unit: String? ->
        if (mapper == null) "" else "${value.toInt()} ${unit.orEmpty()}"
    }.stateInValue("")
    override val yearlyMileage: StateFlow<String>
        get() = _yearlyMileage


    /**
     * StateFlow ignores a value equal to the current one, so setting an equal order triggers no
     * recomputation.
     */
    override fun setOrder(order: Order2) {
        this.order.value = order
    }

    override fun setCbvSubscriptionData(cbvSubscriptionDataDTO: CbvSubscriptionData) {
        this.cbvSubscriptionData.value = cbvSubscriptionDataDTO
    }

    override fun setScreenSize(screenWidthPixels: Int, screenHeightPixels: Int) {
        this.screenWidthPixels = screenWidthPixels
        this.screenHeightPixels = screenHeightPixels
    }

    override fun setResourceMapper(resourceMapper: ResourceMapper) {
        this.resourceMapper.value = resourceMapper
    }

    override fun setSelectedIndex(index: Int) {
        // Writes through the public property, which returns the same flow as _selectedIndex.
        this.selectedIndex.value = index
    }

    override fun setErrorState(isError: Boolean) {
        this.errorState.value = isError
    }

    override fun setLoadingState(isLoading: Boolean) {
        this.loadingState.value = isLoading
    }

    override fun setPriceError(isError: Boolean) {
        this.priceError.value = isError
    }

    /**
     * Triggers recomputation of the retailer info together with the current order.
     */
    override fun setRetailer(retailer: Retailer) {
        this.retailer.value = retailer
    }

    override fun setPriceLoading(isLoading: Boolean) {
        this.priceLoading.value = isLoading
    }

}
