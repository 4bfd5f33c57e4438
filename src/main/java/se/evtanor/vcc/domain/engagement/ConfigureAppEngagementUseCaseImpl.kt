/*
 * Keeps in-app engagement in step with the signed-in user and the selected vehicle. Calling invoke
 * starts two flow collections in a scope built from the caller's coroutine context, so they run
 * until that context is cancelled. User or feature changes either close the engagement channel or
 * send it a user event. Vehicle changes replace the engagement attributes.
 */
package se.evtanor.vcc.domain.engagement

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nu.Attribute
import nu.EngagementAttribution
import se.evtanor.vcc.common.inappengagement.EngagementEvents
import se.evtanor.vcc.common.inappengagement.Session
import se.evtanor.vcc.domain.user.GetOnUserChangedObservableUseCase
import se.evtanor.vcc.domain.vehicle.GetOnSelectedVehicleChangedObservable
import se.evtanor.vcc.featuretoggle.GetOnUserFeaturesChangedObservableUseCase
import se.evtanor.vcc.plugins.inappengagement.EngagementChannel
import se.evtanor.vcc.servicelayer.misc.vocconfigurationapi.MarketProvider
import se.evtanor.vcc.user.User
import se.evtanor.vcc.vehicle.Vehicle

class ConfigureAppEngagementUseCaseImpl(
    private val engagementChannel: EngagementChannel,
    private val userEngagementAttribution: EngagementAttribution,
    private val getOnUserChangedObservable: GetOnUserChangedObservableUseCase,
    private val getOnSelectedVehicleChangedObservable: GetOnSelectedVehicleChangedObservable,
    private val getOnUserFeaturesChangedObservableUseCase: GetOnUserFeaturesChangedObservableUseCase,
    private val marketProvider: MarketProvider,
) : ConfigureUserMarketUseCase {
    /**
     * Returns once both collections are launched, so runCatching covers only the launching.
     * Failures inside the launched collections reach the caller's Job and never appear in this
     * Result.
     */
    override suspend operator fun invoke(): Result<Unit> = runCatching {
        openAndCloseChannelOnSignInSignOut()
        updateAttributeOnSelectedVehicleChanged()
    }

    /**
     * combine emits nothing until both flows have emitted at least once. After that, every
     * features change sends the event again for the same user.
     */
    private suspend fun openAndCloseChannelOnSignInSignOut() {
        // The current user is re-emitted whenever the user's features change.
        combine(getOnUserChangedObservable(), getOnUserFeaturesChangedObservableUseCase()) { user, _ ->
            user
        }.onEach { user ->
            if (user == null) {
                engagementChannel.close()
            } else {
                openEngagementChannelAndFlushEventsFor(user)
            }
        }.launchIn(CoroutineScope(coroutineContext))
    }

    private suspend fun openEngagementChannelAndFlushEventsFor(user: User) {
        // The market is read again on each emission, so every event uses the provider's current
        // market.
        val market = marketProvider.getMarket()
        val event = EngagementEvents.createEvent(user, market, "5.17.1")
        engagementChannel.send(event)
    }

    private suspend fun updateAttributeOnSelectedVehicleChanged() {
        getOnSelectedVehicleChangedObservable().onEach { vehicle: Vehicle? ->
            val attributes = ArrayList<Attribute>()
            attributes.add(Session.vehicleAttribute(vehicle))

            // A null vehicle gives a list holding only the vehicle attribute built from null; a
            // vehicle adds model and market attributes, for three in all.
            if (vehicle != null) {
                attributes.add(Session.vehicleModelAttribute(vehicle))
                attributes.add(Session.marketAttribute(vehicle.vehicleData.marketInfo.market))
            }
            // The full list is passed on every vehicle emission.
            userEngagementAttribution.setAttributes(attributes)
        }.launchIn(CoroutineScope(coroutineContext))
    }
}
