/*
 * Handles the actions of a car-sharing guest redeem-code screen by sending each one to fragment
 * navigation, terms acceptance, invitation redemption, booking requests or sign-out. The
 * get-started path runs acceptTermsAndConditions, then redeemInvitation, then fetchSharedVehicles,
 * and can end in openBookingRequest. Each step starts the next only from the success callback of
 * the step before it. The invitation and the vehicle list are shared through carSharingManager,
 * and most exits from the flow clear the invitation state. Redemption failures are tracked and, by
 * status code, lead to a verification screen, a quota dialog or a log entry.
 */
package se.evtanor.vcc.carsharing.ui.fragments.guest

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.galrebex.vocconfigurationapi.model.FeatureType
import ap.ApiCallback
import fq.ConfirmOnlyDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ro.ChildActionHandler
import se.evtanor.vcc.R
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.analytics.AnalyticsEventFactory
import se.evtanor.vcc.carsharing.analytics.AnalyticsTracker
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker
import se.evtanor.vcc.carsharing.api.models.Invitation
import se.evtanor.vcc.carsharing.api.models.VehicleResponse
import se.evtanor.vcc.carsharing.ui.fragments.shared.CreateBookingFragment
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.auth.AuthService
import fenritix.UserProvider
import se.evtanor.vcc.events.SignOutType
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.servicelayer.carsharing.CarSharingNetworkException
import se.evtanor.vcc.ui.fragments.FragmentFactory
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmOnlyIntentData
import so.ComponentHandler
import zm.getFeatureFlags
import logging.Logger
import kotlin.coroutines.CoroutineContext

/**
 * Every collaborator except AuthService comes in through the constructor; AuthService is resolved
 * through Koin.
 */
class RedeemCodeComponentHandler(
    private val context: Context,
    private val delegate: ChildActionHandler,
    private val settings: Settings,
    private val tracker: AnalyticsTracker,
    private val getAuthorizedUserUseCase: UserProvider,
    private val carSharingManager: CarSharingManager
) : ComponentHandler, KoinComponent, CoroutineScope {

    /**
     * Log tag passed to every Logger call in this handler.
     */
    private val tag = RedeemCodeComponentHandler::class.java.simpleName

    /**
     * Each read of this property builds a new SupervisorJob, so every launch runs under its own
     * job on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + SupervisorJob()

    /**
     * Koin resolves this on first access, which happens through getAuthService.
     */
    private val lazyAuthService: AuthService by inject()

    /**
     * Builds the fragment for the URI and has the delegate attach it under this component's id,
     * unlike replaceWithFragment, which swaps content_frame directly.
     */
    private fun showFragment(componentWrapper: ComponentWrapper, uri: ViewURI) {
        val fragment: Fragment = FragmentFactory.createFragment(uri)
        delegate.attachFragment(fragment, componentWrapper.getComponent().getId())
    }

    /**
     * Precondition: the component state must hold a Boolean under this key, because the unchecked
     * cast throws on null or any other type.
     */
    private val isLoginNecessary: Boolean
        get() = delegate.getComponentState().getCustomData(ComponentCustomDataKey.LoginNecessaryForRedeem) as Boolean

    // ---------------------------------------------------------------------------------------------
    // Private methods
    // ---------------------------------------------------------------------------------------------
    private fun getAuthService(): AuthService {
        return lazyAuthService
    }

    /**
     * Every menu item reports as handled, but only the close button does anything. It clears the
     * invitation state first and then asks whether an invitation is still active: if so the
     * activity finishes, otherwise the booking list replaces the content.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_close_button) {
            carSharingManager.clearInvitationState()

            if (carSharingManager.isInvitationActive()) {
                delegate.getActivity().finish()
                return true
            }

            replaceWithFragment(ViewURI.CAR_SHARING_BOOKING_LIST_VIEW)
        }
        return true
    }

    /**
     * Activity results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {}

    // ---------------------------------------------------------------------------------------------
    // Component action
    // ---------------------------------------------------------------------------------------------
    private fun supportsThirdPartyInvite(): Boolean {
        // The feature flag decides which invitation list view the invite-friends action opens.
        val featureFlags = getFeatureFlags()
        return featureFlags.isEnabled(FeatureType.SUPPORTS_THIRD_PARTY_INVITE)
    }

    /**
     * Updates the terms only when the component's flag is not exactly true, so a missing, false or
     * non-Boolean value goes to the update. The market falls back to an empty string, and the user
     * id stays empty when the user lookup fails or yields no user.
     */
    private fun acceptTermsAndConditions(componentWrapper: ComponentWrapper) {
        val userMarket = settings.getString("USER_MARKET", "") ?: ""
        val termsAccepted = componentWrapper.getComponent().customData.get(
            CustomDataKey.CARSHARING_TERMS_CONDITIONS_ACCEPTED.toString()
        ) as? Boolean
        if (termsAccepted != true) {
            // Terms are not accepted, mark them as accepted
            var userId = ""
            val userData = getAuthorizedUserUseCase.getAuthorizedUser()
            if (userData.isSuccess) {
                userId = userData.getOrNull()?.userId ?: ""
            }
            carSharingManager.updateTermsStatus(
                userId,
                true,
                userMarket,
                settings,
                object : Response<Boolean>() {
                    // Redemption continues whatever Boolean, or null, comes back; only onError
                    // stops the flow.
                    override fun onResponse(response: Boolean?) {
                        redeemInvitation(componentWrapper)
                    }

                    // On failure redemption is not attempted; the error is logged and tracked
                    // and the invitation state is cleared.
                    override fun onError(error: VOCError?) {
                        carSharingManager.clearInvitationState()
                        Logger.error(tag, "Error updating car sharing T&C status")
                        // The tracked status code is null when the error or its status code is
                        // null.
                        AnalyticsEventFactory.track(tracker,
                            CarSharingTracker.GuestGetStarted.ERROR_GET_STARTED.event(
                                error?.getStatusCode()?.toString())
                        )
                    }
                }
            )
        } else {
            redeemInvitation(componentWrapper)
        }
    }

    /**
     * Loads the shared vehicles once redemption succeeds, then may go straight to a booking for
     * the invited vehicle.
     */
    private fun fetchSharedVehicles(componentWrapper: ComponentWrapper) {
        carSharingManager.loadSharedVehicles(object : Response<List<VehicleResponse>>() {
            override fun onResponse(vehicles: List<VehicleResponse>?) {
                // The VIN is read before clearInvitationState, so it is taken from the invitation
                // as it stood when the list arrived.
                val vin = carSharingManager.invitation?.vehicle?.vin
                carSharingManager.clearInvitationState()
                // A null list leaves the stored vehicles unchanged and ends the flow, with no
                // navigation.
                if (vehicles == null) {
                    return
                }
                carSharingManager.vehicles = vehicles

                // With no invitation vehicle VIN, the list is stored but no booking is offered.
                if (vin == null) return
                // Two nested callbacks: the VIN must pass validation, and then sending a request
                // must be allowed, before the booking screen opens.
                carSharingManager.validateVehicle(vin) {
                    // Sending of request is an option, verify that it is allowed
                    carSharingManager.checkRequestAllowed { requestAllowed ->
                        if (requestAllowed) {
                            openBookingRequest(componentWrapper, vin)
                        }
                    }
                }
            }

            override fun onError(error: VOCError?) {
                carSharingManager.clearInvitationState()
                Logger.warn(tag, "Error updating shared vehicles list")
                // On failure the guest falls back to the booking list instead of staying on the
                // redeem screen.
                showFragment(componentWrapper, ViewURI.CAR_SHARING_BOOKING_LIST_VIEW)
            }

        })
    }

    /**
     * Handles the actions in list order, so a list with several entries can trigger several
     * navigations. Any unrecognised action string lands in else and signs out, the same as an
     * explicit sign-out.
     */
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper) {
        if (componentWrapper.getActionData() == null) {
            return
        }

        val actions = componentWrapper.getActionData()?.actions
        if (actions != null) {
            for (action in actions) {
                when {
                    action == DeprecatedActionIdentifier.CAR_SHARING_TERMS_AND_CONDITIONS_CHECKED.name -> {
                        // Terms confirmation is passed back to the delegate, with this handler
                        // given as the one to call back.
                        delegate.handleAction(action, componentWrapper, this)
                    }
                    action == DeprecatedActionIdentifier.CAR_SHARING_INVITE_FRIENDS.name -> {
                        carSharingManager.clearInvitationState()
                        showFragment(
                            componentWrapper,
                            if (supportsThirdPartyInvite()) ViewURI.CAR_SHARING_INVITATION_LIST_VIEW_3RD_PARTY
                            else ViewURI.CAR_SHARING_INVITATION_LIST_VIEW
                        )
                    }
                    action == DeprecatedActionIdentifier.CAR_SHARING_GUEST_GET_STARTED.name -> {
                        // The tap is tracked before the terms, redeem and fetch chain starts.
                        AnalyticsEventFactory.track(tracker,
                            CarSharingTracker.GuestGetStarted.TAP_GET_STARTED.event())
                        acceptTermsAndConditions(componentWrapper)
                    }
                    action == DeprecatedActionIdentifier.CAR_SHARING_REQUEST_TO_BOOK.name -> {
                        carSharingManager.clearInvitationState()
                        // When the VIN is missing or not a String, continue skips to the next
                        // action, so no booking opens, although the invitation state has already
                        // been cleared.
                        openBookingRequest(
                            componentWrapper,
                            componentWrapper.getComponent().customData.get(
                                RedeemCodeViewModelLoader.CustomDataKey.VIN.toString()
                            ) as? String ?: continue
                        )
                    }
                    action == DeprecatedActionIdentifier.CAR_SHARING_OPEN_BOOKING_LIST.name -> {
                        val customData = componentWrapper.getComponent().customData
                        // The owned-vehicle tap is tracked only when the flag is exactly true;
                        // navigation to the booking list happens either way.
                        if (customData.get(
                                RedeemCodeViewModelLoader.CustomDataKey.OWNED_VEHICLES.toString()
                            ) as? Boolean == true) {
                            AnalyticsEventFactory.track(tracker,
                                CarSharingTracker.AlreadyOwnedVehicle.TAP_OWNED_VEHICLES.event())
                        }
                        carSharingManager.clearInvitationState()
                        showFragment(componentWrapper, ViewURI.CAR_SHARING_BOOKING_LIST_VIEW)
                    }
                    action == DeprecatedActionIdentifier.CAR_SHARING_OPEN_OWNED_CARS.name -> {
                        carSharingManager.clearInvitationState()
                        // The invitation state is cleared before the connected-cars view is shown,
                        // as in the other exits from the flow.
                        showFragment(componentWrapper, ViewURI.CAR_SHARING_GUEST_CONNECTED_CARS)
                    }
                    action == DeprecatedActionIdentifier.CAR_SHARING_SIGN_OUT.name -> {
                        signOutAndFinish()
                    }
                    else -> {
                        signOutAndFinish()
                    }
                }
            }
        }
    }

    /**
     * Returns without a call when there is no invitation; the non-null assertion below relies on
     * that check.
     */
    private fun redeemInvitation(componentWrapper: ComponentWrapper) {
        carSharingManager.invitation ?: return

        carSharingManager.redeemInvitation(carSharingManager.invitation!!,
            null,
            object : ApiCallback<Invitation> {
                override fun onSuccess(invitation: Invitation) {
                    fetchSharedVehicles(componentWrapper)
                }

                override fun onError(exception: Exception) {
                    // Only CarSharingNetworkException is tracked and acted on; any other exception
                    // causes no tracking, logging or navigation.
                    if (exception is CarSharingNetworkException) {
                        val statusCode = exception.statusCode
                        AnalyticsEventFactory.track(
                            tracker,
                            CarSharingTracker.GuestGetStarted.ERROR_GET_STARTED.event(statusCode.toString())
                        )
                        when (statusCode) {
                            // Two-factor verification is required before redeeming
                            471 -> {
                                // The verification screen is built from the current invitation; if
                                // the invitation is null by then, nothing is shown.
                                carSharingManager.invitation?.let { invitation ->
                                    Guest2FAVerificationFragment.newInstance(invitation).also {
                                        delegate.getFragmentManager().beginTransaction()
                                            .replace(R.id.content_frame, it)
                                            .commit()
                                    }
                                }
                            }
                            // A 475 status shows a confirm-only dialog telling the guest that
                            // verification-code resends are used up.
                            475 -> {
                                Logger.warn(tag, "Max resend verification code count exceeded")
                                showResendQuotaExceeded()
                            }
                            else -> {
                                // Any other status code is only logged, after the tracking above,
                                // and the guest stays on the current screen.
                                Logger.warn(tag, "Unknown error code when redeeming invitation: $statusCode")
                            }
                        }
                    }
                }

                // Progress messages from redemption are ignored.
                override fun onMessage(message: String) {
                }
            }
        )
    }

    /**
     * Swaps content_frame directly without adding to the back stack, so Back does not return to
     * the redeem screen.
     */
    private fun replaceWithFragment(uri: ViewURI) {
        val fragment = FragmentFactory.createFragment(uri)
        delegate.getFragmentManager().beginTransaction()
            .replace(R.id.content_frame, fragment)
            .commit()
    }

    /**
     * With a non-empty vehicle list, a VIN that matches no vehicle returns without any navigation.
     * An empty list opens the generic guest create-booking view instead.
     */
    private fun openBookingRequest(componentWrapper: ComponentWrapper, vin: String) {
        if (carSharingManager.vehicles.isNotEmpty()) {
            val vehicle = carSharingManager.findVehicleByVin(vin) ?: return
            CreateBookingFragment.newInstance(vehicle).also {
                // The host fragment is set as the target so it can receive the booking fragment's
                // result under this request code. The transaction goes on the back stack, so Back
                // returns here.
                it.setTargetFragment(delegate.getHostFragment(), 3033)

                delegate.getFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, it)
                    .addToBackStack(null)
                    .commit()
            }
        } else {
            showFragment(componentWrapper, ViewURI.CAR_SHARING_GUEST_CREATE_BOOKING)
        }
    }

    private fun showResendQuotaExceeded() {
        // The dialog has an empty title and takes its message from resources; the tag passed to
        // show names the dialog in the fragment manager.
        val confirmOnlyDialog = ConfirmOnlyDialog.newInstance(
            ConfirmOnlyIntentData(
                "",
                context.getString(R.string.carSharing_resend_verification_exceeded)
            )
        )
        confirmOnlyDialog.show(delegate.getFragmentManager(), "resend_quota_exceeded")
    }

    /**
     * The invitation state is kept when login is needed to redeem and cleared otherwise.
     */
    private fun signOutAndFinish() {
        if (!isLoginNecessary) {
            carSharingManager.clearInvitationState()
        }
        // Sign-out runs in a coroutine while the activity finishes at once without waiting for it.
        launch {
            getAuthService().signOut(SignOutType.NORMAL)
        }

        delegate.getActivity().finish()
    }

    @Suppress("EnumEnumEntryName")
    enum class CustomDataKey {
        CARSHARING_TERMS_CONDITIONS_ACCEPTED,
    }}
