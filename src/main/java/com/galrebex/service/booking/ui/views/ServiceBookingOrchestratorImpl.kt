package com.galrebex.service.booking.ui.views

import com.galrebex.parch.BaseOrchestrator
import com.galrebex.service.booking.ui.views.ViewEvent.CancelEvent
import com.galrebex.service.booking.ui.views.ViewEvent.StartBookingFlowEvent
import com.galrebex.servicebooking.domain.usecases.consent.ConsentStatusProvider
import dealer.DealerFlowProvider
import dealer.DealerProvider
import dealer.DealerSelector
import app.common.functional.PriceFlowSupplier
import app.functiontypes.IsEditableCheck
import kotlinx.coroutines.CoroutineScope
import booking.model.VehicleInfo
import booking.model.VehicleModel
import app.servicebooking2.ServiceBookingNavigator
import com.galrebex.service.booking.ui.views.ServiceBookingContract.StateWriter
import booking.usecases.ActionProvider
import booking.usecases.VehicleDetailsHandler
import com.galrebex.service.booking.ui.views.ViewState.SuccessState

/**
 * Implementation of the orchestrator for the Service Booking feature.
 * Handles navigation logic, state transitions, and business rules for service booking.
 *
 * @property presentable StateWriter for updating UI state
 * @property navigation Navigator for handling screen transitions
 * @property viewCoroutineScope Coroutine scope for handling asynchronous operations
 */
class ServiceBookingOrchestratorImpl(
    private val presentable: StateWriter,
    private val navigation: ServiceBookingNavigator,
    private val analytics: ServiceBookingAnalytics,
    private val viewCoroutineScope: CoroutineScope,
    private val isUnderMaintenance: IsEditableCheck,
    private val getVehicleModel: PriceFlowSupplier,
    private val vehicleInfoCache: ActionProvider,
    private val updateVehicleInfoBookingUseCase: VehicleDetailsHandler,
    private val isUserConsentNeeded: ConsentStatusProvider,
    private val getPreferredRetailerUseCase: DealerProvider,
    private val setBookingCacheRetailerUseCase: DealerSelector,
    private val selectedRetailerFlowUseCase: DealerFlowProvider
) : BaseOrchestrator(viewCoroutineScope), ServiceBookingOrchestrator {

    /**
     * Read once on first access, so later emissions of the flow are never seen here. Null when the
     * flow holds no value.
     */
    private val vehicleModel: VehicleModel? by lazy { getVehicleModel().value }
    /**
     * Read on each access, so rerunning onStart checks the current vehicle info.
     */
    private val bookingInfo get() = vehicleInfoCache()

    override fun onStart() {
        super.onStart()
        // The retailer and vehicle details are written before the maintenance check, so they run
        // even when booking is unavailable.
        launchUnit {
            getPreferredRetailerUseCase()?.let { dealerInfo ->
                setBookingCacheRetailerUseCase.selectDealer(dealerInfo)
            }

            // Nulls are passed when no vehicle model is available.
            updateVehicleInfoBookingUseCase.onVehicleDetailsEntered(
                vehicleModel?.mileageInKm, vehicleModel?.plateNumber
            )

            // Maintenance wins over both consent and incomplete vehicle info.
            if(isUnderMaintenance()) {
                navigation.navigateToUnderMaintenance()
                return@launchUnit
            }

            val isUserConsentNeeded = isUserConsentNeeded()

            if (isUserConsentNeeded) {
                // A given answer reruns the whole of onStart, including super.onStart() and every
                // write above. Declining leaves to the main screen.
                navigation.navigateToConsent() { consentAnswerGiven ->
                    if (consentAnswerGiven) {
                        // User has responded to the consent, start over
                        onStart()
                    } else {
                        // User has not responded to the consent
                        navigation.navigateToServiceBookingMain()
                    }
                }
            } else if (isBookingInfoIncompleteValue(bookingInfo)) {
                // When booking information is incomplete we directly go there
                navigation.navigateToVehicleInfo()
            } else {
                presentable.setState(SuccessState)
            }
        }
    }

    /**
     * A blank registration or missing mileage counts as incomplete; mileage 0 is treated as
     * present.
     */
    private fun isBookingInfoIncompleteValue(bookingInfo: VehicleInfo?) =
        bookingInfo?.registrationNumber.isNullOrBlank() || bookingInfo?.mileage == null

    /** 
     * Handles events from the UI.
     * Determines which action to take based on the event type.
     */
    override fun handle(event: ViewEvent) {
        when (event) {
            CancelEvent -> {
                navigation.navigateToServiceBookingMain()
            }

            StartBookingFlowEvent -> {
                // Reads the retailer selection at the moment of the event, not at start.
                if (selectedRetailerFlowUseCase().value != null) {
                    navigation.navigateToPreferredDealerFlow()
                } else {
                    navigation.navigateToRetailerSelection()
                }
            }
        }
    }
}
