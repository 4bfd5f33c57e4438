/*
 * Drives the appointment confirmation screen. The created appointment, drop-off option, pick-up
 * location and time slot are read once at construction. Each start pushes these values, the
 * vehicle, the contact details and composed texts to the presentable. Continue and finish record
 * analytics before navigating, and finish also runs the preferred-dealer use case. Every stop
 * clears repository caches through the aliased action provider.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentconfirmation

import com.galrebex.presentation.volvo.BaseViewOrchestrator

import app.callbacks.ActionProvider as ClearRepositoriesCacheUseCase

import kotlinx.coroutines.CoroutineScope

import se.evtanor.vcc.servicebooking.domain.AppointmentInformationPresenter
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.Location
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.domain.VehicleModel
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.DealerSelectionUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedTransportOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.UserContactDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.ShouldSaveDealerAsNewPreferredOneUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.PickUpLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.time.GetUserSelectedTimeSlotUseCase
import app.devicestate.FormatPhoneNumberUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.VehicleModelUseCase
import se.evtanor.vcc.servicebooking.utils.isPickUpWithLoanerRequested

class AppointmentConfirmationViewOrchestratorImpl(
    private val navigation: AppointmentConfirmationNavigation,
    private val analytics: AppointmentConfirmationAnalytics,
    private val presentable: AppointmentConfirmationPresentable,
    private val clearRepositoriesCacheUseCase: ClearRepositoriesCacheUseCase,
    private val userContactDetailsUseCase: UserContactDetailsUseCase,
    private val textResourcesPresenter: TextResourcesPresenter,
    private val appointmentInformationPresenter: AppointmentInformationPresenter,
    private val getUserSelectedTimeSlotUseCase: GetUserSelectedTimeSlotUseCase,
    private val selectedTransportOptionUseCase: SelectedTransportOptionUseCase,
    private val pickUpLocationUseCase: PickUpLocationUseCase,
    private val getUserVehicleDetailsUseCase: VehicleModelUseCase,
    private val getCreatedAppointmentUseCase: DealerSelectionUseCase,
    private val shouldSaveDealerAsNewPreferredOneUseCase: ShouldSaveDealerAsNewPreferredOneUseCase,
    private val formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
    private val getVehicleMarketUseCase: GetVehicleMarketUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), AppointmentConfirmationOrchestrator {

    /**
     * These four values are read once, when the orchestrator is built, so later changes in their
     * sources are not seen here. A null value casts to null, but a value of another type would
     * throw a ClassCastException.
     */
    private val appointment = getCreatedAppointmentUseCase()
    private val dropOffOption = selectedTransportOptionUseCase().value as DropOffOptionModel?
    private val pickUpLocation = pickUpLocationUseCase().value as Location?
    private val timeSlot = getUserSelectedTimeSlotUseCase().value as TimeSlotModel?

    override fun onContinue() {
        analytics.trackContinue()
        // Passes the appointment captured at construction, not a fresh read.
        navigation.continueWithAppointment(appointment)
    }

    override fun onFinish() {
        analytics.trackFinish()
        // Runs before the flow is finished, so it acts while the navigation still belongs to this
        // flow.
        shouldSaveDealerAsNewPreferredOneUseCase()
        navigation.finishFlow()
    }

    /**
     * Lifecycle event onResume
     */
    override fun onResume() {
        super.onResume()
        analytics.trackScreenView()
    }

    /**
     * Lifecycle event onStart
     */
    override fun onStart() {
        // The call order sets the order of presentable updates. The dealer phone is the exception:
        // it is launched in the view scope, so it may arrive after the later calls.
        super.onStart()
        presentDropOff()
        presentVehicle()
        presentTimeSlot()
        presentPickUpLocation()
        presentDropOffOption()
        presentVehicleMarket()
        presentPickUpAddress()
        presentCustomerContact()
        presentDealer()
        presentDealerAddress()
        presentDealerPhone()
        presentAppointmentTime()
        presentTitle()
        presentConfirmationText()
        presentConfirmationStatement()
        presentConfirmationButtonText()
    }

    /**
     * Lifecycle event onStop
     */
    override fun onStop() {
        super.onStop()
        // Runs on every stop, not only when leaving the flow. The captured fields are unaffected,
        // but the vehicle and contact details are read again from their use cases on the next
        // start.
        clearRepositoriesCacheUseCase()
    }

    fun presentAppointmentTime() {
        // The loaner check is called on a possibly null option, so the extension accepts a null
        // receiver instead of the code guarding here.
        presentable.showAppointmentTime(
            appointmentInformationPresenter.composeDlsAppointmentTimeTextForAppointmentConfirmation(
                appointment,
                dropOffOption.isPickUpWithLoanerRequested()
            )
        )
    }

    fun presentDropOff() {
        presentable.showPickUpWithLoaner(dropOffOption.isPickUpWithLoanerRequested())
    }

    fun presentCustomerContact() {
        // The contact value is passed as is, with no null check, so the presentable must handle
        // whatever the use case holds.
        presentable.showCustomerContactDetails(userContactDetailsUseCase().value)
    }

    fun presentPickUpLocation() {
        // With no pick-up location, nothing is shown and no placeholder is sent.
        pickUpLocation?.let { presentable.showPickUpLocation(it) }
    }

    fun presentPickUpAddress() {
        pickUpLocation?.let {
            // A location without an address still shows an address, as an empty string.
            presentable.showPickUpAddress(it.address ?: "")
        }
    }

    // Flags whether the vehicle belongs to the German market
    fun presentVehicleMarket() {
        // Exact, case-sensitive comparison, so any other value, for example "de", yields false.
        presentable.showGermanMarket(getVehicleMarketUseCase() == "DE")
    }

    fun presentVehicle() {
        (getUserVehicleDetailsUseCase().value as VehicleModel?)?.let {
            presentable.showVehicle(it)
        }
    }

    fun presentDealer() {
        appointment.dealer?.let {
            presentable.showDealer(it)
        }
    }

    fun presentDealerAddress() {
        appointment.dealer?.let {
            // Only a present dealer gets an address line. The text comes from the dealer through
            // the text presenter.
            presentable.showDealerAddress(textResourcesPresenter.getComposedAddressFromDealer(it))
        }
    }

    fun presentDealerPhone() {
        // Runs inside the view coroutine scope, so the phone update is tied to the view's scope,
        // not done inline with the other updates.
        launchInViewScope {
            // A missing dealer or a missing number gives the formatter an empty string rather than
            // skipping the update.
            val dealerPhoneNumber = appointment.dealer?.phoneNumber ?: ""
            presentable.showDealerPhoneNumber(formatPhoneNumberUseCase(dealerPhoneNumber))
        }
    }

    fun presentDropOffOption() {
        dropOffOption?.let { presentable.showDropOffOption(it) }
    }

    fun presentTimeSlot() {
        timeSlot?.let { presentable.showTimeSlot(it) }
    }

    fun presentTitle() {
        presentable.showTitle(
            textResourcesPresenter.getAppointmentConfirmationTitle(
                getUserVehicleDetailsUseCase().value as VehicleModel?,
                dropOffOption.isPickUpWithLoanerRequested()
            )
        )
    }

    fun presentConfirmationText() {
        presentable.showConfirmationText(
            textResourcesPresenter.getAppointmentConfirmationText(
                appointment,
                getUserVehicleDetailsUseCase().value as VehicleModel?,
                pickUpLocation,
                dropOffOption.isPickUpWithLoanerRequested(),
                timeSlot?.resource,
                timeSlot?.preference == 1
            )
        )
    }

    fun presentConfirmationStatement() {
        presentable.showConfirmationStatement(
            textResourcesPresenter.getAppointmentConfirmationStatementText(
                getUserVehicleDetailsUseCase().value as VehicleModel?,
                timeSlot?.resource
            )
        )
    }

    fun presentConfirmationButtonText() {
        // The same property is used whatever the market flag, so this code does no market check.
        presentable.showConfirmationButtonText(appointmentInformationPresenter.confirmationButtonTextForGermany)
    }
}
