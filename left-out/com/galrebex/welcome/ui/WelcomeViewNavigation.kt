/*
 * Turns welcome-screen actions into route changes on the shared Navigation, and hands sign-out to
 * SignOutNavigation. Wallbox details are flattened into PrivorioState and ChargingStatusState, so
 * a main-screen route can be built even from missing data. For onboarding, a fragment-result
 * listener is registered on the current fragment before the onboarding route opens. The result
 * bundle is unpacked into PrivorioData and given to the caller's action. The pair-car path
 * resolves a suspend feature check synchronously to choose between the invite route and the plain
 * pairing route.
 */
package com.galrebex.welcome.ui

import android.os.Build
import com.galrebex.navigation.Navigation
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.SignOutNavigation
import com.galrebex.privorio.ui.activation.PrivorioData
import kotlinx.coroutines.runBlocking
import orders.LoadOrdersViewRoute
import paircar.PairCarInviteRoute
import paircar.PairCarRoute
import wallboxmodel.PrivorioChargingStatus
import wallboxmodel.PrivorioConfiguration
import wallboxmodel.PrivorioDetails
import wallboxroutes.ChargingStatusState
import wallboxroutes.PrivorioMainArgs
import wallboxroutes.PrivorioOnboardingArgs
import wallboxroutes.PrivorioState
import wallboxsettings.PrivorioSettingsRoute

internal class WelcomeViewNavigation(
    private val navigation: Navigation,
    private val signOutNavigation: SignOutNavigation,
    private val supportsInviteEngineering: suspend () -> Boolean,
    private val firebaseScreenName: String,
    private val androidHelper: AndroidScreenHelper,
) : Navigator {
    /**
     * A missing configuration or field falls back to "" or 0, so a PrivorioState is always built; a
     * null configuration gives ("", "", 0, "", "", 0).
     */
    fun toPrivorioState(configuration: PrivorioConfiguration?) =
        PrivorioState(
            configuration?.pairingStatus?.status ?: "",
            configuration?.privorioType?.type ?: "",
            configuration?.maxCurrent ?: 0,
            configuration?.access?.access ?: "",
            configuration?.chargingCableLockStatus?.status ?: "",
            configuration?.configuredCurrent ?: 0,
        )

    /**
     * Same fallback as toPrivorioState: a null status gives ("", "", 0, false).
     */
    fun toChargingStatusState(status: PrivorioChargingStatus?) =
        ChargingStatusState(
            status?.connectivityStatus?.status ?: "",
            status?.chargingState?.state ?: "",
            status?.chargingPower ?: 0,
            status?.isPluggedIn ?: false,
        )

    fun navigateToPrivorioSettings() {
        // The settings route carries this screen's Firebase name, the same string the module sets
        // for the welcome screen.
        navigation.popTo(PrivorioSettingsRoute(firebaseScreenName))
    }

    fun navigateToPrivorioList() {
        navigation.popTo(LoadOrdersViewRoute)
    }

    fun navigateToPairCarView() {
        // Blocks the caller until the feature flag has been resolved.
        runBlocking {
            if (supportsInviteEngineering()) {
                navigation.popTo(PairCarInviteRoute)
            } else {
                navigation.popTo(PairCarRoute(null, true))
            }
        }
    }

    /**
     * signOut and onSignOutRequested both only call confirmSignOut, so either entry point leads to
     * the same confirmation.
     */
    fun signOut() {
        signOutNavigation.confirmSignOut()
    }

    /**
     * privorioInfo may be null; the route then carries the id with all-default states.
     */
    fun navigateToPrivorioOnboarding(
        privorioId: String,
        privorioInfo: PrivorioDetails?,
    ) {
        // The id is passed through unchanged, and each state comes from the mapper functions
        // above.
        navigation.popTo(
            PrivorioMainArgs(
                privorioId,
                toChargingStatusState(privorioInfo?.chargingStatus),
                toPrivorioState(privorioInfo?.configuration),
            ),
        )
    }

    /**
     * If no fragment is current, no listener is registered, yet the onboarding route still opens,
     * so action is never called. The listener uses the current fragment as its lifecycle owner and
     * is set before popTo. A result posted under this request key by the onboarding screen
     * therefore reaches it.
     */
    fun listenForPrivorioResult(action: (PrivorioData?) -> Unit) {
        androidHelper.currentFragment()?.run {
            androidHelper.getFragmentManager().setFragmentResultListener(
                "req_key_wb_onboarding_view",
                this,
            ) { _, bundle ->
                val data =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(
                            "arg_settings_data_wb_onboarding_view",
                            PrivorioData::class.java,
                        )
                    } else {
                        bundle.getParcelable<PrivorioData>("arg_settings_data_wb_onboarding_view")
                    }

                action(data)
                androidHelper.getFragmentManager().w(
                    "req_key_wb_onboarding_view",
                )
            }
        }
        // Navigation runs after registration, whether or not a listener was attached.
        navigation.popTo(PrivorioOnboardingArgs)
    }

    override fun onSignOutRequested() {
        signOutNavigation.confirmSignOut()
    }
}
