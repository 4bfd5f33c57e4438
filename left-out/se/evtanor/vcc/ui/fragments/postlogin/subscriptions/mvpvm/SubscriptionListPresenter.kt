/*
 * Loads the vehicle's subscriptions when the presenter is created and routes subscription taps.
 * loadSubscriptions sets the Loading view state, then fetches through the repository inside
 * withLoading using the vehicle's vin and its converted status timestamp. On failure it switches
 * the view state to Error. A click is tracked through analytics before navigateToSubscription
 * picks the destination.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.mvpvm

import com.galrebex.presentation.mvpvm.VocPresenter
import app.subscriptions.SubscriptionRepository
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.Subscription
import se.evtanor.vcc.utils.UnitUtil
import se.evtanor.vcc.vehicle.Vehicle

class SubscriptionListPresenter(
    viewData: ConfigureFetchCASTopViewImagesUseCase,
    private val navigation: EventFactory,
    private val analytics: GetVehicleUseCase,
    private val vehicle: Vehicle?,
    private val unitUtil: UnitUtil,
    private val subscriptionRepository: SubscriptionRepository
) : VocPresenter<ConfigureFetchCASTopViewImagesUseCase>(viewData, navigation, analytics),
    AppointmentSummaryValetContract {

    override fun onSubscriptionClicked(subscription: Subscription) {
        analytics.trackSubscriptionClicked(subscription.id)
        navigateToSubscription(subscription)
    }

    override fun onCreate() {
        super.onCreate()
        loadSubscriptions()
    }

    fun showError() {
        viewData().viewState().value = ConfigureFetchCASTopViewImagesUseCase.ViewState.Error
    }

    fun showLoading() {
        viewData().viewState().value = ConfigureFetchCASTopViewImagesUseCase.ViewState.Loading
    }

    /**
     * Work runs in the launched coroutine, so showLoading and showError change view state from
     * inside that scope.
     */
    fun loadSubscriptions() {
        launch {
            showLoading()
            withLoading(viewData()::loading) {
                // A null vehicle or any missing link in the details chain falls back to defaults
                // instead of failing here.
                val vin = vehicle?.details()?.info()?.vin() ?: ""
                val eventTimestamp = vehicle?.details()?.status()?.timestamp() ?: 0L
                // The converted value is truncated by toInt, so any fractional part is dropped.
                val time = unitUtil.convert(eventTimestamp).toInt()
                subscriptionRepository.fetchSubscriptions(vin, null, time).onFailure {
                    showError()
                }
            }
        }
    }

    fun navigateToSubscription(subscription: Subscription) {
        // Only this one id opens the separate app through navigation; every other id opens the
        // subscription's own screen.
        if (subscription.id == "volvo_cars_app") {
            navigation.openGalreBexApp()
        } else {
            navigation.openSubscription(subscription)
        }
    }
}
