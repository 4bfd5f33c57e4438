/*
 * Drives the contact details orchestrator over a real booking draft, with fakes supplying the
 * field list and the save-data setting. onStart prefills the view data from the draft, splitting
 * the stored name and formatting the phone. onNextButtonClick checks the email. An invalid email
 * sets an error and leaves the draft and navigation untouched. A valid one writes the details into
 * the draft and navigates to the summary.
 */
package com.galrebex.service.booking.ui.views.usercontactdetails

import Uo.NavigationController
import android.os.Looper
import app.booking.dropoff.DropOffFormFactory
import app.booking.dropoff.VehicleDetailsStateProvider
import app.booking.dropoff.VinStateProvider
import app.devicestate.DataProvider
import app.devicestate.FlagProvider
import app.common.functional.TitleSupplier
import booking.usecases.ContactDetailsFlowProvider
import booking.usecases.ContactDetailsHandler
import booking.usecases.PreparedBookingProvider
import com.galrebex.featureflags.features.servicebooking.DisplayInfoFromUserProfileConfigModel
import com.galrebex.navigation.destinations.servicebooking.AppointmentSummaryDestination
import com.galrebex.service.booking.ui.helpers.text.StringResourceHelper
import com.galrebex.servicebooking.data.repository.createDsbUserRepository
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createCustomerProvider
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createCustomerSaveProvider
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createVehicleProvider
import com.galrebex.servicebooking.data.usecases.user.createCustomerDetailsFieldsUseCase
import com.galrebex.servicebooking.data.usecases.user.createUserInfoFromProfileUseCase
import com.galrebex.servicebooking.data.usecases.vehicle.dsbUserName
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import com.galrebex.servicebooking.domain.model.DisplayCustomerDetailsConfigModel
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import persistence.CustomerPreferencesFactory
import persistence.SessionStoreFactory

/**
 * Contact details in a service booking (job 16.7): the screen, wired as userContactDetailsModule wires it over the
 * booking draft (DsbUserRepositoryImpl on its state holders and the user's shared preferences), shows the fields
 * that remote config asks for, prefilled from the draft with the account name; "next" with an invalid email marks it and stays;
 * with valid details it keeps them in the draft (and the preferences when "save" is ticked) and opens the summary.
 * Only the remote configuration is faked.
 */
@RunWith(RobolectricTestRunner::class)
class UserContactDetailsNextTest {

    /**
     * The Robolectric application, used for the real preferences, the session store and the string
     * helper.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A real draft over Robolectric's shared preferences, so whatever "next" stores can be read
     * back through observeCustomerDetails and getCustomerDetails.
     */
    private val draft = createDsbUserRepository(
        VehicleDetailsStateProvider.create(), mockk(), CustomerPreferencesFactory.create(context), SessionStoreFactory.create(context),
        VinStateProvider.create(),
    ).apply {
        // The signed-in user's name, and the phone the booking already holds (no names entered yet).
        setVehicleName("Anna Berg")
        // Only the phone is set, so email starts null, which the first "next" must leave
        // unchanged.
        setCustomerDetails(CustomerContactDetailsModel(phoneNumber = "+46701234567"), false)
    }
    /**
     * The mock is relaxed so any navigation call succeeds. verify then checks whether the summary
     * was opened.
     */
    private val navigationController = mockk<NavigationController>(relaxed = true)
    private val viewData = UserContactDetailsContract.createViewDataMapper(false)
    private val orchestrator = UserContactDetailsViewOrchestrator.createUserContactDetailsViewOrchestrator(
        presentable = viewData,
        navigation = UserContactDetailsNavigatorImpl(mockk(relaxed = true), navigationController),
        analytics = UserContactDetailsAnalytics("customer details", mockk(relaxed = true), null),
        viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        basicTextHelper = StringResourceHelper(context),
        getAvailableUserDataUseCase = ContactDetailsFlowProvider.createCustomerProvider(draft),
        updateUserContactDetailsUseCase = ContactDetailsHandler.createCustomerSaveProvider(draft),
        userAvailableFieldsUseCase = DataProvider.createCustomerDetailsFieldsUseCase {
            // The field list has no street, so streetVisible must be false while email and phone
            // are shown.
            Result.success(DisplayCustomerDetailsConfigModel(listOf("first_name", "last_name", "email", "phone")))
        },
        userSaveDataAvailableUseCase = FlagProvider.createUserInfoFromProfileUseCase {
            // With this setting the test expects the "save data" option to be visible.
            Result.success(DisplayInfoFromUserProfileConfigModel("disable", "enable"))
        },
        getVehicleMarketUseCase = TitleSupplier.dsbUserName(draft),
        disclaimerTextHelper = mockk(),
        getPreparedBookingUseCase = PreparedBookingProvider.createVehicleProvider(DropOffFormFactory.create()),
    )

    @Test
    fun nextKeepsValidDetailsInTheBookingAndOpensTheSummary() {
        // "Anna Berg" from setVehicleName is split into "Anna" and "Berg", and "+46701234567" is
        // shown as "+46 70 123 45 67".
        orchestrator.onStart()

        assertEquals(listOf("Anna", "Berg", "+46 70 123 45 67"),
            listOf(viewData.firstName.value, viewData.lastName.value, viewData.phoneNumberModel.value.number))
        // Flag order: email, phone, street, save data.
        assertEquals(listOf(true, true, false, true), listOf(viewData.emailVisible.value, viewData.phoneVisible.value,
            viewData.streetVisible.value, viewData.saveDataVisible.value))

        // The address has no "@", so validation has to reject it.
        orchestrator.setEmail("anna.example.com")
        orchestrator.onNextButtonClick()
        // Runs any work posted to the main looper before the assertions read the state.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewData.emailError.value)
        assertNull(draft.observeCustomerDetails().value.email)
        // With the email rejected, the summary must not be opened.
        verify(exactly = 0) { navigationController.navigateTo(AppointmentSummaryDestination) }

        orchestrator.setEmail("anna@example.com")
        // Ticks "save", so the details are also meant to reach the preferences.
        orchestrator.toggleSaveData()
        orchestrator.onNextButtonClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(viewData.emailError.value)
        val kept = draft.observeCustomerDetails().value
        // The names are kept as prefilled, and the email is now the corrected one.
        assertEquals(listOf("Anna", "Berg", "anna@example.com"), listOf(kept.name, kept.surname, kept.email))
        // The stored copy must equal what the flow exposes.
        assertEquals(kept, draft.getCustomerDetails())
        verify { navigationController.navigateTo(AppointmentSummaryDestination) }
    }
}
