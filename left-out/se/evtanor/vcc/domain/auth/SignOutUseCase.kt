/*
 * Signs the user out and clears per-user state in a fixed order. It ends the auth session, clears
 * feature toggles, removes cached settings entries and cleans the vehicle repository. It then
 * closes the engagement channel, resets the session to null and clears the CBV session. The app
 * restart comes last and gets the sign-out type.
 */
package se.evtanor.vcc.domain.auth

import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.SettingsImpl
import se.evtanor.vcc.domain.featuretoggle.ClearFeatureToggleUseCase
import se.evtanor.vcc.domain.usecase.SuspendableUseCase
import se.evtanor.vcc.events.SignOutType
import se.evtanor.vcc.ui.fragments.postlogin.cbv.CbvSession

import app.shared.common.auth.AuthRepository
import app.shared.common.engagement.channel.EngagementChannel
import app.shared.common.session.RestartApplicationUseCase
import app.shared.common.session.usecase.SetSessionUseCase
import app.shared.common.vehicle.VehicleRepository

class SignOutUseCase(
    private val clearFeatureToggleUseCase: ClearFeatureToggleUseCase,
    private val vehicleRepository: VehicleRepository,
    private val engagementChannel: EngagementChannel,
    private val cbvSession: CbvSession,
    private val settings: Settings,
    private val restartApplicationUseCase: RestartApplicationUseCase,
    private val authRepository: AuthRepository,
    private val setSessionUseCase: SetSessionUseCase
) : SuspendableUseCase<SignOutType, Unit>() {

    override suspend fun doExecute(signOutType: SignOutType) {
        // Sign-out is only requested while signed in, so running this while already signed out
        // still clears local state and restarts.
        if (authRepository.isSignedIn()) {
            authRepository.signOut()
        }

        clearFeatureToggleUseCase(Unit)
        settings.remove(SettingsImpl.CALENDAR_CACHE)
        settings.remove(SettingsImpl.REPO_CONTROLLER)
        settings.remove(SettingsImpl.CACHED_VEHICLE_DATA)

        vehicleRepository.cleanUp()

        engagementChannel.close()
        setSessionUseCase(null)
        cbvSession.clear()

        // Runs only after every cleanup call above has returned.
        restartApplicationUseCase(signOutType)
    }
}
