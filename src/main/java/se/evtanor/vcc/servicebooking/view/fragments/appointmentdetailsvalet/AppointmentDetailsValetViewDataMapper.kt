/*
 * Turns appointment, booking, vehicle, pricing and contact data pushed in through setter methods
 * into read-only StateFlows for a valet appointment details screen. Each setter writes one private
 * MutableStateFlow, and every exposed flow is built from one or more of those sources with map or
 * combine, then passed through asStateFlow, so one setter call recomputes only the flows built on
 * that source. A source that is still null yields an empty string, false, an empty list or null
 * instead of failing. Text lookups go through TextResourcesPresenter, dealer address, time and
 * completion messages through AppointmentInformationPresenter, and price summary and comment
 * cleanup through PricePresenter. A few flows read appointment.value directly instead of
 * subscribing to it, so they pick up a new appointment only when their booking or time-slot source
 * next changes.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import android.text.Spannable
import android.text.SpannableString
import com.galrebex.parch.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.resources.DrawableResources
import se.evtanor.vcc.servicebooking.domain.AppointmentInformationPresenter
import se.evtanor.vcc.servicebooking.domain.PricePresenter
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.ContactCapabilities
import se.evtanor.vcc.servicebooking.domain.model.DealershipPricingInfo
import se.evtanor.vcc.servicebooking.domain.model.TimeZoneModel
import se.evtanor.vcc.servicebooking.domain.VehicleModel
import com.galrebex.servicebooking.domain.model.VOCLatLng
import se.evtanor.vcc.servicebooking.utils.BookingUtils

/**
 * Implements the contract's ViewDataMapper by holding the latest inputs and deriving display
 * values from them; it holds no other state besides these flows.
 */
internal class AppointmentDetailsValetViewDataMapper(
    private val pricePresenter: PricePresenter,
    private val textPresenter: TextResourcesPresenter,
    private val appointmentInformationPresenter: AppointmentInformationPresenter
) : AppointmentDetailsContract.ViewDataMapper {

    /**
     * All five model sources start as null, and every flow derived from them treats null as not
     * yet loaded.
     */
    private val vehicle = MutableStateFlow<VehicleModel?>(null)
    private val appointment = MutableStateFlow<AppointmentModel?>(null)
    private val luxeBooking = MutableStateFlow<Booking?>(null)
    private val pricingInfo = MutableStateFlow<DealershipPricingInfo?>(null)
    private val contactCapabilities = MutableStateFlow<ContactCapabilities?>(null)
    /**
     * Starts at 0 and is passed unchecked to the presenter in headerAppointmentTime and
     * appointmentTime.
     */
    private val timeSlotIndex = MutableStateFlow(0)

    /**
     * Each call builds a new mapped flow; with no appointment the nullable result collapses to an
     * empty list through orEmpty.
     */
    override fun getDetailRows(): StateFlow<List<Pair<String, String>>> =
        appointment.map { appt ->
            appt?.let { prepareDetailsData(appt) }.orEmpty()
        }.asStateFlow(emptyList())

    /**
     * Becomes true once any appointment has been set and is false while the appointment source
     * holds null.
     */
    private val detailsVisible: StateFlow<Boolean> =
        appointment.map { appt -> appt != null }.asStateFlow(true)

    /**
     * The short service description is preferred; if it is null the full description is used, and
     * if both are null the lookup receives null as its second argument.
     */
    override fun getAppointmentTitle(): StateFlow<String> =
        appointment.map { appt ->
            appt?.let { apt ->
                textPresenter.getTextResourceBy(
                    apt.title,
                    apt.serviceDescription?.shortServiceDescription
                        ?: apt.serviceDescription?.serviceDescription
                )
            }.orEmpty()
        }.asStateFlow("")

    override fun getDealerAddress(): StateFlow<String> =
        appointment.map { appt ->
            appt?.let { appointmentInformationPresenter.composeDealerAddress(appt) }.orEmpty()
        }.asStateFlow("")

    /**
     * The note is shown only for a confirmed appointment, so an unconfirmed one gives an empty
     * string even when it carries a note.
     */
    override fun getAppointmentNote(): StateFlow<String> =
        appointment.map { appt ->
            appt?.takeIf { it.isConfirmed }?.note.orEmpty()
        }.asStateFlow("")

    override fun getAppointmentLocationText(): StateFlow<String> =
        appointment.map { appt ->
            appt?.location.orEmpty()
        }.asStateFlow("")

    override val valetAvailable: StateFlow<Boolean> =
        luxeBooking.map { booking ->
            booking?.valetService ?: false
        }.asStateFlow(false)

    override val valetInstructions: StateFlow<String> =
        luxeBooking.map { booking ->
            booking?.let { booking.getValetInstructionsText { content, description -> sparseText(content, description) } }
                .orEmpty()
        }.asStateFlow("")

    override val pickupRequired: StateFlow<Boolean> =
        luxeBooking.map { booking ->
            booking?.isPickupRequired ?: false
        }.asStateFlow(false)

    override val dropOffRequired: StateFlow<Boolean> =
        luxeBooking.map { booking ->
            booking?.isDropOffRequired ?: false
        }.asStateFlow(false)

    /**
     * True only when the booking's valet price has a non-null activePrice; a missing booking or
     * price gives false.
     */
    override val priceVisible: StateFlow<Boolean> =
        luxeBooking.map { booking ->
            booking?.valetPrice?.activePrice != null
        }.asStateFlow(false)

    override val cancelable: StateFlow<Boolean> =
        luxeBooking.map { booking ->
            booking?.canCancel() ?: false
        }.asStateFlow(false)

    /**
     * Despite its name this reports only whether BookingUtils considers the booking completed; it
     * does not look at any price.
     */
    override val priceVisibleFlow: StateFlow<Boolean> =
        luxeBooking.map { booking ->
            booking?.let(BookingUtils::isCompleted) ?: false
        }.asStateFlow(false)

    // Only built when both the vehicle and the booking are known
    override val serviceCompletedMessage: StateFlow<Spannable> =
        combine(vehicle, luxeBooking, pricingInfo) { veh: VehicleModel?, booking: Booking?, pricing: DealershipPricingInfo? ->
            veh?.let { model -> booking?.let { luxe -> appointmentInformationPresenter.getServiceCompletedMessage(model, luxe, pricing) } }
                ?: SpannableString("")
        }.asStateFlow(SpannableString(""))

    /**
     * Mirrors the booking's completion flag directly.
     */
    override val completionVisible: StateFlow<Boolean> =
        luxeBooking.map { booking ->
            booking?.completion ?: false
        }.asStateFlow(false)

    /**
     * Keeps only the parts that sparseText accepts and joins them with " - ", so accepted parts a,
     * b and c give "a - b - c", a single accepted part appears without a separator, and none gives
     * "".
     */
    override val vehicleDescription: StateFlow<String> =
        luxeBooking.map { booking ->
            booking?.let { luxe ->
                listOf(
                    luxe.vehicleModelName,
                    luxe.vehicleTypeDisplayName,
                    luxe.vehicleTypeCode
                ).filter(::sparseText).joinToString(" - ")
            }.orEmpty()
        }.asStateFlow("")

    /**
     * Same join rule as vehicleDescription, applied to the display name and type code only.
     */
    override val vehicleTitle: StateFlow<String> =
        luxeBooking.map { booking ->
            booking?.let { luxe ->
                listOf(
                    luxe.vehicleDisplayName,
                    luxe.vehicleTypeCode
                ).filter(::sparseText).joinToString(" - ")
            }.orEmpty()
        }.asStateFlow("")

    override val contactEmailAvailable: StateFlow<Boolean> =
        contactCapabilities.map { caps ->
            caps?.isEmailSupported ?: false
        }.asStateFlow(false)

    override val contactPhoneAvailable: StateFlow<Boolean> =
        contactCapabilities.map { caps ->
            caps?.isContactNumberSupported ?: false
        }.asStateFlow(false)

    /**
     * An empty comment becomes null and is never passed to cleanHtmlFormsStrings; with no
     * appointment the value is also null.
     */
    override val customerCommentText: StateFlow<String?> =
        appointment.map { appt ->
            appt?.let { it.customerComment?.takeIf(String::isNotEmpty)?.let(pricePresenter::cleanHtmlFormsStrings) }
        }.asStateFlow(null)

    /**
     * Requires a booking; the comment shows only when the booking is not both active and
     * confirmed, the comment is non-empty, and the booking is not cancelled, so an active
     * confirmed booking hides it whatever it contains.
     */
    override val customerCommentVisible: StateFlow<Boolean> =
        combine(appointment, luxeBooking) { appt, booking ->
            booking?.let { luxe ->
                !luxe.isBookingEligible() && (appt?.customerComment?.isNotEmpty() ?: false) && !BookingUtils.isCancelled(luxe)
            } ?: false
        }.asStateFlow(false)

    override val dropOffLabel: StateFlow<String> =
        appointment.map { appt ->
            appt?.dropOffOptionModel?.label.orEmpty()
        }.asStateFlow("")

    /**
     * Builds a text key from the status with spaces replaced by underscores plus ".message", then
     * appends suffixes in order; for example status "In progress" with completion set and no
     * change request gives "In_progress.message.completion".
     */
    override val headerTitle: StateFlow<String> =
        luxeBooking.map { booking ->
            booking?.let { luxe ->
                var status = booking.status.orEmpty().replace(" ", "_") + ".message"
                if (booking.completion) {
                    status = "${status}.completion"
                }
                // Checked after completion, so a completed booking with a change request gets
                // ".completion.reschedule".
                if (booking.isChangeAppointmentRequested) {
                    status = "${status}.reschedule"
                }
                // The ".valet" suffix requires that no change was requested, so it never follows
                // ".reschedule" but can follow ".completion".
                if (BookingUtils.isBookingNotEligible(luxe) && !booking.isChangeAppointmentRequested && BookingUtils.isActive(luxe) && BookingUtils.isConfirmed(luxe)) {
                    status = "$status.valet"
                }
                textPresenter.getTextResourceBy(
                    "service_booking_connected_shared",
                    booking.languageId.orEmpty(),
                    status,
                    booking.dealerData?.marketId.orEmpty()
                )
            }.orEmpty()
        }.asStateFlow("")

    // Falls back to the appointment's valet time text when the booking has no header time
    override val headerAppointmentTime: StateFlow<String> =
        combine(luxeBooking, timeSlotIndex) { booking, index ->
            booking?.let { luxe ->
                appointmentInformationPresenter.getHeaderDateTime(luxe, index)
            } ?: appointmentInformationPresenter.composeAppointmentTimeTextForValet(appointment.value)
        }.asStateFlow("")

    /**
     * Collects the labels of non-null time-slot options and pairs the index of the label matching
     * the appointment time, ignoring case, with that time; labels ["9:00", "10:00"] and time
     * "10:00" give (1, "10:00"), while no match or no appointment gives -1.
     */
    private val timeSlot: StateFlow<Pair<Int, String>> =
        appointment.map { appt ->
            val slots = appt?.appointmentOptions?.filterNotNull()
                ?.filter { it.isTimeSlot }
                ?.map { it.label }
            (slots?.indexOfFirst { label ->
                label.equals(appt?.time, ignoreCase = true)
            } ?: -1) to appt?.time.orEmpty()
        }.asStateFlow(-1 to "")

    /**
     * Public and mutable; setLoading writes it, and none of the derived flows here read it.
     */
    val isLoading = MutableStateFlow(false)

    override val priceRequired: StateFlow<Boolean> =
        luxeBooking.map { booking ->
            booking?.isPriceViewRequired() ?: false
        }.asStateFlow(false)

    /**
     * Backing flow for detailsExpanded, starting collapsed.
     */
    private val detailsExpandedFlow = MutableStateFlow(false)

    /**
     * Each setter replaces the whole value; MutableStateFlow emits nothing when the new value
     * equals the current one, so setting an equal model recomputes nothing.
     */
    override fun setVehicle(vehicleModel: VehicleModel) {
        this.vehicle.value = vehicleModel
    }

    override fun setAppointment(appointment: AppointmentModel) {
        this.appointment.value = appointment
    }

    override fun setLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }

    override fun setBooking(luxeBooking: Booking) {
        this.luxeBooking.value = luxeBooking
    }

    override fun setContactCapabilities(capabilities: ContactCapabilities) {
        this.contactCapabilities.value = capabilities
    }

    override fun setDealershipPricingInfo(dealershipPricingInfo: DealershipPricingInfo) {
        this.pricingInfo.value = dealershipPricingInfo
    }

    override fun setTimeSlotIndex(timeIndex: Int) {
        this.timeSlotIndex.value = timeIndex
    }

    /**
     * Produces two lines, the offered services summary followed by the appointment time text,
     * separated by a newline.
     */
    override fun getSummary(): StateFlow<String> =
        appointment.map { appt ->
            appt?.let {
                val summary = pricePresenter.getOfferServicesSummary(appt)
                val time = appointmentInformationPresenter.composeAppointmentTimeText(appt)
                "$summary\n$time"
            }.orEmpty()
        }.asStateFlow("")

    /**
     * An empty or missing booking language falls back to the presenter's current language before
     * the header text is looked up with the booking id.
     */
    override val bookingReference: StateFlow<String> =
        luxeBooking.map { booking ->
            booking?.let { luxeBooking ->
                textPresenter.getTextResourceBy(
                    "appointment_detail_connect_header",
                    booking.languageId.orEmpty().ifEmpty { textPresenter.getCurrentLanguageId() },
                    booking.id.orEmpty()
                )
            }.orEmpty()
        }.asStateFlow("")

    /**
     * Resolves the booking's multi-language location description with an empty default and shows
     * the resolved text.
     */
    override val pickupLocation: StateFlow<String> =
        luxeBooking.map { booking ->
            booking?.let {
                textPresenter.getMultiLanguageObjectFrom(TextContent::class.java, booking.locationDescription, "")
                    .resolveText()
            }.orEmpty()
        }.asStateFlow("")

    override val appointmentConfirmed: StateFlow<Boolean> =
        luxeBooking.map { booking ->
            booking?.let(BookingUtils::isConfirmed) ?: false
        }.asStateFlow(false)

    /**
     * Uses the same resolved location text as pickupLocation; when it is empty, a completed
     * booking shows the completion message and any other booking the partner message.
     */
    override val appointmentNotice: StateFlow<String> =
        luxeBooking.map { booking ->
            booking?.let { luxe ->
                textPresenter.getMultiLanguageObjectFrom(
                    TextContent::class.java,
                    luxe.locationDescription,
                    ""
                ).resolveText().let { locationText ->
                    if (locationText.isEmpty()) {
                        if (BookingUtils.isCompleted(luxe)) {
                            textPresenter.getTextResourceBy("appointment_list_service_booking_provider_message_appointment_complete")
                        } else {
                            textPresenter.getTextResourceBy("confirm_model_provider_message_partner")
                        }
                    } else {
                        locationText
                    }
                }
            }.orEmpty()
        }.asStateFlow("")

    /**
     * Keeps only the second element of the presenter's pair; a null booking is passed through, and
     * the dealer time zone is read from the current appointment at the moment booking or index
     * changes.
     */
    override val appointmentTime: StateFlow<String> =
        combine(luxeBooking, timeSlotIndex) { booking, index ->
            appointmentInformationPresenter.getBookingTimeSlotInfo(booking, getDealerTimeZoneModel(), index).second
        }.asStateFlow("")

    /**
     * Stricter than cancelable: a booking covered by the trust service warranty cannot be
     * cancelled even when canCancel returns true.
     */
    override val cancellationAllowed: StateFlow<Boolean> =
        luxeBooking.map { booking ->
            booking?.let { booking.canCancel() && !it.isTrustServiceWarrantyCovered } ?: false
        }.asStateFlow(false)

    override val dropOffWindowVisible: StateFlow<Boolean> =
        luxeBooking.map { booking ->
            booking?.isDropOffRequired ?: false && !booking?.getDropOffTimePreferences().isNullOrEmpty()
        }.asStateFlow(false)

    /**
     * Returns null when no appointment, dealer or dealer time zone is present.
     */
    private fun getDealerTimeZoneModel(): TimeZoneModel? = appointment.value?.dealer?.dealerTimeZone

    /**
     * True when either a postponed booking request was sent or confirmation is still required.
     */
    private val confirmationRequired: StateFlow<Boolean> =
        luxeBooking.map { booking ->
            booking?.let { booking.isPostponedBookingRquestSent || booking.isBookingConfirmationRequired } ?: false
        }.asStateFlow(false)

    /**
     * Requires a dealer whose sales brand is exactly "luxe", compared case-sensitively, and a
     * booking with valet service.
     */
    override val luxeBookingVisible: StateFlow<Boolean> =
        luxeBooking.map { booking ->
            booking?.dealer?.let { it.dealerSalesBrand == "luxe" && booking.valetService } ?: false
        }.asStateFlow(false)

    private val dealerDisplayName: StateFlow<String> =
        luxeBooking.map { booking ->
            booking?.dealer?.displayName.orEmpty()
        }.asStateFlow("")

    /**
     * Null until a booking with a dealer is set; otherwise the dealer's own coordinates.
     */
    override val dealerLatLng: StateFlow<VOCLatLng?> =
        luxeBooking.map { booking ->
            booking?.dealer?.let { VOCLatLng(it.latitude, it.longitude) }
        }.asStateFlow(null)

    /**
     * Null when the booking has no geoposition data or no pickup geolocation.
     */
    override val pickupLatLng: StateFlow<VOCLatLng?> =
        luxeBooking.map { booking ->
            booking?.geopositionAPi?.getGeoLocation()?.run { VOCLatLng(latitude, longitude) }
        }.asStateFlow(null)

    /**
     * Same as pickupLatLng but from the drop-off location fix.
     */
    override val dropOffLatLng: StateFlow<VOCLatLng?> =
        luxeBooking.map { booking ->
            booking?.geopositionAPi?.getDropoffLocationFix()?.run { VOCLatLng(latitude, longitude) }
        }.asStateFlow(null)

    /**
     * Takes the first dealer phone whose type matches this string ignoring case; no match gives an
     * empty string.
     */
    override val dealerPhoneNumber: StateFlow<String> =
        appointment.map { appt ->
            appt?.dealer?.phoneNumbers?.firstOrNull { phone ->
                phone.type.equals("123", ignoreCase = true)
            }?.phoneNumber.orEmpty()
        }.asStateFlow("")

    /**
     * Navigation is offered only for an appointment that is not a home service; no appointment
     * gives false.
     */
    override val navigationEnabled: StateFlow<Boolean> =
        appointment.map { appt ->
            appt?.let { !it.isHomeService } ?: false
        }.asStateFlow(false)

    // True when the selected drop-off option is a loaner car
    private val loanerAppointment: Boolean
        get() = appointment.value?.dropOffOptionModel?.id?.lowercase() == "loaner"

    /**
     * Exposes the backing flow itself, so callers can write it directly as well as through
     * setDetailsExpanded.
     */
    override val detailsExpanded: MutableStateFlow<Boolean>
        get() = detailsExpandedFlow

    override fun setDetailsExpanded(isExpanded: Boolean) {
        detailsExpanded.value = isExpanded
    }

    /**
     * The three icon getters return fixed drawable resources and do not depend on any state.
     */
    override fun getPhoneIconRes(): Int = DrawableResources.ic_phone

    override fun getLocationIconRes(): Int = DrawableResources.ic_action_pin_poi

    override fun getEmailIconRes(): Int = DrawableResources.ic_email

    /**
     * Eligible means both active and confirmed; customerCommentVisible uses the negation of this
     * check.
     */
    private fun Booking.isBookingEligible(): Boolean =
        BookingUtils.isActive(this) && BookingUtils.isConfirmed(this)
}
