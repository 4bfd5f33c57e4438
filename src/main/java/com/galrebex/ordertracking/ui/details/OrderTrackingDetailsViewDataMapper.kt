package com.galrebex.ordertracking.ui.details

import app.retailer.dto.RetailerDTO
import formatting.getCurrencyFormat
import com.galrebex.ordertracking.model.Order2
import com.galrebex.ordertracking.model.SalesType
import com.galrebex.parch.toStateFlow
import subscriptions.dto.CbvSubscriptionDataDTO as CbvSubscriptionDataDto
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class OrderTrackingDetailsViewDataMapper : OrderTrackingDetailsContract.PresenterViewData {
    /**
     * Every source starts as null, so each derived flow shows its empty default ("", false or an
     * empty list) until the matching setter runs.
     */
    private val resourceMapperState = MutableStateFlow<ResourceMapper?>(null)
    private val orderState = MutableStateFlow<Order2?>(null)
    private val retailerState = MutableStateFlow<RetailerDTO?>(null)

    private val subscriptionState = MutableStateFlow<CbvSubscriptionDataDto?>(null)
    private val customerInfo = orderState.map { it?.car }

    override val orderNumber = orderState.map { it?.orderNumber.orEmpty() }.toStateFlow("")
    override val featureList = customerInfo.map { it?.features.orEmpty() }.toStateFlow(emptyList())
    private val accessoryList = customerInfo.map { it?.accessories.orEmpty() }.toStateFlow(emptyList())
    override val customerEmail = customerInfo.map { it?.email.orEmpty() }.toStateFlow("")
    override val vehicleName = customerInfo.map { it?.name.orEmpty() }.toStateFlow("")
    override val vehicleModel = customerInfo.map { it?.model.orEmpty() }.toStateFlow("")
    override val customerPhone = customerInfo.map { it?.phone.orEmpty() }.toStateFlow("")
    override val statusText = customerInfo.map { it?.status.orEmpty() }.toStateFlow("")
    override val customerFullName = customerInfo.map { "${it?.firstName} ${it?.lastName}" }.toStateFlow("")

    // Only car orders sold as a subscription count as subscriptions.
    override val isSubscription = orderState.map { order ->
        order?.productType == "CAR" && order?.partner?.salesType == SalesType.SUBSCRIPTION
    }.toStateFlow(false)
    val orderDetailsFlow = orderState.map { it?.dealer }
    override val dealerName = orderDetailsFlow.map { it?.name.orEmpty() }.toStateFlow("")
    override val dealerAddress = orderDetailsFlow.map { it?.address.orEmpty() }.toStateFlow("")
    override val dealerPhone = orderDetailsFlow.map { it?.phone.orEmpty() }.toStateFlow("")
    /**
     * Loading starts as true, so the screen reads as loading until setOrderLoading(false) is
     * called.
     */
    override val loadingState = MutableStateFlow(true)
    override val errorState = MutableStateFlow(false)

    /**
     * Recomputed whenever either the order or the retailer changes. It shows only the name part
     * until the retailer arrives, and only the address parts until the order's partner code is
     * known.
     */
    override val retailerInfo = combine(orderState, retailerState) { order, retailer ->
        buildRetailerInfo(order, retailer)
    }.toStateFlow("")

    override val orderDescription = orderState.map { it?.description.orEmpty() }.toStateFlow("")

    override val currentIndex = MutableStateFlow(0)
    override val isRetailerLoading = MutableStateFlow(true)
    override val isError = MutableStateFlow(false)

    /**
     * With no subscription this is 0.0, so the monthly cost is formatted as zero, not left blank.
     */
    private val monthlyCostAmount = subscriptionState.map { it?.monthlyPrice ?: 0.0 }
    private val monthlyPaymentCurrency = subscriptionState.map { it?.currency }
    override val monthlyCost = combine(monthlyCostAmount, monthlyPaymentCurrency) { mileage, currency ->
        currency?.let {
            getCurrencyFormat().currency = Currency.getInstance(currency)
        }
        getCurrencyFormat().format(mileage)
    }.toStateFlow("")

    private val yearlyMileageInput = subscriptionState.map { it?.yearlyMileage ?: 0.0 }
    private val subscriptionLengthInMonths = subscriptionState.map { it?.subscriptionLength.orEmpty() }

    override val yearlyMileage = combine(
        resourceMapperState,
        yearlyMileageInput,
        subscriptionLengthInMonths
    ) { resourceMapper, mileage, months ->
        ""
    }.toStateFlow("")

    private var screenWidthPixels = 0
    private var screenHeightPixels = 0

    override fun setResourceMapper(resourceMapper: ResourceMapper) {
        resourceMapperState.value = resourceMapper
    }
    override fun setOrder(order: Order2) {
        orderState.value = order
    }
    override fun setRetailer(retailer: RetailerDTO) {
        retailerState.value = retailer
    }
    override fun setOrderError(isError: Boolean) {
        this.errorState.value = isError
    }

    override fun setOrderLoading(isLoading: Boolean) {
        this.loadingState.value = isLoading
    }

    override fun setRetailerLoading(isLoading: Boolean) {
        this.isRetailerLoading.value = isLoading
    }

    override fun setRetailerError(isError: Boolean) {
        this.isError.value = isError
    }

    override fun setCurrentIndex(index: Int) {
        currentIndex.value = index
    }

    override fun setCbvSubscription(cbvSubscriptionDataDTO: CbvSubscriptionDataDto) {
        subscriptionState.value = cbvSubscriptionDataDTO
    }

    override fun onScreenSizeChanged(screenWidthPixels: Int, screenHeightPixels: Int) {
        this.screenWidthPixels = screenWidthPixels
        this.screenHeightPixels = screenHeightPixels
    }

    /**
     * Uses the first partner name, and the first address of the first facility whose code matches
     * the order partner's code. Example: name "A", street "Main 1", postal "123", city "Town",
     * code "SE" gives "A\nMain 1,123 Town,\nSweden" in an English default locale.
     */
    private fun buildRetailerInfo(order: Order2?, retailer: RetailerDTO?): String {
        val partnerParmaCode = order?.partner?.partnerParmaCode
        val retailerName = retailer?.partnerNames?.firstOrNull()?.name.orEmpty()
        val retailerAddress = retailer?.facilities
            ?.firstOrNull { it.parmaPartnerCode == partnerParmaCode }
            ?.addresses
            ?.firstOrNull()

        val streetName = retailerAddress?.addressLine1

        val postalCode = retailerAddress?.postalCode
        val cityName = retailerAddress?.city
        // This is non-null whenever an address was found, even with no postal code or city, so a
        // lone "," can still be appended.
        val location = retailerAddress?.let {
            "${postalCode ?: ""}" + (cityName?.let { " $it" } ?: "")
        }

        val countryName = retailerAddress?.countryCode?.let {
            // The country name is shown in the default locale's language.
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
