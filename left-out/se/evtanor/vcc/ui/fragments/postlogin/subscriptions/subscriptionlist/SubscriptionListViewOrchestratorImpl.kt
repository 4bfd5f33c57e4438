/*
 * Drives the subscription list screen. On start it records a screen view, shows the vehicle if
 * there is one, starts observing the subscription and add-on streams for the presentable, and then
 * fetches fresh data under a loading state. Clicks on subscriptions and add-ons become navigation
 * calls keyed on fixed string identifiers, and unknown add-on types go to the crash reporter. A
 * failed fetch shows an error on the presentable but does not stop the add-on load that follows.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist

import com.galrebex.observability.crashes.domain.CrashReporter
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.domain.entity.AttSubscription
import com.galrebex.subscriptions.domain.entity.SxmSubscription
import com.galrebex.subscriptions.domain.usecase.FetchSubscriptionsUseCase
import com.galrebex.subscriptions.domain.usecase.GetAddonsObservableUseCase
import com.galrebex.subscriptions.domain.usecase.GetSubscriptionByIdUseCase
import com.galrebex.subscriptions.domain.usecase.PaymentNavigation
import com.galrebex.subscriptions.domain.usecase.QuickSignInOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.utils.format.UnitUtil
import vehicledata.Vehicle

/**
 * The lambda given to the base class forwards each flag to presentable.setFlag;
 * BaseViewOrchestrator decides what those flags mean.
 */
class SubscriptionListViewOrchestratorImpl(
    private val presentable: SubscriptionListContract.SubscriptionListPresentable,
    private val navigation: SubscriptionNavigation,
    private val analytics: SubscriptionAnalytics,
    private val vin: String,
    private val vehicle: Vehicle?,
    private val unitUtil: UnitUtil,
    private val getSubscriptionByIdUseCase: GetSubscriptionByIdUseCase,
    private val getSubscriptionsObservableUseCase: QuickSignInOrchestrator,
    private val fetchSubscriptionsUseCase: FetchSubscriptionsUseCase,
    private val getAddonsObservableUseCase: GetAddonsObservableUseCase,
    private val loadAddonsUseCase: PaymentNavigation,
    private val crashReporter: CrashReporter,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
    { presentable.setFlag(it) }
), SubscriptionListViewOrchestrator {

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()

        vehicle?.let {
            presentable.showVehicle(it)
        }

        // loadSubscriptions never passes its results to the presentable, so subscriptions and
        // add-ons reach the screen only through the streams observed here.
        presentSubscriptions()
        loadSubscriptions()
    }

    override fun onSubscriptionClicked(subscriptionId: String) {
        launchInViewScope {
            var resolvedId = subscriptionId
            var subscriptionType: String? = null

            // The lookup only decides subscriptionType. A failed lookup, or a subscription of
            // another type, leaves it null, and navigation still happens with the clicked id.
            val result = getSubscriptionByIdUseCase(subscriptionId, vin)
            if (result.isSuccess) {
                // AT&T and SiriusXM subscriptions are opened with their own type
                when (result.getOrNull()) {
                    is AttSubscription -> {
                        resolvedId = "att_subscription"
                        subscriptionType = "att_subscription"
                    }
                    is SxmSubscription -> {
                        resolvedId = "sxm_subscription"
                        subscriptionType = "sxm_subscription"
                    }
                    else -> {
                        // use as-is
                    }
                }
            }

            navigateToSubscription(vin, subscriptionId, subscriptionType)
        }
    }

    private fun navigateToSubscription(vin: String, resolvedId: String, subscriptionType: String?) {
        // For example, "cam360" opens navigateToCam360(vin), while an unlisted id such as "abc"
        // goes to navigateToSubscriptionDetail(vin, "abc", subscriptionType).
        when (resolvedId) {
            "service_plan" -> {
                navigation.navigateToServicePlan(vin)
            }
            "cam360" -> {
                navigation.navigateToCam360(vin)
            }
            "volvo_cars_app" -> {
                navigation.navigateToGalreBexApp(vin)
            }
            "Extended Warranty" -> {
                navigation.navigateToCaltaRen()
            }
            else -> {
                navigation.navigateToSubscriptionDetail(vin, resolvedId, subscriptionType)
            }
        }
    }

    override fun onAddonClicked(addonType: String) {
        // Only "cam360" has a destination. Any other value is reported as a non-fatal exception,
        // and the click does nothing else.
        when (addonType) {
            "cam360" -> {
                navigation.navigateToCam360Addon(vin)
            }
            else -> {
                // Report unknown addon type to crash reporting
                crashReporter.reportException(
                    Exception("on unknown addon type click: $addonType")
                )
            }
        }
    }

    private fun loadSubscriptions() {
        launchWithLoading {
            val result = fetchSubscriptionsUseCase(vin)
            // A failed fetch shows the error but does not return, so the add-on load below still
            // runs. One load can therefore call showError twice.
            if (result.isFailure) {
                presentable.showError()
            }

            // Add-ons depend on the vehicle's region and converted odometer reading
            val region = vehicle?.snapshot?.region?.code ?: ""
            // With no vehicle or no odometer, the reading falls back to 0L before unitUtil
            // converts it. The converted distance is then passed through toInt for the add-on
            // load.
            val mileage = unitUtil.convertDistance(vehicle?.snapshot?.odometer?.value ?: 0L).toInt()
            val addonResult = loadAddonsUseCase.load(region, vin, mileage)
            if (addonResult.isFailure) {
                presentable.showError()
            }
        }
    }

    private fun presentSubscriptions() {
        launchInViewScope {
            // Each emitted value is passed unchanged to showSubscriptions, just as each add-on
            // emission below goes to showAddons.
            getSubscriptionsObservableUseCase().collectInView {
                presentable.showSubscriptions(it)
            }
            getAddonsObservableUseCase().collectInView { addons ->
                presentable.showAddons(addons)
            }
        }
    }
}
