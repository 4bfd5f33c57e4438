/*
 * Drives the subscription details screen. start pushes the car and feature configuration into the
 * view model, then fetches the subscription from one of two sources, chosen by the
 * showCbVUsFeatures flag. The US source also supplies FAQ and upgrade links and starts an
 * insurance card lookup. The session source starts the usage mileage and phone number loads.
 * Results land in view model fields that the open* methods later read to navigate, so most actions
 * do nothing until their load has succeeded.
 */
package com.galrebex.carebyvolvosubscription.ui.details

import com.galrebex.carebyvolvosubscription.data.cbvSubscriptionUS.CbVSubscriptionUSProvider
import com.galrebex.carebyvolvosubscription.data.cbvSubscriptionUS.toCbvSubscription
import com.galrebex.carebyvolvosubscription.data.usagemileages.UsageMileage
import com.galrebex.carebyvolvosubscription.data.usagemileages.UsageMileagesProvider
import com.galrebex.carebyvolvosubscription.ui.CbvCar
import com.galrebex.carebyvolvosubscription.ui.CbvFeatures
import com.galrebex.carebyvolvosubscription.ui.CbvSubsriptionsSession
import com.galrebex.carebyvolvosubscription.ui.DayCounter
import com.galrebex.carebyvolvosubscription.ui.DistanceFormatter
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter

class SubscriptionDetailsPresenter(
    viewData: SubscriptionDetailsViewModel,
    private val navigation: SubscriptionDetailsNavigator,
    private val configuration: CbvFeatures.FeaturesConfiguration,
    private val car: CbvCar,
    private val session: CbvSubsriptionsSession,
    private val usageMileagesProvider: UsageMileagesProvider<UsageMileage>,
    private val cbVSubscriptionUSProvider: CbVSubscriptionUSProvider,
    private val dateUtils: DayCounter,
    private val textUtil: DistanceFormatter,
    private val errorHandler: ErrorHandler,
    private val phoneNumberProvider: CbvFeatures.StringProvider,
) : VocPresenter<SubscriptionDetailsViewModel>(viewData, navigation, viewData::loading) {

    override fun start() {
        super.start()
        viewModel.setCar(car)
        // This must come before loadSubscription, which reads the flag from the view model rather
        // than from the constructor field.
        viewModel.configuration = configuration
        loadSubscription()
    }

    /**
     * Failures are not shown to the user and are only flagged in usageMileagesError. A later
     * success clears the flag, so loadUsageMileagesForSubscription works as a retry.
     */
    private fun loadUsageMileagesData(contractId: String) = whileLoading(viewModel::loadingUsageMileages) {
        usageMileagesProvider.getUsageMileages(contractId)
            .onFailure {
                viewModel.usageMileagesError = true
                errorHandler.handleSilently("usage_mileages_data_fetch", it)
            }
            .onSuccess {
                viewModel.usageMileagesError = false
                viewModel.usageMileages = it
            }
    }

    private fun loadSubscription() = launch {
        // Subscriptions with US features come from a separate provider
        if (viewModel.configuration?.showCbVUsFeatures == true) {
            cbVSubscriptionUSProvider.loadCbvSubscription(car.vin)
                .onFailure {
                    // A failed fetch is presented with two choices: close the screen, or rerun
                    // this whole method.
                    errorHandler.handlePresentedError(
                        "subscription_fetch",
                        it,
                        navigation::close,
                        ::loadSubscription
                    )
                    // This branch never calls loadUsageMileagesData, so the mileage loading flag
                    // is cleared here directly on both outcomes.
                    viewModel.loadingUsageMileages = false
                }
                .onSuccess { cbvSubscriptionWithUSFeatures ->
                    viewModel.subscription = cbvSubscriptionWithUSFeatures.toCbvSubscription()
                    // contractDays is left unchanged when the start date is null.
                    cbvSubscriptionWithUSFeatures.startDate?.run {
                        viewModel.contractDays = dateUtils.countDays(time)
                    }
                    cbvSubscriptionWithUSFeatures.subscriptionFaqUrl?.let {
                        viewModel.setServiceLink(it)
                    }
                    cbvSubscriptionWithUSFeatures.upgradeUrl?.let {
                        // The upgrade URL is stored through setContractNumber, and openUpgradePage
                        // reads it back with getContractNumber.
                        viewModel.setContractNumber(it)
                    }
                    viewModel.loadingUsageMileages = false
                    viewModel.displayText = textUtil.formatDistance(car.mileage)
                    // The insurance card is fetched only for US-feature subscriptions, and only
                    // after the subscription itself loaded.
                    loadInsuranceCard()
                }
        } else {
            session.getSubscriptionForVin(car.vin)
                .onFailure {
                    errorHandler.handlePresentedError(
                        "subscription_fetch",
                        it,
                        navigation::close,
                        ::loadSubscription
                    )
                }
                .onSuccess {
                    viewModel.subscription = it
                    it.startDate?.run {
                        viewModel.contractDays = dateUtils.countDays(time)
                    }
                    // Without a contract id, no mileage request is made.
                    it.contractId?.let { loadUsageMileagesData(it) }
                    loadPhoneNumber()
                }
        }
    }
    private fun loadInsuranceCard() = launch {
        cbVSubscriptionUSProvider.loadInsuranceCard(car.vin)
            .onFailure {
                errorHandler.handleSilently("insurance_card_data_fetch", it)
                // A failure is not shown to the user, and the link is reset so that
                // openServiceRequest does not pass an earlier value.
                viewModel.insuranceCardLink = ""
            }
            .onSuccess {
                viewModel.insuranceCardLink = it.insuranceLink
            }
    }

    /**
     * A failure is ignored and leaves phoneNumber unset, so openInsuranceLink has nothing to call.
     */
    private fun loadPhoneNumber() = launchUnit {
        phoneNumberProvider.getPhoneNumber()
            .onSuccess {
                viewModel.phoneNumber = it
            }
    }

    fun openDocuments() {
        // Does nothing until a subscription with a vin has loaded.
        viewModel.subscription?.vin?.let {
            navigation.openDocuments(it)
        }
    }

    fun openPaymentDetails() {
        // Does nothing until the loaded subscription has a contract id.
        viewModel.subscription?.contractId?.let {
            navigation.openPaymentDetails(it)
        }
    }

    fun openRoadservicePhoneLink() = navigation.dialPhone(viewModel.roadsidePhoneNumber)

    fun openEmailLink() = navigation.composeEmailWithSubject(viewModel.getSupportEmail(), viewModel.getCallbackEmailSubject())
    /**
     * Within this presenter, only the US-feature branch of loadSubscription sets the service link,
     * so nothing opens when getServiceLink returns null.
     */
    fun openFaqLink() = viewModel.getServiceLink()?.let(navigation::openUrl)
    fun openGlassClaim() = navigation.openUrl(viewModel.fixMyGlassUrl)
    /**
     * Calls the number fetched by loadPhoneNumber, and does nothing before that load succeeds.
     */
    fun openInsuranceLink() = viewModel.phoneNumber?.let(navigation::callPhone)
    fun openServiceRequest() = navigation.openInsuranceCard(viewModel.insuranceCardLink)
    fun openUpgradePage() = viewModel.getContractNumber()?.let { navigation.openWebsite(it) }
    /**
     * Returns null without loading when there is no subscription or no contract id.
     */
    fun loadUsageMileagesForSubscription() = viewModel.subscription?.contractId?.let { loadUsageMileagesData(it) }
}
