/*
 * Drives the subscription details screen for one car. start copies the car and the feature
 * configuration into the shared viewData, then loads the subscription. The load takes one of two
 * paths, chosen by the US subscription flag. The US path reads the US provider and then fetches an
 * insurance card. The other path reads the session and then fetches usage mileages for the
 * contract and a phone number. Every result and loading flag lives on viewData, and each click
 * handler reads it, so a click before a load finishes sees only what is already set.
 */
package com.galrebex.cbv.subscriptions.presentation.details

import com.galrebex.cbv.CbvCar
import com.galrebex.cbv.subscriptions.presentation.CbvSubscriptions
import com.galrebex.cbv.subscriptions.presentation.CbvSubsriptionsSession
import com.galrebex.cbv.subscriptions.presentation.DateUtils
import com.galrebex.cbv.subscriptions.presentation.TextUtil
import com.galrebex.cbvs.cbvSubscriptionUS.CbVSubscriptionUSProvider
import com.galrebex.cbvs.cbvSubscriptionUS.CbvSubscriptionMapper
import com.galrebex.cbvs.usagemileages.UsageMileage
import com.galrebex.cbvs.usagemileages.UsageMileagesProvider
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter

/**
 * Hands viewData::loading to VocPresenter along with navigation and analytics; the usage mileage
 * load passes its own flag, loadingUsageMileages, instead.
 */
class SubscriptionDetailsPresenter(
    viewData: SubscriptionDetailsViewData,
    private val navigation: SubscriptionNavigation,
    private val analytics: SubscriptionAnalytics,
    private val configuration: CbvSubscriptions.FeaturesConfiguration,
    val car: CbvCar,
    private val session: CbvSubsriptionsSession,
    private val usageMileagesProvider: UsageMileagesProvider<UsageMileage>,
    private val cbVSubscriptionUSProvider: CbVSubscriptionUSProvider,
    private val dateUtils: DateUtils,
    private val textUtil: TextUtil,
    private val errorHandler: ErrorHandler,
    private val phoneNumberProvider: CbvSubscriptions.PhoneNumberProvider,
) : VocPresenter<SubscriptionDetailsViewData>(
    viewData,
    navigation,
    analytics,
    viewData::loading,
) {
    override fun start() {
        super.start()
        viewData.car = car
        // This must come before loadSubscription, which reads viewData.configuration rather than
        // the constructor field to pick its source. With a null configuration, the == true check
        // fails and the session path runs.
        viewData.configuration = configuration
        loadSubscription()
    }

    fun onContractClicked() {
        // The click is tracked only when a contract id exists, so taps before the load finishes
        // send neither analytics nor navigation.
        viewData.subscription?.contractId?.let {
            analytics.trackContractClicked()
            navigation.navigateToContract(it)
        }
    }

    fun onContactClicked() {
        viewData.vehicleName?.let {
            navigation.openContact(it)
        }
    }

    fun onVinClicked() {
        viewData.subscription?.vin?.let {
            analytics.trackVinClicked()
            navigation.navigateToVin(it)
        }
    }

    /**
     * Does nothing until a subscription with a contract id is stored, so it cannot run ahead of
     * loadSubscription.
     */
    fun loadUsageMileagesIfContract() {
        viewData.subscription?.contractId?.let {
            loadUsageMileagesData(contractId = it)
        }
    }

    fun loadSubscription() {
        launch {
            // US subscriptions come from their own provider and load no usage mileages
            if (viewData.configuration?.isUsSubscriptionEnabled() == true) {
                // onFailure returns the same Result, so the let block below runs in both cases.
                // getOrNull gives null on failure, so viewData is filled only on success.
                cbVSubscriptionUSProvider.getSubscription(car.vin)
                    .onFailure { exception ->
                        errorHandler.handleErrorWithRetry(
                            pageTag = "subscription_fetch",
                            throwable = exception,
                            onExit = { navigation.navigateBack() },
                            onRetry = { loadSubscription() },
                        )
                        // This path never calls loadUsageMileagesData, so it clears
                        // loadingUsageMileages itself, both here on failure and again on success.
                        viewData.loadingUsageMileages = false
                    }
                    .let {
                        it.getOrNull()?.let { cbvSubscription ->
                            viewData.subscription = CbvSubscriptionMapper.map(cbvSubscription)
                            cbvSubscription.startDate?.let { date ->
                                viewData.contractDays = dateUtils.daysSince(date.time)
                            }
                            // vehicleId is later read by onFaqClicked and vehicleName by
                            // onContactClicked; a missing URL leaves the earlier value in place.
                            cbvSubscription.subscriptionFaqUrl?.let { vehicle ->
                                viewData.vehicleId = vehicle
                            }
                            cbvSubscription.upgradeUrl?.let { name ->
                                viewData.vehicleName = name
                            }
                            viewData.loadingUsageMileages = false
                            viewData.legalLink = textUtil.legalText(car.mileage)
                            // The insurance card is fetched only after a successful US
                            // subscription fetch.
                            loadInsuranceCard()
                        }
                    }
            } else {
                // The retry callback calls loadSubscription again, which re-checks the US flag
                // before choosing a source.
                session.getSubscriptionForVin(car.vin)
                    .onFailure { exception ->
                        errorHandler.handleErrorWithRetry(
                            pageTag = "subscription_fetch",
                            throwable = exception,
                            onExit = { navigation.navigateBack() },
                            onRetry = { loadSubscription() },
                        )
                    }
                    .let {
                        it.getOrNull()?.let { subscription ->
                            viewData.subscription = subscription

                            subscription.startDate?.let { date ->
                                viewData.contractDays = dateUtils.daysSince(date.time)
                            }
                            // A subscription without a contract id starts no mileage load, so
                            // usageMileages keeps whatever it held before.
                            subscription.contractId?.let { contract ->
                                loadUsageMileagesData(contract)
                            }
                            loadPhoneNumber()
                        }
                    }
            }
        }
    }

    fun loadUsageMileagesData(contractId: String) {
        // Passes the loadingUsageMileages property itself rather than its value, so
        // launchWithLoading can work with that flag.
        launchWithLoading(viewData::loadingUsageMileages) {
            usageMileagesProvider
                .getUsageMileages(contractId)
                .onFailure { exception ->
                    viewData.usageMileagesError = true
                    errorHandler.handleError(
                        pageTag = "usage_mileages_data_fetch",
                        throwable = exception,
                    )
                }
                .let {
                    it.getOrNull()?.let { mileage ->
                        viewData.usageMileagesError = false
                        viewData.usageMileages = mileage
                    }
                }
        }
    }

    fun onHelpClicked() {
        // The link is passed as it stands, even if the card load has not finished or has failed.
        navigation.openInsuranceCard(viewData.insuranceCardLink)
    }

    fun loadInsuranceCard() {
        launch {
            cbVSubscriptionUSProvider.getInsuranceCard(car.vin)
                .onFailure { exception ->
                    errorHandler.handleError(
                        pageTag = "insurance_card_data_fetch",
                        throwable = exception,
                    )
                    // A failure overwrites any link stored by an earlier successful load.
                    viewData.insuranceCardLink = ""
                }
                .let {
                    it.getOrNull()?.let { insuranceCard ->
                        viewData.insuranceCardLink = insuranceCard.insuranceLink
                    }
                }
        }
    }

    fun onBillingClicked() {
        viewData.serviceUrl?.let {
            navigation.openServiceUrl(it)
        }
    }

    fun onTripClicked() {
        // Neither supportEmail nor requestCallbackEmailSubject is assigned by this presenter's
        // loads; both are read straight from viewData.
        navigation.openSupportEmail(
            supportMail = viewData.supportEmail,
            emailSubject = viewData.requestCallbackEmailSubject,
        )
    }

    fun onFaqClicked() {
        viewData.vehicleId?.let {
            navigation.openVehicleFaq(it)
        }
    }

    fun onMoreClicked() {
        navigation.openMore(viewData.phoneNumber)
    }

    fun onUpgradeClicked() {
        navigation.callSupport(viewData.supportPhoneNumber)
    }

    /**
     * Only success is handled, so a failed lookup leaves phoneNumber unchanged for onMoreClicked.
     * Only the session path calls this.
     */
    private fun loadPhoneNumber() {
        launchInScope {
            phoneNumberProvider.getPhoneNumber()
                .onSuccess { phoneNumber ->
                    viewData.phoneNumber = phoneNumber
                }
        }
    }
}
