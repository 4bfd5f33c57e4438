/*
 * Starts the service booking flow and picks its first screen from boolean extras on the launching
 * intent. If the consent use case asks for it, a consent screen is shown in front of that screen.
 * onCreate sets up the toolbar and copies mileage and plate number from the current vehicle model.
 * On a fresh start, or when no usable screen was restored, it runs the clear and refresh actions
 * and routes the intent; it launches booking preparation on every creation. All dependencies are
 * resolved through Koin on first access.
 */
package com.galrebex.service.booking.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.booking.api.BookingDraft
import app.callbacks.ClearTimeSlotsAction
import com.galrebex.service.booking.ui.views.appointmentsummarysingleclick.AppointmentSummarySingleClickView
import com.galrebex.service.booking.ui.views.consent.ConsentView
import com.galrebex.service.booking.ui.views.retailerselection.RetailerSelectionView2
import com.galrebex.service.booking.ui.views.serviceslist.ServicesListView
import com.galrebex.service.booking.ui.views.userpreferreddealer.UserPreferredDealerView
import com.galrebex.service.booking.ui.views.vehicleinformation.VehicleInformationView
import com.galrebex.servicebooking.domain.usecases.appointments.RefreshAction
import com.galrebex.servicebooking.domain.usecases.consent.ConsentScreenUseCase
import dealer.DealerVerifier
import app.devicestate.ActionInvoker
import app.devicestate.EnabledSetter
import app.booking.dropoff.BookingFormState
import servicebooking.featuregate.FeatureToggle
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import app.servicebooking2.LayoutIds
import app.servicebooking2.ViewIds

class ServiceBookingMainActivity : ServiceBookingParentActivity() {
    private val closeAction: ClearTimeSlotsAction by inject()
    private val consentUseCase: ConsentScreenUseCase by inject()
    private val appointmentsUseCase: RefreshAction by inject()

    companion object {
        // An intent with no extras falls through to the dealer-verification branch of
        // handleIntent, without skipping the preferred-dealer screen.
        fun newIntent(context: Context): Intent {
            return Intent(context, ServiceBookingMainActivity::class.java)
        }
        fun newNonConnectedIntent(context: Context): Intent {
            return newIntent(context).apply {
                putExtra("START_FOR_NON_CONNECTED", true)
            }
        }
        fun newPreferredRetailerIntent(context: Context): Intent {
            return newIntent(context).apply {
                putExtra("START_FOR_PREFERRED_RETAILER", true)
            }
        }
        // Besides opening the single-click summary, this extra makes onCreate skip the time-slot
        // clearing and appointments refresh.
        fun createBookingIntent(context: Context): Intent {
            return newIntent(context).apply {
                putExtra("START_FOR_PREPARED_BOOKING", true)
            }
        }
    }

    private val loadingController: FeatureToggle by inject()

    /**
     * Only registers a callback; nothing opens until the verifier invokes it. skipPreferredView
     * wins over the verification result, so skip=false with verified=true gives
     * UserPreferredDealerView, and skip=false with verified=false gives RetailerSelectionView2.
     */
    private fun checkConsentAndNavigate(skipPreferredView: Boolean) {
        activityResultLauncher.setOnDealerVerified { dealerVerified ->
            val nextScreen = when {
                skipPreferredView -> ServicesListView()
                dealerVerified -> UserPreferredDealerView()
                else -> RetailerSelectionView2()
            }
            navigateAfterConsent(nextScreen)
        }
    }

    private fun handleIntent(receivedIntent: Intent?) {
        // The toggle is set off before any branch runs, so every entry path starts with it
        // disabled.
        loadingController.setEnabled(false)
        // Branches are checked in order and the first true extra wins, so an intent carrying both
        // the non-connected and prepared-booking extras opens VehicleInformationView. The
        // permission branch shows consent directly, without asking the use case, and approval
        // calls finishOk instead of opening a screen.
        when {
            receivedIntent?.getBooleanExtra("START_FOR_PERMISSION_INTENT_FLAG", false) == true ->
                showConsentFlow(::finishOk, ::finishCancelled)
            receivedIntent?.getBooleanExtra("START_FOR_NON_CONNECTED", false) == true ->
                navigateAfterConsent(VehicleInformationView())
            receivedIntent?.getBooleanExtra("START_FOR_PREPARED_BOOKING", false) == true ->
                navigateAfterConsent(AppointmentSummarySingleClickView())
            else ->
                checkConsentAndNavigate(
                    receivedIntent?.getBooleanExtra("START_FOR_PREFERRED_RETAILER", false) == true,
                )
        }
    }

    /**
     * The clear action always runs before the appointments refresh, and neither runs for a
     * single-click booking.
     */
    private fun runNonSingleClickActions(isSingleClickBooking: Boolean) {
        if (!isSingleClickBooking) {
            closeAction()
            appointmentsUseCase()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_service_booking_main)

        setSupportActionBar(findViewById(ViewIds.toolbarServiceBooking))
        title = ""

        // Called with false before any fragment is opened by this activity.
        backCallbackRegistry(false)

        // Read once from the current value; if no vehicle model is loaded yet, the mileage gets
        // null, the plate number is not set, and neither is updated later here.
        toolbarViewModel.setMileage(bookingState.observeVehicleModel().value?.mileageInKm)
        // The plate number is only pushed when present, so a missing plate leaves the toolbar's
        // previous value in place.
        bookingState.observeVehicleModel().value?.plateNumber?.let { toolbarViewModel.setRegistrationNumber(it) }

        // On a fresh start, or when no usable screen was restored (none yet, or the consent screen, whose callbacks
        // don't survive recreation), the close action and appointments refresh run for every entry except a prepared
        // (single-click) booking, and before the intent is routed.
        if (savedInstanceState == null || currentFragment == null || currentFragment is ConsentView) {
            runNonSingleClickActions(intent?.getBooleanExtra("START_FOR_PREPARED_BOOKING", false) == true)

            handleIntent(intent)
        }

        // Runs on every creation, including recreation with a restored screen, and is cancelled
        // with the activity's lifecycle scope.
        lifecycleScope.launch {
            prepareBookingUseCase()
        }
    }

    private fun createConsentFragment(onApproveConsent: () -> Unit, onDeclineConsent: () -> Unit): Fragment {
        return ConsentView.newInstance(onApproveAction = onApproveConsent, onDeclineAction = onDeclineConsent)
    }

    /**
     * The target fragment is created before the consent decision, and that same instance is opened
     * after approval. A decline calls finishCancelled instead.
     */
    private fun navigateAfterConsent(withFragment: Fragment) {
        lifecycleScope.launch {
            // The consent screen is shown first when the use case reports that consent is needed.
            consentUseCase.requestConsent { requestConsent ->
                if (requestConsent) {
                    showConsentFlow(
                        onApproveConsent = { openFragment(withFragment) },
                        onDeclineConsent = { finishCancelled() },
                    )
                } else {
                    openFragment(withFragment)
                }
            }
        }
    }

    private fun showConsentFlow(onApproveConsent: () -> Unit, onDeclineConsent: () -> Unit) {
        val consentFragment =
            createConsentFragment(
                onApproveConsent = onApproveConsent,
                onDeclineConsent = onDeclineConsent,
            )
        openFragment(consentFragment)
    }

    /**
     * Although declared after onCreate, these delegates are lazy, so each dependency is only
     * resolved when onCreate or a callback first reads it.
     */
    private val prepareBookingUseCase: ActionInvoker by inject()

    private val backCallbackRegistry: EnabledSetter by inject()
    private val activityResultLauncher: DealerVerifier by inject()
    private val toolbarViewModel: BookingFormState by inject()
    private val bookingState: BookingDraft by inject()
}
