/*
 * Tests the summary screen's confirm and retry paths through
 * AppointmentSummaryOrchestrator.create. All inputs are fixed flows: one service, one time slot,
 * one transport option, contact details, a message and a selected retailer that differs from the
 * preferred one. Booking, the contact-details step, the preferred-retailer use case and navigation
 * append strings to events, so each test asserts the exact order of side effects. Each booking
 * attempt consumes the next queued result, so a test queues exactly as many results as it expects
 * bookings. The view-data mapper is shared with the orchestrator, and its flows are read directly
 * after each call.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import app.booking.AvailableTimesSource
import app.common.functional.PriceFlowSupplier
import app.devicestate.FormatPhoneNumberUseCase
import app.tracking.ScreenEventTracker
import booking.model.AdditionalServiceModel
import booking.model.AppointmentModel
import booking.model.DealerModel
import booking.model.PriceLine
import booking.model.ServiceModel
import booking.model.TimeSlotModel
import booking.usecases.BookingDetailsFlowProvider
import booking.usecases.ContactDetailsFlowProvider
import booking.usecases.CurrentBookingFetcher
import booking.usecases.DetailsFetcher
import booking.usecases.DropOffOptionsFlowProvider
import booking.usecases.LocationQueryFlowProvider
import booking.usecases.ServiceListFlowProvider
import booking.usecases.ServicesFlowProvider
import booking.usecases.StringFlowProvider
import booking.usecases.SuspendAction
import booking.usecases.SuspendCondition
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.service.booking.ui.helpers.text.BrandNameProvider
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.PriceFormatter
import com.galrebex.service.booking.ui.helpers.text.TechnicianTextHelper
import com.galrebex.servicebooking.data.usecases.appointmentcreation.ValetFlowCheck
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import dealer.DealerFlowProvider
import dealer.DealerProvider
import dealer.PreferredDealerToggle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import servicebooking.timeslot.TimeSlotFormatter

/**
 * The booking summary's confirm: it books once, runs the contact-details step, hands the "make this my
 * preferred retailer" tick to the preferred-dealer use case and opens the confirmation; a failed booking
 * shows the error dialog, and its "try again" books again and hides the dialog.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AppointmentSummaryConfirmTest {

    /**
     * Side effects in call order; a new list for each test because JUnit makes a new instance per
     * test.
     */
    private val events = mutableListOf<String>()
    /**
     * Each booking call takes the next result; removeFirst throws NoSuchElementException when the
     * queue is empty, so an unexpected extra booking fails the test.
     */
    private val bookingResults = ArrayDeque<Result<AppointmentModel>>()

    /**
     * No Android main looper exists in this plain JUnit test, so Dispatchers.Main is swapped for
     * an unconfined test dispatcher and work dispatched there runs at once.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    /**
     * Restores Dispatchers.Main so later tests do not inherit the test dispatcher.
     */
    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * The formatters return simple fixed strings, so the mapping stays predictable and no test
     * depends on locale or currency formatting.
     */
    private val viewData = AppointmentSummaryContract.createViewDataMapper(
        pricePresenter = object : PriceFormatter {
            override fun formatPrice(price: Double?, priceInfo: String?) = "$price"
            override fun formatServicePrice(service: ServiceModel) = PriceLine(service.title.orEmpty(), service.price.orEmpty())
            override fun formatAdditionalServicePrice(service: AdditionalServiceModel) = PriceLine("", "")
            // A constant total, independent of the services and transport price passed in.
            override fun formatTotalPrice(services: List<ServiceModel>, additionalServices: List<AdditionalServiceModel>?, transportPrice: Double) = "100"
            override fun formatDropOffOption(option: DropOffOptionModel) = option.heading.orEmpty()
        },
        appointmentSummaryStrings = object : TimeSlotFormatter {
            // Prefixes the raw start time, so a slot starting "2026-12-16T09:00" shows as "start
            // 2026-12-16T09:00".
            override fun formatStartDate(timeSlot: TimeSlotModel?) = "start ${timeSlot?.startDateTimeRaw}"
            override fun formatDateRange(timeSlot: TimeSlotModel?) = "range ${timeSlot?.startDateTimeRaw}"
        },
        dealerInformationPresenter = object : DealerInformationTextHelper {
            override fun getMileageText(mileage: Double?) = ""
            override fun getDealerText(dealer: DealerModel?) = dealer?.addressLine1.orEmpty()
        },
        pstTextHelper = object : TechnicianTextHelper {
            override fun getTechnicianLabel(preference: Int?) = ""
            override fun getMessageLabel(pstAvailable: Boolean) = ""
        },
        legalContentTextHelper = object : BrandNameProvider {
            override fun resolveBrandName(forBrandName: String?) = forBrandName.orEmpty()
        },
        formatPhoneNumberUseCase = object : FormatPhoneNumberUseCase {
            override fun formatPhoneNumber(phoneNumber: String, nationalFormat: Boolean) = phoneNumber
        },
        supportsComposeNavigation = true,
    )

    /**
     * Each destination appends its own word; only "confirmation" is expected in these tests.
     */
    private val navigation = object : AppointmentSummaryNavigation {
        override fun navigateToConfirmation() { events += "confirmation" }
        override fun navigateToSelectedServices() { events += "services" }
        override fun navigateToSelectTransport() { events += "transport" }
        override fun navigateToMessageToDealer() { events += "message" }
        override fun navigateToContactDetails() { events += "contact" }
        override fun navigateToHome() { events += "home" }
        override fun openUrl(url: String) { events += "url $url" }
        override fun close() { events += "closed" }
    }

    /**
     * Built once per test instance from fixed flows, so onStart sees the same selected retailer,
     * service and slot every time.
     */
    private val orchestrator: AppointmentSummaryOrchestrator = run {
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) = Unit
        }
        val trackers = object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        }
        // The id "dealer-1" differs from the preferred retailer "dealer-2" below; that difference
        // is what makes isDealerSelectable true.
        val selectedDealer = DealerModel(id = "dealer-1", name = "Retailer", addressLine1 = "Main 1")
        AppointmentSummaryOrchestrator.create(
            presentable = viewData,
            navigation = navigation,
            analytics = AppointmentSummaryAnalytics("summary", ScreenEventTracker(analytics, trackers), selectedDealer),
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
            vehicleModelUseCase = PriceFlowSupplier { MutableStateFlow(null) },
            selectedTransportOptionUseCase = DropOffOptionsFlowProvider { MutableStateFlow(DropOffOptionModel(heading = "Wait", id = "wait")) },
            collectionAddressUseCase = LocationQueryFlowProvider { MutableStateFlow(null) },
            selectedDealerUseCase = DealerFlowProvider { MutableStateFlow(selectedDealer) },
            selectedPrimaryServicesUseCase = ServiceListFlowProvider { MutableStateFlow(listOf(ServiceModel(code = "s1", title = "Oil", price = "100"))) },
            selectedAdditionalServicesUseCase = ServicesFlowProvider { MutableStateFlow(emptyList()) },
            selectedTimeSlotUseCase = AvailableTimesSource { MutableStateFlow(TimeSlotModel(id = "t1", startDateTimeRaw = "2026-12-16T09:00")) },
            userContactDetailsUseCase = ContactDetailsFlowProvider { MutableStateFlow(CustomerContactDetailsModel(name = "Ann", surname = "Lee", phoneNumber = "123")) },
            getUserMessageUseCase = StringFlowProvider { flowOf("Please call") },
            getPrivacyPolicyUseCase = BookingDetailsFlowProvider { MutableStateFlow(null) },
            createStandardAppointmentUseCase = object : CurrentBookingFetcher {
                // Records the attempt before taking its result, so a failed booking still shows up
                // as "book".
                override suspend fun invoke(): Result<AppointmentModel> {
                    events += "book"
                    return bookingResults.removeFirst()
                }
            },
            shouldUpdateContactDetailsUseCase = object : SuspendAction {
                // Its position in events shows that it runs only after a successful booking.
                override suspend fun invoke() { events += "contact details step" }
            },
            shouldSaveDealerAsNewPreferredOneUseCase = PreferredDealerToggle { events += "save as preferred: $it" },
            fetchPrivacyPolicyUseCase = DetailsFetcher { Result.success(null) },
            userPreferredDealerUseCase = DealerProvider { DealerModel(id = "dealer-2") },
            showEstimatedPriceUseCase = object : SuspendCondition {
                // Always true; neither test asserts anything that depends on it.
                override suspend fun invoke() = true
            },
            pickUpAndDeliveryLoanerOptionUseCase = ValetFlowCheck { false },
            supportsComposeNavigation = true,
        )
    }

    @Test
    fun confirmingBooksThenAppliesThePreferredRetailerTickAndOpensTheConfirmation() {
        // A single success, because this test expects exactly one booking.
        bookingResults += Result.success(AppointmentModel(id = "a1"))
        orchestrator.onStart()
        // A retailer other than the preferred one: the tick row shows, ticked by default.
        assertTrue(viewData.isDealerSelectable.value)
        assertTrue(viewData.isError.value)

        // Setting this to false is what makes the preferred-retailer use case receive false after
        // the booking.
        orchestrator.setContinueEnabled(false)
        // This call starts the booking; the contact step, the preferred-retailer call and
        // navigation follow only once the booking succeeds.
        orchestrator.refreshContent()

        assertEquals(listOf("book", "contact details step", "save as preferred: false", "confirmation"), events)
        // Loading must be off once the confirmation has been opened.
        assertFalse(viewData.isLoading.value)
    }

    @Test
    fun aFailedBookingShowsTheErrorDialogAndTryAgainBooksAgain() {
        // A failure followed by a success: the first attempt fails and the retry consumes the
        // success.
        bookingResults += Result.failure(IllegalStateException("server down"))
        bookingResults += Result.success(AppointmentModel(id = "a1"))
        orchestrator.onStart()

        // The failed attempt records only "book" and sets isPrivacyPolicyAccepted to true; no
        // contact step, preferred-retailer call or navigation follows.
        orchestrator.refreshContent()
        assertTrue(viewData.isPrivacyPolicyAccepted.value)
        assertEquals(listOf("book"), events)

        // showErrorMessage books again and clears isPrivacyPolicyAccepted; the tick was never
        // changed here, so the preferred-retailer use case receives true.
        orchestrator.showErrorMessage()
        assertFalse(viewData.isPrivacyPolicyAccepted.value)
        assertEquals(listOf("book", "book", "contact details step", "save as preferred: true", "confirmation"), events)
    }
}
