/*
 * Tests the booking draft's loaner and VIN settings through the use cases built on it, backed by
 * hand-written fakes. The first test turns the loaner on through the toggle setter, reads it
 * through the summary check, then registers a message callback that fires and clears it. The
 * second test shows that setLoanerRequested(true) switches getVehicleVin from the cached VIN to
 * the model's VIN, while isLoanerRequested stays false.
 */
package com.galrebex.servicebooking.data.repository

import app.booking.dropoff.VehicleDetailsStateImpl
import app.booking.dropoff.VinStateImpl
import booking.model.DealerModel
import booking.model.VehicleModel
import com.galrebex.servicebooking.data.usecases.appointmentcreation.BookingToggleSetter
import com.galrebex.servicebooking.data.usecases.appointmentcreation.ValetFlowCheck
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createToggleSetter
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createValetFlowCheck
import com.galrebex.servicebooking.data.usecases.dealer.declare
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import dealer.MessageCallbackSetter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import persistence.CustomerPreferences
import persistence.SessionStore

/**
 * The pick-up and delivery loaner choice made on the time-slot screen is what the summary and the booking read from the
 * booking draft; the dealer's loaner message shows once and clears it; the draft's real-VIN switch is another setting.
 */
class LoanerChoiceFlowTest {

    /**
     * In-memory store behind setUseRealVin and isUseRealVin, keyed by user name. A missing key
     * reads as false.
     */
    private val realVin = mutableMapOf<String, Boolean>()

    /**
     * The draft runs over fakes only, so no Android context is needed and the test runs as a plain
     * JUnit test.
     */
    private val draft = createDsbUserRepository(
        userCache = VehicleDetailsStateImpl(),
        userProfileManager = object : UserProfileManager {
            // An empty user id. Contact saves succeed, and loading contact details always fails.
            override suspend fun getUserId() = ""
            override suspend fun saveContactDetails(details: CustomerContactDetailsModel) = Result.success(Unit)
            override suspend fun getContactDetails() = Result.failure<CustomerContactDetailsModel>(IllegalStateException())
        },
        userSharedPreferences = object : CustomerPreferences {
            // Preferences that hold nothing except the real-VIN flags. Dealers read as null, and
            // saves are ignored.
            override fun getCustomerContactDetails(userName: String) = CustomerContactDetailsModel(phoneNumber = "")
            override fun setUseRealVin(userName: String, enabled: Boolean) { realVin[userName] = enabled }
            override fun saveDealer(dealerKey: String, dealer: DealerModel?, market: String?) = Unit
            override fun clearUserSelection(userName: String, market: String?) = Unit
            override fun isUseRealVin(userName: String) = realVin[userName] ?: false
            override fun saveCustomerContactDetails(userName: String, customerContactDetails: CustomerContactDetailsModel?) = Unit
            override fun getDealer(dealerKey: String, market: String?): DealerModel? = null
        },
        serviceBookingSharedPreferences = object : SessionStore {
            override fun reset() = Unit
            override fun shouldUpdateContactDetails() = false
            override fun setShouldUpdateContactDetails(value: Boolean) = Unit
            override fun setUserSub(value: String) = Unit
            override fun hasUserConsent() = false
            override fun setUserConsent(value: Boolean) = Unit
            override fun getUserSub() = ""
        },
        vehicleVinCache = VinStateImpl().apply { updateVins(listOf("TESTVIN0000000001")) },
    )

    /**
     * The loaner choice flows from the toggle to the summary check and the draft, and the dealer
     * message clears it.
     */
    @Test
    fun theTimeSlotLoanerChoiceReachesTheSummaryAndTheBookingAndTheDealerMessageClearsIt() {
        val toggle: BookingToggleSetter = BookingToggleSetter.createToggleSetter(draft)
        val summaryCheck: ValetFlowCheck = ValetFlowCheck.createValetFlowCheck(draft)

        // After the toggle both readers must see true.
        toggle.setEnabled(true)
        assertTrue(summaryCheck.invoke())
        assertTrue(draft.isLoanerRequested())

        val shown = mutableListOf<String>()
        // The callback runs during registration, so shown holds the message right away and the
        // loaner choice reads false afterwards.
        MessageCallbackSetter.declare(draft).setOnShowMessage { shown += "loaner message" }
        assertEquals(listOf("loaner message"), shown)
        assertFalse(summaryCheck.invoke())
    }

    @Test
    fun theRealVinSwitchChoosesTheVinAndLeavesTheLoanerChoiceAlone() {
        draft.setVehicleName("Ann Lee")
        draft.setVehicleModel(VehicleModel(vin = "REALVIN0000000001", modelName = "Aurora", rawVin = "REALVIN0000000001"))

        // Before the switch, the draft reports the VIN from its VIN cache, not the model's VIN.
        assertEquals("TESTVIN0000000001", draft.getVehicleVin())
        draft.setLoanerRequested(true)
        // After setLoanerRequested(true) the model's VIN is reported, and isLoanerRequested stays
        // false.
        assertEquals("REALVIN0000000001", draft.getVehicleVin())
        assertFalse(draft.isLoanerRequested())
    }
}
