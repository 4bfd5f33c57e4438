/*
 * Turns sign-in, sign-out and attribute-change broadcasts into analytics and in-app engagement
 * updates. Sign-in invalidates engagement subscriptions, tracks the new auth state, refreshes
 * attribution from server settings, then reads an authentication token in the background and hands
 * it to the tracker as a JWT. When a flag is set, that token read first needs a current user.
 * Sign-out only tracks the auth state. An attribute change rebuilds the user attributes from the
 * session, the settings and the selected vehicle.
 */
package se.evtanor.vcc.common.genericanalytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galrebex.auth.domain.usecase.SuspendStringSource
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import engagement.EngagementAttribution
import se.evtanor.vcc.common.inappengagement.EngagementAttributeFactory
import se.evtanor.vcc.domain.Settings
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import se.evtanor.vcc.domain.user.GetSupportsParseUserFromProfileFirstUseCase
import se.evtanor.vcc.featuretoggle.VehicleFeatureToggleRepository
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.plugins.inappengagement.core.subscription.ContentSubscriptions
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.plugins.voccommon.analytics.AuthStateAction
import se.evtanor.vcc.utils.UserAttributes
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import se.evtanor.vcc.managers.ServerSettings

internal class AnalyticsListenerUpdateBroadcastReceiver(
    private val tracker: AnalyticsTracker,
    private val engagementContentSubscriptions: ContentSubscriptions,
    private val engagementAttribution: EngagementAttribution,
    private val session: Session,
    private val settings: Settings,
    private val serverSettings: ServerSettings,
    private val vehicleRepository: VehicleRepository2,
    private val vehicleFeatureToggleRepository: VehicleFeatureToggleRepository,
    private val getAuthenticationTokenUseCase: SuspendStringSource,
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    private val getSupportsParseUserFromProfileFirstUseCase: GetSupportsParseUserFromProfileFirstUseCase,
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // The Elvis return leaves onReceive when the intent or its action is null, and an action
        // that matches no branch does nothing.
        when (intent?.action ?: return) {
            "LOGGED_IN" -> {
                engagementContentSubscriptions.invalidate()
                tracker.trackAuthState(AuthStateAction.SIGN_IN)
                engagementAttribution.update(EngagementAttributeFactory.forServerSettings(serverSettings))
                // Runs last because it only starts work: the token arrives later on a coroutine,
                // after onReceive has returned.
                updateUserJwtAttributes()
            }

            "LOGGED_OUT" -> {
                tracker.trackAuthState(AuthStateAction.SIGN_OUT)
            }

            "ATTRIBUTES_UPDATED" -> {
                // Built again from current state on each broadcast, so the attributes reflect the
                // vehicle selected at that moment.
                val attributes = UserAttributes(
                    session = session,
                    settings = settings,
                    vehicle = vehicleRepository.getSelectedVehicle(),
                    activeFeatureToggles = vehicleFeatureToggleRepository.activeFeatureToggles(vehicleRepository.getSelectedVehicle()),
                )
                // forUserAttributes may return null, and then the existing attribution is left
                // unchanged.
                EngagementAttributeFactory.forUserAttributes(attributes.attributes())?.let {
                    engagementAttribution.update(it)
                }
            }
        }
    }
    private fun updateUserJwtAttributes() {
        // If the flag is true, the token is read only when getCurrentUser succeeds. Otherwise it
        // is read without that check.
        if (getSupportsParseUserFromProfileFirstUseCase.invoke()) {
            // The user entity carries no token: a signed-in user only gates the token read.
            getAuthorizedUserUseCase.getCurrentUser().onSuccess { updateJwtFromToken() }
        } else {
            updateJwtFromToken()
        }
    }

    private fun updateJwtFromToken() {
        // GlobalScope ties this coroutine to no lifecycle, so it outlives the receiver. A failed
        // token result is dropped and the tracker keeps its previous JWT.
        GlobalScope.launch {
            getAuthenticationTokenUseCase().onSuccess { jwt -> tracker.updateJwt(jwt) }
        }
    }
}
