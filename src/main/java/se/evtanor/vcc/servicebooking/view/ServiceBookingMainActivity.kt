/*
 * Entry screen of the service booking flow. The companion builders make intents whose boolean
 * extras choose the first screen. onCreate reads those extras to decide whether to wipe the
 * booking caches, refreshes contact details, and passes the intent to solveFragmentToBeOpen. That
 * method picks the consent screen, the vehicle information view, the single-click summary or the
 * dealer lookup. Every route except the permission launch goes through
 * manageNavigationAfterConsent. Consent screens get two callbacks: approval continues and decline
 * finishes the activity as cancelled.
 */
package se.evtanor.vcc.servicebooking.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.callbacks.ClearTimeSlotsAction
import cache.AppointmentCreationCache
import cache.LuxeAppointmentCache
import org.koin.android.ext.android.inject
import app.servicebooking2.LayoutIds
import app.servicebooking2.ViewIds
import se.evtanor.vcc.servicebooking.ServiceBookingParentActivity
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentSummaryUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.DisplayConsentScreenUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.VerifyAndLoadPreferredDealerUseCase
import se.evtanor.vcc.servicebooking.view.fragments.ConsentPendingAction
import com.galrebex.service.booking.ui.views.appointmentsummarysingleclick.AppointmentSummarySingleClickView
import com.galrebex.service.booking.ui.views.consent.ConsentView
import com.galrebex.service.booking.ui.views.retailerselection.RetailerSelectionView2
import com.galrebex.service.booking.ui.views.serviceslist.ServicesListView
import com.galrebex.service.booking.ui.views.userpreferreddealer.UserPreferredDealerView
import com.galrebex.service.booking.ui.views.vehicleinformation.VehicleInformationView

class ServiceBookingMainActivity : ServiceBookingParentActivity() {

    companion object {

        /**
         * An intent with no extras falls to the default branch of solveFragmentToBeOpen, where the
         * preferred-dealer lookup picks the screen.
         */
        fun createMainIntent(context: Context): Intent {
            return Intent(context, ServiceBookingMainActivity::class.java)
        }

        fun createNonConnectedIntent(context: Context): Intent {
            val intent: Intent = createMainIntent(context)
            // Checked second in solveFragmentToBeOpen, so it opens VehicleInformationView unless
            // the permission flag is also set.
            intent.putExtra("START_FOR_NON_CONNECTED", true)
            return intent
        }

        fun createPreferredRetailerIntent(context: Context): Intent {
            val intent: Intent = createMainIntent(context)
            // Read only in the default branch, where it makes solveFirstScreen open
            // ServicesListView whether or not a preferred dealer exists.
            intent.putExtra("START_FOR_PREFERRED_RETAILER", true)
            return intent
        }
    }

    private val bookingStateUseCase: AppointmentCreationCache by inject()
    private val dataManager: DsbUserRepository by inject<DsbUserRepository>()
    // Clears the cached time slots (the app binds ClearTimeSlotsAction to that action).
    private val resetCallback: ClearTimeSlotsAction by inject<ClearTimeSlotsAction>()
    private val luxeCache: LuxeAppointmentCache by inject<LuxeAppointmentCache>()
    private val consentUseCase: DisplayConsentScreenUseCase by inject<DisplayConsentScreenUseCase>()
    private val appointmentsUseCase: AppointmentSummaryUseCase by inject<AppointmentSummaryUseCase>()

    /**
     * Resets every booking cache so a normal launch starts blank. A prepared booking skips this
     * and keeps the cached services, time slot and description untouched for the summary view it
     * opens.
     */
    private fun clearStateUnlessPrepared(isPreparedBooking: Boolean) {
        if (!isPreparedBooking) {
            resetCallback.invoke()
            appointmentsUseCase.invoke()
            // After clear(), services, additional services, time slot and description are still
            // set explicitly to empty values.
            bookingStateUseCase.clear()
            bookingStateUseCase.setServices(emptyList())
            bookingStateUseCase.setAdditionalServices(emptyList())
            bookingStateUseCase.setTimeSlot(null)
            bookingStateUseCase.setDescription("")
            luxeCache.clear()
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(LayoutIds.activity_service_booking_main)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbarServiceBooking))
        title = ""
        sharedPrefs.shouldUpdateContactDetails = false
        val intent: Intent? = getIntent()
        // A null intent counts as not prepared, so the caches are cleared.
        val isPreparedBooking = intent != null && intent.getBooleanExtra("START_FOR_PREPARED_BOOKING", false)
        // Runs before solveFragmentToBeOpen, so the state is reset before any fragment is
        // navigated to.
        clearStateUnlessPrepared(isPreparedBooking)
        dataManager.refreshContactDetails()

        solveFragmentToBeOpen(intent)
    }

    // Shows the consent screen before the target fragment when the use case reports it is needed.
    private fun manageNavigationAfterConsent(withFragment: Fragment) {
        // The callback receives true when the consent screen must be shown first, and false to go
        // straight to the target.
        consentUseCase.execute { consent ->
            if (consent) {
                val nextFragment = withFragment
                openConsentWithCallbacks(
                    { navigateToTargetFragment(nextFragment) },
                    { finishCancelled() }
                )
            } else {
                navigateToTargetFragment(withFragment)
            }
        }
    }


    private fun openConsentWithCallbacks(onConsent: () -> Unit, onDecline: () -> Unit) {
        val consentFragment: Fragment = createConsentFragment(onConsent, onDecline)
        navigateToTargetFragment(consentFragment)
    }

    private fun createConsentFragment(onConsent: () -> Unit, onDecline: () -> Unit): Fragment {
        return ConsentView.newInstance(onApproveAction = onConsent, onDeclineAction = onDecline)
    }

    private fun solveFirstScreen(skipPreferredView: Boolean) {
        // Resolved from the activity's scope on each call rather than injected as a field.
        val verifyPreferred: VerifyAndLoadPreferredDealerUseCase = scope.get()
        verifyPreferred { hasPreferred: Boolean ->
            val fragment: Fragment = when {
                skipPreferredView -> ServicesListView()
                hasPreferred -> UserPreferredDealerView()
                else -> RetailerSelectionView2()
            }
            manageNavigationAfterConsent(fragment)
        }
    }

    private fun solveFragmentToBeOpen(intent: Intent?) {
        // The booking-enabled flag is reset on every launch, before any screen is picked.
        bookingState.setEnabled(false)
        // Extras are tested in a fixed order: permission, non-connected, prepared booking, then
        // default, and the first true one wins. An intent carrying both START_FOR_NON_CONNECTED
        // and START_FOR_PREPARED_BOOKING opens VehicleInformationView, yet its caches were kept
        // because the prepared flag was set.
        when {
            intent != null && intent.getBooleanExtra("START_FOR_PERMISSION_INTENT_FLAG", false) -> {
                // Shows consent directly without asking consentUseCase. Approval stores
                // CANCEL_APPOINTMENT as the pending action and finishes with OK.
                openConsentWithCallbacks(
                    {
                        sharedPrefs.consentPendingAction = ConsentPendingAction.CANCEL_APPOINTMENT
                        finishOk()
                    },
                    { finishCancelled() }
                )
            }

            intent != null && intent.getBooleanExtra("START_FOR_NON_CONNECTED", false) -> {
                manageNavigationAfterConsent(VehicleInformationView())
            }

            intent != null && intent.getBooleanExtra("START_FOR_PREPARED_BOOKING", false) -> {
                manageNavigationAfterConsent(AppointmentSummarySingleClickView())
            }

            else -> {
                // A null intent yields false, so the dealer lookup decides the screen.
                val skipPreferred = intent != null && intent.getBooleanExtra("START_FOR_PREFERRED_RETAILER", false)
                solveFirstScreen(skipPreferred)
            }
        }
    }
}
