/*
 * Checks that the single-click summary mapper turns each setter's input into the value held by one
 * of its state flows. The stub helpers echo their input into recognisable strings, so each
 * expected value traces back to one setter. The first test feeds a full selection and waits on
 * each flow for its expected value. The second drives the boolean setters and reads the flags
 * directly. Main is swapped for an unconfined test dispatcher before each test and reset after it.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import app.devicestate.FormatPhoneNumberUseCase
import booking.model.AdditionalServiceModel
import booking.model.DealerModel
import booking.model.PriceLine
import booking.model.ServiceModel
import booking.model.TimeSlotModel
import booking.model.VehicleModel
import com.galrebex.service.booking.ui.helpers.text.BrandNameProvider
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.PriceFormatter
import com.galrebex.service.booking.ui.helpers.text.TechnicianTextHelper
import com.galrebex.service.booking.ui.helpers.text.TimeSlotTextHelper
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The single-click booking summary: what the orchestrator hands the editor is shown in the screen's
 * rows (contact details, services, transport, retailer, estimated total), and each dialog and the
 * progress bar answer their own setter.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AppointmentSummarySingleClickViewDataTest {

    /**
     * With UnconfinedTestDispatcher as Main, work the mapper runs on Main executes in the caller's
     * thread, so a plain value read right after a setter already sees its result.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    /**
     * Resetting Main after each test keeps the test dispatcher from leaking into other test
     * classes.
     */
    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Lazy, so the mapper is first created inside a test, after setUp has replaced Main. Each stub
     * formats its input into a traceable string: formatPrice(50.0, "SEK") gives "50.0 SEK", and
     * formatTotalPrice with one service and transport 50.0 gives "total 1 + 50.0".
     */
    private val mapper by lazy {
        AppointmentSummarySingleClickContract.createViewDataMapper(
        priceTextHelper = object : PriceFormatter {
            override fun formatPrice(price: Double?, priceInfo: String?) = "$price $priceInfo"
            // A service becomes a title-to-price pair, so a service titled Oil priced 100 yields
            // the pair Oil to 100 in the details flow.
            override fun formatServicePrice(service: ServiceModel) = PriceLine(service.title.orEmpty(), service.price.orEmpty())
            override fun formatAdditionalServicePrice(service: AdditionalServiceModel) = PriceLine("", "")
            override fun formatTotalPrice(services: List<ServiceModel>, additionalServices: List<AdditionalServiceModel>?, transportPrice: Double) =
                "total ${services.size} + $transportPrice"
            // The drop-off text is the option's heading alone, empty when the heading is null.
            override fun formatDropOffOption(option: DropOffOptionModel) = option.heading.orEmpty()
        },
        appointmentSummaryTextHelper = object : TimeSlotTextHelper {
            // The slot text embeds the raw start, so a slot starting 09:00 reads "at 09:00"; a
            // null slot gives "at null".
            override fun getTimeSlotText(timeSlot: TimeSlotModel?) = "at ${timeSlot?.startDateTimeRaw}"
        },
        dealerInformationTextHelper = object : DealerInformationTextHelper {
            override fun getMileageText(mileage: Double?) = ""
            // The retailer text is the dealer's first address line, empty for a null dealer.
            override fun getDealerText(dealer: DealerModel?) = dealer?.addressLine1.orEmpty()
        },
        pstTextHelper = object : TechnicianTextHelper {
            override fun getTechnicianLabel(preference: Int?) = ""
            override fun getMessageLabel(pstAvailable: Boolean) = ""
        },
        legalContentTextHelper = object : BrandNameProvider {
            override fun resolveBrandName(forBrandName: String?) = "policy of $forBrandName"
        },
        formatPhoneNumberUseCase = object : FormatPhoneNumberUseCase {
            // Every formatted number gets a "+46 " prefix, which tells the contact's "701" from
            // the dealer's "555" in the expected values.
            override fun formatPhoneNumber(phoneNumber: String, nationalFormat: Boolean) = "+46 $phoneNumber"
        },
        )
    }

    /**
     * Blocks until the flow emits a value equal to expected and returns it. It fails with a
     * timeout after two seconds instead of hanging when the mapper never produces that value.
     */
    private fun <T> StateFlow<T>.shown(expected: T): T = runBlocking {
        withTimeout(2_000) { first { it == expected } }
    }

    @Test
    fun theSummaryShowsTheSelectionsInTheirRows() {
        // Every setter runs before any flow is read; the waits below then check the value each row
        // ends up with.
        mapper.setContactDetails(CustomerContactDetailsModel(name = "Ann", surname = "Lee", phoneNumber = "701", email = "ann@example.com"))
        mapper.setVehicle(VehicleModel(vin = "V1", modelName = "Aurora", rawVin = "V1"))
        mapper.setAvailableSlots(listOf(ServiceModel(code = "s1", title = "Oil", price = "100")))
        mapper.setDropOffOption(DropOffOptionModel(heading = "Valet", id = "pickup", price = 50.0, priceInfo = "SEK"))
        mapper.setTimeSlot(TimeSlotModel(id = "t1", startDateTimeRaw = "09:00"))
        mapper.setDealer(DealerModel(name = "Retailer", addressLine1 = "Main 1", phoneNumber = "555", latitude = 57.0, longitude = 11.0))
        mapper.setAddress("Home street 2")
        mapper.setNote("Please call")
        mapper.setContent("NSC")

        assertEquals("Ann Lee", mapper.dealerName.shown("Ann Lee"))
        assertEquals("ann@example.com", mapper.appointmentSummary.shown("ann@example.com"))
        assertEquals("+46 701", mapper.vehicleName.shown("+46 701"))
        // The vehicle row joins fixed text with the model name given to setVehicle, here Aurora.
        assertEquals("Services for your Aurora", mapper.comment.shown("Services for your Aurora"))
        assertEquals(listOf("Oil" to "100"), mapper.details.shown(listOf("Oil" to "100")))
        assertEquals("Valet", mapper.date.shown("Valet"))
        assertEquals("50.0 SEK", mapper.phoneNumber.shown("50.0 SEK"))
        assertEquals("at 09:00", mapper.priceText.shown("at 09:00"))
        // The total comes from the one service set by setAvailableSlots and the drop-off price
        // 50.0, as the formatTotalPrice stub renders them.
        assertEquals("total 1 + 50.0", mapper.pstText.shown("total 1 + 50.0"))
        assertEquals("Retailer", mapper.email.shown("Retailer"))
        assertEquals("Main 1", mapper.legalText.shown("Main 1"))
        assertEquals("+46 555", mapper.subtitle.shown("+46 555"))
        // Waits for coordinates equal to 57.0, 11.0, taken from the dealer, then compares latitude
        // with zero tolerance.
        assertEquals(57.0, mapper.dealer.shown(booking.model.Coordinates(57.0, 11.0)).latitude, 0.0)
        // These three flows are read through value with no wait, relying on the unconfined Main
        // having already applied setAddress, setNote and setContent. time holds the brand-name
        // stub's output for NSC.
        assertEquals("Home street 2", mapper.price.value)
        assertEquals("Please call", mapper.dealerAddress.value)
        assertEquals("policy of NSC", mapper.time.value)
    }

    @Test
    fun dialogsProgressAndThePreferredRetailerTickEachFollowTheirSetter() {
        // Each of the six setters turns on one flag; the trailing comments on the assertions name
        // the dialog, bar or row each flag controls.
        mapper.setLoading(true)
        mapper.setError(true)
        mapper.setEditable(true)
        mapper.setSubmitEnabled(true)
        mapper.setCompact(true)
        mapper.setTermsAccepted(true)

        assertTrue(mapper.isPriceVisible.value)   // "confirm the booking" dialog
        assertTrue(mapper.dropOffVisible.value)   // "booking not possible" dialog
        assertTrue(mapper.isTermsAccepted.value)  // "something went wrong" dialog
        assertTrue(mapper.isLoading.value)        // progress bar
        assertTrue(mapper.isError.value)          // "make this my preferred retailer" ticked
        assertTrue(mapper.isCompact.value)        // tick row hidden: already the preferred retailer

        // Turning these two setters off clears isPriceVisible and isLoading, while dropOffVisible
        // stays true, so it follows neither of them.
        mapper.setLoading(false)
        mapper.setSubmitEnabled(false)
        assertFalse(mapper.isPriceVisible.value)
        assertFalse(mapper.isLoading.value)
        assertTrue(mapper.dropOffVisible.value)
    }
}
