/*
 * Hosts the car sharing flow in one content frame and picks the child screen from the current
 * user's state and the launching activity's intent. On first creation, showHome decides the route.
 * A pending invitation code runs vehicle and invitation fetches, a profile lookup and a terms
 * check before the redeem code screen opens. An owner is routed by intent extras to a cancellation
 * message, booking creation, the invitation list or setup, and a guest gets connected cars or the
 * booking list. Every swap replaces whatever sits in R.id.content_frame, so back, activity results
 * and child actions are forwarded to that current child.
 */
package se.evtanor.vcc.carsharing.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cache.CarSharingCache
import com.galrebex.account.profile.CfsProfile
import com.galrebex.account.profile.ProfileRepository
import com.galrebex.vocconfigurationapi.model.FeatureType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import navigation.ChildActionHandler
import navigation.ChildNavigable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import se.evtanor.vcc.managers.ServerSettings
import se.evtanor.vcc.R
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.api.models.Invitation
import se.evtanor.vcc.carsharing.api.models.VehicleResponse
import se.evtanor.vcc.carsharing.ui.fragments.shared.CancelledBookingFragment
import se.evtanor.vcc.carsharing.ui.fragments.shared.CreateBookingFragment
import se.evtanor.vcc.common.model.RegionType
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.SettingsImpl
import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import com.galrebex.auth.domain.usecase.SignOutType
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.fragments.FragmentFactory
import se.evtanor.vcc.ui.fragments.root.BackPressedHandler
import se.evtanor.vcc.ui.fragments.root.RootFragment
import com.galrebex.user.domain.entity.User
import se.evtanor.vcc.featuretoggle.FeatureToggles
import resources.StringResources as ResourceUtils

class CarSharingRootFragment : RootFragment(), KoinComponent {

    /**
     * Holds the car sharing state read throughout: the owner flag, the pending invitation code,
     * bookings and the set-up status per market.
     */
    private val viewModel by inject<CarSharingManager>()
    private val TAG = CarSharingRootFragment::class.java.simpleName
    private val settings by inject<Settings>()
    private val profileProvider by inject<ProfileRepository<CfsProfile>>()
    private val regionProvider by inject<ServerSettings>()
    /**
     * Resolved through scope rather than the plain inject used by the other fields; it is only
     * touched by clearCache.
     */
    private val cache by scope.inject<CarSharingCache>()
    private val signOutService by inject<RestartSignOutUseCase>()
    private var rootView: View? = null
    /**
     * Result of the last terms check in the redeem flow; false until one answers, and read when
     * the redeem flow is left through the options menu.
     */
    private var termsAccepted: Boolean = false

    companion object {
        /**
         * Takes no arguments; the screen to show is decided later from the user and the intent,
         * not from fragment arguments.
         */
        fun create(): Fragment {
            return CarSharingRootFragment()
        }
    }
    private fun showBookingList() {
        val fragment =
            FragmentFactory.create(ViewURI.CAR_SHARING_BOOKING_LIST_VIEW)

        // Replaced without adding to the back stack, so back from this list does not return to the
        // previous child.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.content_frame,
                fragment
            ).commit()

    }

    private fun showSetup() {
        val fragment = FragmentFactory.create(ViewURI.CAR_SHARING_SETUP)
        childFragmentManager.beginTransaction().replace(R.id.content_frame, fragment).commit()
    }

    private fun showGuestHome() {
        val fragment = FragmentFactory.create(ViewURI.CAR_SHARING_GUEST_CONNECTED_CARS)

        childFragmentManager.beginTransaction()
            .replace(
                R.id.content_frame,
                fragment
            ).commit()
    }

    private fun showInvitationList() {
        // The China region always gets the third-party list; elsewhere the feature toggle decides.
        val fragment = FragmentFactory.create(
            if (regionProvider.regionType == RegionType.China || isThirdPartyInviteSupported())
                ViewURI.CAR_SHARING_INVITATION_LIST_VIEW_3RD_PARTY
            else
                ViewURI.CAR_SHARING_INVITATION_LIST_VIEW
        )
        childFragmentManager.beginTransaction().replace(R.id.content_frame, fragment).commit()
    }

    private fun openRedeemCodeScreen(tcAccepted: Boolean, loginNecessary: Boolean) {
        // Both flags travel to the redeem screen as custom data, and the manager is marked as
        // redeeming before the screen is built.
        val parameters = ComponentCustomDataHolder()
        parameters.putCustomData(ComponentCustomDataKey.CarSharingTCAccepted, tcAccepted)
        parameters.putCustomData(ComponentCustomDataKey.LoginNecessaryForRedeem, loginNecessary)
        viewModel.setRedeemingCode(true)
        val fragment = FragmentFactory.create(ViewURI.CAR_SHARING_REDEEM_CODE, parameters)
        childFragmentManager.beginTransaction().replace(R.id.content_frame, fragment).commit()
    }

    private fun showRedeemInvitationScreenIfNeeded(user: User) {
        // The vehicle list itself is ignored: the fetch only gates the invitation fetch, and a
        // failure there skips it.
        viewModel.fetchVehicles(object : Response<List<VehicleResponse>>() {
            override fun onResponse(response: List<VehicleResponse>) {
                // A missing code is sent as an empty string rather than skipping the fetch.
                viewModel.fetchInvitation(viewModel.getInvitationCode() ?: "", object : Response<Invitation>() {
                    override fun onResponse(invitation: Invitation?) {
                        // The answer can arrive after the view is gone; viewLifecycleOwner would
                        // then throw, so the callback returns early.
                        if (view == null) return
                        viewLifecycleOwner.lifecycleScope.launch {
                            val profile: CfsProfile? = profileProvider.fetchProfile().getOrNull()
                            // Prefer the profile's country, otherwise the market of the invited vehicle
                            val userMarket = profile?.countryCode ?: invitation?.vehicle?.market
                            withContext(Dispatchers.Main) {
                                // With neither a profile country nor a vehicle market, the
                                // fallback opens the redeem screen with terms unaccepted and
                                // clears the code.
                                userMarket?.let { market ->
                                    settings.putString("USER_MARKET", market)
                                    viewModel.invitation = invitation
                                    // The redeem screen opens with the answer first; then the flag
                                    // is stored and the code cleared, so a later showHome no
                                    // longer routes here.
                                    checkTermsAcceptance(user, market) { accepted ->
                                        openRedeemCodeScreen(accepted, false)
                                        termsAccepted = accepted
                                        viewModel.clearInvitationCode()
                                    }
                                } ?: showErrorFallback()
                            }
                        }
                    }

                    override fun onError(error: VOCError) {
                        showErrorFallback()
                    }
                })
            }

            override fun onError(error: VOCError) {
                val errorDescription = error.exception.errorDescription
                // Only the exact description error_no_token counts as needing login; the fallback
                // then keeps the invitation code.
                val isLoginNecessary = (errorDescription != null && errorDescription == "error_no_token")
                showErrorFallback(isLoginNecessary)
            }
        })
    }

    /**
     * The guest's booking screen takes no arguments: it is the guest's booking list.
     */
    private fun showGuestBookingScreen() {
        showBookingList()
    }

    private suspend fun signOut() {
        // Invokes the use case with the normal sign-out type; it suspends, so callers launch it in
        // a coroutine.
        signOutService(SignOutType.NORMAL)
    }

    fun onBackNavigation(): Boolean {
        return onBackPressed()
    }

    override fun popChildBackStack() {
        // The count is read before everything is popped. Only when the stack was already empty is
        // the current child asked to return to its root. For example, count 0 leads to
        // onPopToRoot, while count 2 pops both entries with no callback.
        val count: Int = childFragmentManager.backStackEntryCount
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        if (count < 1) {
            val fragment: Fragment? = childFragmentManager.findFragmentById(R.id.content_frame)

            if (fragment is ChildNavigable) {
                (fragment as ChildNavigable).onPopToRoot()
            }
        }
    }

    fun dispatchToChild() {
        // Forwards a generic action only to a child that implements ChildActionHandler; otherwise
        // nothing happens.
        val fragment: Fragment? = childFragmentManager.findFragmentById(R.id.content_frame)

        if (fragment is ChildActionHandler) {
            (fragment as ChildActionHandler).handleChildAction()
        }
    }

    fun handleOwnerCreatingBooking(bundle: Bundle) {
        var existingCreateBookingFragment: Fragment? = null
        // The bundle must carry an Invitation under invitation; a missing or different value makes
        // this cast fail.
        val invitation = bundle.getSerializable("invitation") as Invitation

        if (viewModel.isCreateBookingEnabled()) {

            // Reusing the tagged fragment brings back a create-booking screen already held by the
            // manager instead of building a second one.
            existingCreateBookingFragment = childFragmentManager.findFragmentByTag("CREATE_BOOKING_FRAGMENT_TAG")

            // if found, show the existing booking fragment
            if (existingCreateBookingFragment != null) {
                childFragmentManager.beginTransaction().replace(R.id.content_frame, existingCreateBookingFragment).commit()
                return
            }

            val fragment = CreateBookingFragment.newInstance(null, invitation)

            childFragmentManager.beginTransaction().replace(R.id.content_frame, fragment,
                "CREATE_BOOKING_FRAGMENT_TAG").commit()
        } else {
            // With booking creation disabled, the guest create-booking component is shown and gets
            // the invitation as custom data.
            val parameters = ComponentCustomDataHolder()
            parameters.putCustomData(ComponentCustomDataKey.CarSharingInvite, invitation)
            val fragment = FragmentFactory.create(ViewURI.CAR_SHARING_GUEST_CREATE_BOOKING, parameters)
            childFragmentManager.beginTransaction().replace(R.id.content_frame, fragment).commit()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity ?: return

        // Below statements should be executed only when the fragment is being added for first time.
        if (childFragmentManager.findFragmentById(R.id.content_frame) != null) {
            return
        }

        // With no current user nothing is shown, and the swipe refresh stays as it was.
        if (!showHome()) return

        val swipeRefreshLayout = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        if (swipeRefreshLayout != null) {
            // Disable refresh during car sharing.
            swipeRefreshLayout.isEnabled = false
        }
    }

    /**
     * Shows the screen the user's state asks for again (after a sign-out or a handled back).
     */
    fun refresh() {
        showHome()
    }

    /**
     * False when there is no current user; nothing is shown then.
     */
    private fun showHome(): Boolean {
        val user = getCurrentUser() ?: return false
        val invitationCode = viewModel.getInvitationCode()
        val hasInvitationCode = !invitationCode.isNullOrBlank()

        val isOwner = viewModel.isOwner

        // The invitation code is checked before the owner flag, so an owner holding a code still
        // goes through the redeem flow.
        if (hasInvitationCode) {
            showRedeemInvitationScreenIfNeeded(user)
        } else if (isOwner) {
            openHomeFromIntent()
        } else {
            openDefaultHome()
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results go to the current child only; the base class sees them just when the frame is
        // empty.
        val fragment = childFragmentManager.findFragmentById(R.id.content_frame)
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed(): Boolean {
        // Owners go through the finish-or-pop logic; guests only pop the child back stack.
        return if (viewModel.isOwner) {
            handleBackNavigation()
        } else {
            popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_root_refresh, container, false)
        return rootView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val activity = activity ?: return super.onOptionsItemSelected(item)
        // Behaviour depends on the action of the intent that launched the activity, not on which
        // item was picked; no action, or an unlisted one, goes to the base class.
        val action = activity.getIntent().getAction() ?: return super.onOptionsItemSelected(item)
        when (action) {
            "carsharing_heater_fragment", "carsharing_guest_creating_booking" -> {
                onBackPressed()
            }
            "carsharing_redeeming_invite" -> {
                // The code is cleared first so that a later showHome will not reopen the redeem
                // flow. Then an owner closes the activity, a guest without accepted terms is
                // signed out, and any other guest sees the booking list.
                viewModel.clearInvitationCode()
                if (viewModel.isOwner) {
                    activity.finish()
                } else if (!termsAccepted) {
                    lifecycleScope.launch { signOut() }
                } else {
                    showBookingList()
                }
            }
            "carsharing_guest_creating_booking_after_redeeming_invite" -> {
                // Clears the whole child back stack before showing the list, so back does not
                // return into the redeem or booking screens.
                childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                showBookingList()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Every listed action reports the item as consumed.
        return true
    }

    /**
     * Checks whether the user has accepted the car sharing terms for the given market;
     * on error the locally stored acceptance is used.
     */
    private fun checkTermsAcceptance(
        user: User,
        market: String,
        callback: (Boolean) -> Unit
    ) {
        // The settings are passed along with the user's id and market; on error,
        // TermsCheckCallback falls back to hasAcceptedTerms.
        viewModel.fetchHasAcceptedTerms(user.volvoId, market, settings,
                TermsCheckCallback(callback, this, user))
    }

    private fun getCurrentUser(): User? {
        // Resolved from Koin on each call; a failed result counts as no user.
        val userProvider: GetCurrentUserUseCase = get()
        return userProvider.getCurrentUser().getOrNull()
    }

    private fun popBackStack(): Boolean {
        // The newly exposed child is resumed by hand after a pop. The method returns false if the
        // frame is empty after a successful pop.
        val popped: Boolean = childFragmentManager.popBackStackImmediate()
        if (popped) {
            val fragment: Fragment = childFragmentManager.findFragmentById(R.id.content_frame) ?: return false
            fragment.onResume()
        }
        return popped
    }

    /**
     * Any child that handles back itself (BackPressedHandler) is told about back first. An empty
     * back stack finishes with RESULT_CANCELED. Otherwise, a set-up market with a child that has no
     * target fragment finishes with RESULT_OK, and any other case pops one entry. With no session market nothing
     * happens, yet true is still returned.
     */
    private fun handleBackNavigation(): Boolean {
        val activity = activity ?: return false
        val fragment: Fragment? = childFragmentManager.findFragmentById(R.id.content_frame)
        // The child is told first but cannot stop what follows; the back stack check below runs
        // whatever it does.
        if (fragment is BackPressedHandler) {
            fragment.onBackPressed()
        }
        if (childFragmentManager.backStackEntryCount == 0) {
            activity.setResult(Activity.RESULT_CANCELED, activity.intent)
            activity.finish()
        } else {
            // The signed-in account's market.
            val market: String? = getCurrentUser()?.market
            if (market != null) {
                // A child with a targetFragment set leads to a pop rather than a finish, even in a
                // set-up market.
                val hasTarget = fragment != null && fragment.targetFragment != null
                // isSetUp may yield null; only true counts as set up.
                if (viewModel.isSetUp(market) == true && !hasTarget) {
                    activity.setResult(Activity.RESULT_OK, activity.intent)
                    activity.finish()
                } else {
                    childFragmentManager.popBackStackImmediate()
                }
            }
        }

        return true
    }

    /**
     * Success passes the server answer straight through onResult. The fragment reference is kept
     * so that, on error, its TAG and stored acceptance can be read.
     */
    internal class TermsCheckCallback(private val callback: (Boolean) -> Unit,
                                         private val fragment: CarSharingRootFragment, private val user: User) : Response<Boolean>() {
        override fun onResponse(response: Boolean) {
            onResult(response)
        }

        fun onResult(result: Boolean) {
            callback(result)
        }

        override fun onError(error: VOCError) {
            Logger.log(fragment.TAG, "error " + error.errorMessage)
            // Falls back to the locally stored flag, which is false when it was never stored.
            val acceptedTerms = fragment.hasAcceptedTerms(user)
            callback(acceptedTerms)
        }
    }

    private fun showErrorFallback(isLoginNecessary: Boolean = false) {
        // Always opens the redeem screen with terms not accepted. The invitation code is kept only
        // when login is needed; otherwise it is cleared, so showHome stops routing to the redeem
        // flow.
        Logger.log(TAG, "error getting invitation -- opening guest home view")
        openRedeemCodeScreen(false, isLoginNecessary)
        if (!isLoginNecessary) {
            viewModel.clearInvitationCode()
        }
    }

    private fun hasAcceptedTerms(user: User): Boolean {
        // The key is the temp-accepted prefix directly followed by the user's id, with no
        // separator; it defaults to false.
        return settings.getBoolean("${SettingsImpl.CAR_SHARING_TERMS_ACCEPTED_TEMP}${user.volvoId}", false)
    }

    /**
     * Called by the guest settings handler when the guest opens the connected cars.
     */
    fun clearCache() {
        cache.clear()
    }

    private fun openDefaultHome() {
        Logger.log(TAG, "No invitation code -- opening the guest home view")

        // No booking shows the connected cars. An ongoing booking and any other booking both end
        // on the booking list, because showGuestBookingScreen shows that same list; a null ongoing
        // answer counts as not ongoing.
        val isBookingCreated = viewModel.hasBooking()
        if (!isBookingCreated) {
            showGuestHome()
        } else if (viewModel.hasOngoingBooking() == true) {
            showGuestBookingScreen()
        } else {
            showBookingList()
        }
    }

    private fun openHomeFromIntent() {
        // Extras of the launching intent drive the owner's screen; with none, only the market
        // check below decides.
        val bundle = activity?.getIntent()?.getExtras()
        if (bundle != null) {
            // In standby mode the guest name takes precedence. The owner message needs both the
            // owner name and the car model; otherwise control falls through to the booking and
            // market checks.
            if (bundle.getBoolean("car_sharing_in_standby_mode", false)) {
                activity?.setTitle("")
                val guestName: String? = bundle.getString("car_sharing_guest_first_name")
                if (guestName != null) {
                    showGuestCancelled(guestName)
                    return
                } else {
                    val ownerName = bundle.getString("car_sharing_owner_first_name")
                    val carModel = bundle.getString("car_sharing_car_model")
                    if (ownerName != null && carModel != null) {
                        showOwnerCancelled(ownerName, carModel)
                        return
                    }
                }
            }
            // Also reached in standby mode when neither cancellation message could be built.
            if (bundle.getBoolean("owner_creating_booking")) {
                handleOwnerCreatingBooking(bundle)
                return
            }
        }
        // The signed-in account's market.
        val market: String? = getCurrentUser()?.market
        // With no market, nothing is put into the frame.
        market?.let {
            // Only true opens the invitation list; false or null opens setup.
            val invitationAccepted: Boolean? = viewModel.isSetUp(market)
            if (invitationAccepted == true) {
                showInvitationList()
            } else {
                showSetup()
            }
        }

    }

    private fun showOwnerCancelled(firstName: String, model: String) {
        // Both cancellation screens replace the frame with the warning drawable, a shared title
        // and a message formatted with the given names.
        val title: String = ResourceUtils.getString(R.string.carSharing_booking_cancelled)
        val message: String = ResourceUtils.getFormattedString(R.string.carSharing_booking_cancelled_because_standby_guest, firstName, model)
        childFragmentManager.beginTransaction().replace(R.id.content_frame, CancelledBookingFragment.newInstance(R.drawable.progress_warning, title, message)).commit()
    }

    private fun showGuestCancelled(firstName: String) {
        val title: String = ResourceUtils.getString(R.string.carSharing_booking_cancelled)
        val message: String = ResourceUtils.getFormattedString(R.string.carSharing_booking_cancelled_because_standby_owner, firstName)
        childFragmentManager.beginTransaction().replace(R.id.content_frame, CancelledBookingFragment.newInstance(R.drawable.progress_warning, title, message)).commit()
    }

    private fun isThirdPartyInviteSupported(): Boolean {
        // The toggles are read from this fragment's scope on every call.
        val featureFlags = FeatureToggles.getFeatureToggles(scope)
        return featureFlags.isEnabled(FeatureType.SUPPORTS_THIRD_PARTY_INVITE)
    }
}
