/*
 * Builds the localized, market-dependent text for the service-booking screens: distances,
 * confirmation titles and messages, price labels, dealer addresses, form errors, the privacy
 * notice and booking notes. Nearly every method resolves a string resource through the context and
 * picks one by the vehicle market from getVehicleMarketUseCase, by PST availability or by the unit
 * system, which is read synchronously. Confirmation text goes through
 * getAppointmentConfirmationText, which hands off to one of four private composers in a fixed
 * priority order. getFormattedUserMessage writes notes as header-prefixed sections, and getNotes
 * parses that same layout back using the header properties at the end of the class.
 */
package se.evtanor.vcc.servicebooking.domain

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.galrebex.settings.units.domain.entity.UnitSystem

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

import org.joda.time.DateTime

import resources.StringResources

import app.resources.ColorResourceIds as ThemeColorRes
import app.servicebooking2.StringIds as ServiceBookingStrings
import com.galrebex.service.booking.ui.helpers.text.isPositive
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.Location
import se.evtanor.vcc.servicebooking.domain.model.NoteObject
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.VehicleModel
import se.evtanor.vcc.servicebooking.usecase.features.DisplayPriceDisclaimerUseCase
import se.evtanor.vcc.servicebooking.usecase.features.PstAvailableUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.utils.capitalizeAllWords
import se.evtanor.vcc.servicebooking.utils.capitalizeFirstLetter
import se.evtanor.vcc.servicebooking.utils.formatMessage
import se.evtanor.vcc.servicebooking.utils.formatMessageWithOptionalQuoteEscape
import se.evtanor.vcc.servicebooking.utils.getDeviceLanguage
import se.evtanor.vcc.servicebooking.utils.getDistanceForUnitSystem
import se.evtanor.vcc.servicebooking.utils.getStringFromResource
import se.evtanor.vcc.servicebooking.utils.identity
import se.evtanor.vcc.servicebooking.utils.isNorthAmericanMarket
import se.evtanor.vcc.servicebooking.utils.parseTimeSlotInZone

import app.pricing.PriceFormatter

import java.util.Locale

/**
 * Stateless apart from the three header strings, which are resolved once when the object is
 * constructed; every other value is re-read from resources or use cases on each call.
 */
class TextResourcesPresenterImpl(
    val context: Context,
    private val priceFormatter: PriceFormatter,
    private val getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
    private val displayPriceDisclaimerUseCase: DisplayPriceDisclaimerUseCase,
    private val getVehicleMarketUseCase: GetVehicleMarketUseCase,
    private val pstAvailableUseCase: PstAvailableUseCase,
) :
    TextResourcesPresenter {


    /**
     * runBlocking blocks the calling thread until the flow emits its first value; first() throws
     * NoSuchElementException if the flow completes without emitting.
     */
    private fun getSelectedUnitSystem(): UnitSystem = runBlocking {  getDistanceVolumeUnitSystemUseCase()
        .first()
    }

    /**
     * Plain resource lookup shared by most of the methods below.
     */
    override fun getText(id: Int): String =
        context.getString(id)

    /**
     * Converts the metre value into the selected system's unit and fills the matching template;
     * METRIC uses the kilometre template, and any other unit system uses the miles template.
     */
    override fun getDistanceWithUnit(distanceInMeters: Double): String {
        val distance: Double = distanceInMeters.getDistanceForUnitSystem(getSelectedUnitSystem())
        val currentSelectedUnitSystem : UnitSystem = getSelectedUnitSystem()
        return when (currentSelectedUnitSystem) {
            UnitSystem.METRIC -> {
                formatMessage(
                    context.getString(StringResources.charge_distance_km),
                    distance
                )
            }
            else -> {
                formatMessage(
                    context.getString(StringResources.charge_distance_miles),
                    distance
                )
            }
        }
    }

    /**
     * The result has the form "<mileage label> (<short unit>)", where the unit is the metric short
     * form only for METRIC and the US short form otherwise.
     */
    override val mileageLabelFormatted: String get() {
        val currentSelectedUnitSystem : UnitSystem = getSelectedUnitSystem()
        val distanceText = when (currentSelectedUnitSystem) {
            UnitSystem.METRIC -> getText(StringResources.dashboardData_status_units_distance_metric_short)
            else -> getText(StringResources.dashboardData_status_units_distance_us_short)
        }
        return "${getText(StringResources.serviceBooking_mileage)} ($distanceText)"
    }

    /**
     * Parses the raw ending slot in the dealer's time zone; when the dealer is null, a null zone
     * is passed on. A null result means no usable end time.
     */
    private fun getEndDateTimeValueFrom(appointment: AppointmentModel): DateTime? = parseTimeSlotInZone(
        timeSlotRawValue = appointment.endingDate,
        timeZoneModel = appointment.dealer?.dealerTimeZone
    )

    /**
     * Same parsing as the end time, but for startingDate; the composers below use a null result to
     * return an empty string.
     */
    private fun getStartDateTimeValueFrom(appointment: AppointmentModel): DateTime? = parseTimeSlotInZone(
        timeSlotRawValue = appointment.startingDate,
        timeZoneModel = appointment.dealer?.dealerTimeZone
    )

    /**
     * Swedish-market text: the start–end range is formatted with month and day, then put into the
     * Swedish template together with the dealer name, and the PST confirmation message is appended
     * after a space. Returns "" when the start time doesn't parse.
     */
    private fun composeConfirmationTextForSweden(appointment: AppointmentModel): String {
        val startDateTime = getStartDateTimeValueFrom(appointment)
        return if (startDateTime != null) {

            val dealer = appointment.dealer
            val message: String = VolvoTimeFormat.Builder(context)
                .startDate(appointment.startingDate)
                .endDate(appointment.endingDate)
                .dayMonth(DayMonthFormat.MONTH_AND_DAY)
                .build()
            val sweden = formatMessage(
                context.getString(StringResources.serviceBooking_booking_confimation_se_),
                message,
                dealer?.name
            )
            "$sweden ${context.getString(StringResources.serviceBooking_pst_confirmation_msg)}"
        } else ""
    }

    /**
     * Valet text has the form "<weekday, day short-month range> <at> <pickup address>"; it needs
     * both start and end to parse, and the address becomes empty when pickupLocation is null.
     */
    private fun composeConfirmationTextForValet(
        appointment: AppointmentModel,
        pickupLocation: Location?
    ): String {
        val start = getStartDateTimeValueFrom(appointment)
        val end = getEndDateTimeValueFrom(appointment)

        return if (start != null && end != null) {
            // Both elements of getScheduledTime() are cast to String, so a non-String element
            // throws ClassCastException here.
            val message: String = VolvoTimeFormat.Builder(context)
                .startDate(appointment.getScheduledTime().first as String)
                .endDate(appointment.getScheduledTime().second as String)
                .dayOfWeek()
                .dayMonth(DayMonthFormat.DAY_AND_SHORT_MONTH, true)
                .build()

            val atText = getText(StringResources.carSharing_at)
            val address = pickupLocation?.address ?: ""
            "$message $atText $address"
        } else ""
    }

    /**
     * Default text has the form "<day-month range> <at> <dealer name>", built only when the start
     * time parses; otherwise it returns "".
     */
    private fun composeConfirmationText(appointment: AppointmentModel): String {
        val startDateTime = getStartDateTimeValueFrom(appointment)
        return if (startDateTime != null) {
            val message = VolvoTimeFormat.Builder(context)
                .startDate(appointment.startingDate)
                .endDate(appointment.endingDate)
                .dayMonth(DayMonthFormat.DAY_AND_MONTH, true)
                .build()
            "$message ${getText(StringResources.carSharing_at)} ${appointment.dealer?.name}"
        } else ""
    }

    /**
     * PST text fills the details template with the technician title, the resource identity, the
     * dealer name and the start date with weekday. Unlike the other composers, it doesn't check
     * that the start time parses first.
     */
    private fun composeConfirmationTextForPst(
        appointment: AppointmentModel,
        pstResourceValue: String?,
        isPreferred: Boolean
    ): String {
        // No PST resource means no title; otherwise preferred and other technicians get different
        // titles, with every word capitalized.
        val technicianTitle = if (pstResourceValue == null) ""
        else
            if (isPreferred)
                context.getString(StringResources.serviceBooking_service_technician).capitalizeAllWords()
            else
                context.getString(StringResources.serviceBooking_other_service_technician).capitalizeAllWords()

        val message: String = VolvoTimeFormat.Builder(context)
            .startDate(appointment.startingDate)
            .dayOfWeek()
            .dayMonth(DayMonthFormat.DAY_AND_MONTH, true)
            .build()

        return formatMessage(
            context.getString(StringResources.serviceBooking_pst_confirmation_details),
            technicianTitle,
            pstResourceValue?.identity(),
            appointment.dealer?.name,
            message
        )
    }

    /**
     * Priority order: the SE market wins over everything, then a valet session, then PST
     * availability, then the default. For example, an SE vehicle in a valet session still gets the
     * Swedish text.
     */
    override fun getAppointmentConfirmationText(
        appointment: AppointmentModel,
        vehicle: VehicleModel,
        pickupLocation: Location,
        isValetSession: Boolean,
        pstResourceValue: String,
        isPreferred: Boolean
    ): String {
        val market = getVehicleMarketUseCase()
        return if (market == "SE")
            composeConfirmationTextForSweden(appointment)
        else if (isValetSession)
            composeConfirmationTextForValet(appointment, pickupLocation)
        else if (pstAvailableUseCase())
            composeConfirmationTextForPst(appointment, pstResourceValue, isPreferred)
        else
            composeConfirmationText(appointment)
    }

    /**
     * Writes up to three sections in a fixed order (repair, comment, driver note), and blank
     * inputs are skipped. Each section has the form "Header: \n<text>", and the first two end with
     * a newline, so the next header starts on a new line. This is the exact layout that getNotes
     * searches for.
     */
    override fun getFormattedUserMessage(
        weldeLix: String,
        userMessage: String,
        collectionNote: String
    ) = buildString {

        if (weldeLix.isNotBlank()) {
            append("${getText(StringResources.serviceBooking_repair_note_header)}: ")
                .append("\n$weldeLix")
                .appendLine()
        }

        if (userMessage.isNotBlank()) {
            append("${getText(StringResources.serviceBooking_comment_note_header)}: ")
                .append("\n$userMessage")
                .appendLine()
        }

        if (collectionNote.isNotBlank()) {
            append("${getText(StringResources.serviceBooking_note_to_the_driver)}: ")
                .append("\n$collectionNote")
        }
    }

    /**
     * FR asks for a workshop callback, and PL and DE say the dealer will contact the user. Every
     * other market shows the PST message only when PST is available and pstResourceValue isn't
     * blank; otherwise it returns "".
     */
    override fun getAppointmentConfirmationStatementText(vehicle: VehicleModel, pstResourceValue: String) : String {
        return when (vehicle?.market) {
            "FR" -> {
                getText(StringResources.serviceBooking_workshop_manager_call_back)
            }
            "PL" -> getText(StringResources.serviceBooking_dealer_contacts_you)
            "DE" -> getText(StringResources.serviceBooking_dealer_contacts_you)
            else ->{
                if(pstAvailableUseCase()) {
                    if(pstResourceValue.isNullOrBlank()) {
                        ""
                    } else {
                        // Only the first space-separated word of pstResourceValue.identity() goes
                        // into the template.
                        formatMessage(context.getString(StringResources.serviceBooking_pst_confirmation_msg),pstResourceValue.identity().split(" ").first())
                    }
                }else{
                    ""
                }
            }
        }
    }

    /**
     * The creation flow offers to continue booking, while an existing booking offers to keep it.
     */
    override fun getCancelAppointmentButtonText(isCreationFlow: Boolean): String {
        return if (isCreationFlow)
            getText(StringResources.serviceBooking_no_continue_booking)
        else
            getText(StringResources.serviceBooking_no_keep_my_booking)
    }

    /**
     * The date is inserted only for an existing booking; the creation-flow subtitle has no
     * placeholder.
     */
    override fun getCancelAppointmentSubtitleText(isCreationFlow: Boolean, date: String): String {
        return if (isCreationFlow)
            getText(StringResources.serviceBooking_changes_you_have_made_so_far)
        else {
            formatMessage(
                context.getStringFromResource(StringResources.serviceBooking_cancel_appointment_popup_description
                ),
                date
            )
        }
    }

    /**
     * Builds a street part and a region part, dropping null or empty pieces so no empty ", ," gaps
     * appear. For example, addressLine1 " Main St 1", addressLine2 null, district "Centre", postal
     * "12345" and country "SE" give "Main St 1, Centre, 12345, SE".
     */
    override fun getComposedAddressFromDealer(dealer: DealerModel): String {
        val streetAddress = listOf(dealer?.addressLine1, dealer?.addressLine2)
            .filter { !it.isNullOrEmpty() }
            .map { it?.trim() }
            .joinToString(", ")
        // North American markets show the state, other markets the district
        val region = if (getVehicleMarketUseCase()?.isNorthAmericanMarket() == true) {
            dealer?.stateName
        } else {
            dealer?.districtName
        }
        // Postal code and country follow the market-dependent region inside the same comma-joined
        // part.
        val regionAddress = listOf(region, dealer?.postalCode, dealer?.countryId)
            .filter { !it.isNullOrEmpty() }
            .map { it?.trim() }
            .joinToString(", ")
        // An empty street or region part is dropped before joining, so a dealer with only a postal
        // code gives just that code.
        return listOf(streetAddress, regionAddress)
            .filter { it.isNotEmpty() }
            .joinToString(", ") { it.trim() }
    }

    /**
     * FR and PL titles take precedence over the valet check; all remaining cases fall back to the
     * booking-confirmed title.
     */
    override fun getAppointmentConfirmationTitle(
        vehicle: VehicleModel,
        isValetSession: Boolean
    ): String {
        return if (vehicle?.market == "FR") {
            getText(StringResources.serviceBooking_request_taken_into_account)
        } else if (vehicle?.market == "PL") {
            getText(StringResources.serviceBooking_to_confirm_by_retailer)
        } else if (isValetSession) {
            getText(StringResources.serviceBooking_collection_confirmed)
        } else
            getText(StringResources.serviceBooking_booking_confirmed)
    }

    /**
     * Returns the maintenance service-type text for every service passed in.
     */
    override fun getServiceDescription(service: ServiceModel): String {
        return context.getString(StringResources.serviceBooking_serviceType_service_maintenance)
    }

    /**
     * Free-text priceInfo takes precedence over the numeric price. The superscript is appended
     * only for BE and FR. For example, with priceInfo null, price 120.0, market FR and superscript
     * "*", the result is the locale-formatted price with two decimals followed by "*". A null
     * price, or one for which isPositive() isn't true, gives "".
     */
    override fun getPriceContentFrom(
        price: Double?,
        priceInfo: String?,
        priceSuperScript: String?
    ): String {
        val country = getVehicleMarketUseCase()
        // The locale combines the device language with the market as country, using an empty
        // country when the market is null.
        val locale = Locale(getDeviceLanguage(), country ?: "")
        val currentMarket = getVehicleMarketUseCase()
        // Outside BE and FR the superscript is dropped even when one is supplied.
        val superScriptLocal = if (currentMarket == "BE" || currentMarket == "FR") priceSuperScript ?: "" else ""

        return when {
            !priceInfo.isNullOrBlank() -> "${priceInfo.capitalizeFirstLetter()}$superScriptLocal"
            price?.isPositive() == true -> "${priceFormatter.format(price.toString(), locale, decimalPositions = 2)}$superScriptLocal"
            else -> ""
        }
    }

    /**
     * PST availability decides whether the note is addressed to a technician or to the retailer.
     */
    override fun getPstMessageButtonText(pstAvailable: Boolean): String =
        if (pstAvailable)
            context.getString(StringResources.serviceBooking_add_message_to_technician)
        else
            context.getString(StringResources.serviceBooking_add_message_to_retailer)

    /**
     * Non-empty only for FR when the price-disclaimer use case returns true; the leading space
     * lets callers concatenate it directly onto a title.
     */
    override val primaryServiceTitle: String get() {
        return if (getVehicleMarketUseCase() == "FR" && displayPriceDisclaimerUseCase())
            " " + context.getString(ServiceBookingStrings.serviceBooking_france_service_title_appendix)
        else
            ""
    }

    /**
     * FR gets a fixed literal, and other markets get the resource text.
     */
    override fun getAdditionalOptionsMainTitle(market: String): String {
        return if (market == "FR") {
            "Options"
        } else
            getText(StringResources.serviceBooking_select_extra_services)
    }

    /**
     * Always three entries in the order local, remote, all.
     */
    override val userConsentOptionsList: List<String> get() {
        val localConsent = getText(ServiceBookingStrings.servicebooking_debug_tools_consent_removal_dialog_local_consent)
        val remoteConsent = getText(ServiceBookingStrings.servicebooking_debug_tools_consent_removal_dialog_remote_consent)
        val allConsent = getText(ServiceBookingStrings.servicebooking_debug_tools_consent_removal_dialog_all_consent)
        return listOf(localConsent, remoteConsent, allConsent)
    }

    /**
     * Fills the privacy template with the legal entity and the link text, then colours the first
     * occurrence of the link text. If the link text can't be found, the text is returned without a
     * span. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the link uncoloured.
     */
    override fun getVolvoPrivacyNotice(brandName: String?): Spannable {
        val legalEntity = legalEntityFor(brandName)
        val privacyPolicyLink = context.getStringFromResource(StringResources.serviceBooking_privacy_policy_hyperlink)
        val formattedText = formatMessageWithOptionalQuoteEscape(
            replaceSingleQuotes = false,
            sourceText = context.getString(StringResources.serviceBooking_privacy_notice),
            legalEntity,
            privacyPolicyLink
        )
        val spannableText = SpannableString(formattedText)
        // The link colour comes from the theme's primary foreground colour resource.
        val linkColor = ContextCompat.getColor(context, ThemeColorRes.dls_foreground_primary)
        val startIndex = formattedText.indexOf(privacyPolicyLink)
        if (startIndex != -1) {
            spannableText.setSpan(
                ForegroundColorSpan(linkColor),
                startIndex,
                startIndex+privacyPolicyLink.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableText
    }

    /**
     * Re-read from resources on every access.
     */
    override val userInformationDisclaimerContent: String get() =
        context.getString(ServiceBookingStrings.serviceBooking_user_information_disclaimer_tmp)

    override fun getPriceDisclaimerOneContent(): String =
        getText(ServiceBookingStrings.serviceBooking_price_disclaimer_1_tmp)

    override fun getPriceDisclaimerTwoContent(): String =
        getText(ServiceBookingStrings.serviceBooking_price_disclaimer_2_tmp)

    /**
     * The two disclaimers are separated by a blank line.
     */
    override fun getPriceDisclaimerContentComplete(): String =
        getPriceDisclaimerOneContent() + "\n\n" + getPriceDisclaimerTwoContent()

    /**
     * Maps a field code to that field's "required" message; any unknown code gives "".
     */
    override fun getCustomerDetailError(error: Int): String {
        return when (error) {
            FIRST_NAME -> getComposedTextForDetailError(StringResources.customerProfile_editProfile_firstName_label)
            SURNAME -> getComposedTextForDetailError(StringResources.customerProfile_editProfile_lastName_label)
            PHONE_NUMBER -> getComposedTextForDetailError(StringResources.customerProfile_viewProfile_cellPhoneNumber_label)
            EMAIL_ADDRESS -> getComposedTextForDetailError(StringResources.customerProfile_viewProfile_email_label)
            STREET_ADDRESS -> getComposedTextForDetailError(StringResources.customerProfile_editProfile_addressLine1_label)
            CITY -> getComposedTextForDetailError(StringResources.customerProfile_editProfile_city_label)
            POST_CODE -> getComposedTextForDetailError(StringResources.customerProfile_editProfile_postalCode_label)
            MILEAGE -> getComposedTextForDetailError(StringResources.serviceBooking_mileage)
            REG_NUMBER -> getComposedTextForDetailError(StringResources.serviceBooking_registration_number)
            else -> ""
        }
    }


    /**
     * Preference 1 gives the capitalized preferred-technician title, any other non-null value
     * gives the other-technician title, and null gives "".
     */
    override fun getTechnicianTitleName(preference: Int?): String {
        return if (preference == null)
            ""
        else
            if (preference == 1)
                getText(StringResources.serviceBooking_service_technician).capitalizeFirstLetter()
            else
                getText(StringResources.serviceBooking_other_service_technician)
    }

    /**
     * The field label is lowercased with the default locale before it goes into the required-field
     * template.
     */
    private fun getComposedTextForDetailError(paramText: Int): String {
        val message =
            getText(StringResources.customerProfile_editProfile_required_text)


        return formatMessage(
            message,
            getText(paramText).lowercase(Locale.getDefault())
        )
    }

    override fun getLegalEntity(forBrandName: String): String = legalEntityFor(forBrandName)

    /**
     * A null or blank brand name falls back to the market default; any other value is returned
     * unchanged.
     */
    private fun legalEntityFor(forBrandName: String?): String {
        if (forBrandName != null && forBrandName.isNotBlank()) {
            return forBrandName
        }
        return getDefaultLegalEntity()
    }

    private fun getDefaultLegalEntity() : String {
        // Uppercasing with Locale.ROOT lets "se" match "SE" regardless of the device locale; a
        // null or unlisted market uses the default brand string.
        val currentMarket = getVehicleMarketUseCase()?.uppercase(Locale.ROOT)
        val brandNameResource =  when(currentMarket) {
            "BE" -> ServiceBookingStrings.servicebooking_volvo_brand_be
            "SE" -> ServiceBookingStrings.servicebooking_volvo_brand_se
            "GB" -> ServiceBookingStrings.servicebooking_volvo_brand_uk
            "IT" -> ServiceBookingStrings.servicebooking_volvo_brand_it
            "FR" -> ServiceBookingStrings.servicebooking_volvo_brand_fr
            "NO" -> ServiceBookingStrings.servicebooking_volvo_brand_no
            else -> ServiceBookingStrings.servicebooking_volvo_brand_default
        }
        return context.getString(brandNameResource)
    }

    /**
     * A new Typeface is created from the asset on every read of this property.
     */
    override val volvoFontMediumTypeFace: Typeface get() {
        val typeface = Typeface.createFromAsset(context.assets, "fonts/volvo_sanspro_medium.otf")
        return typeface
    }

    // Each note is the text after its header up to the next known header or the end of input
    override fun getNotes(noteString: String): NoteObject {
        // The lazy group with DOT_MATCHES_ALL lets a note span several lines. It stops at the
        // next known header or at the end of input.
        val nextHeader = "(?=\\n(?:${Regex.escape(repairMessageHeader)}|${Regex.escape(messageToRetailerHeader)}|${Regex.escape(noteToDriverHeader)})|\\Z)"
        // Each pattern anchors on its own header, skips whitespace after it and captures lazily up
        // to the shared nextHeader lookahead. For example, with headers "R: \n" and "C: \n", the
        // input "R: \nfix\nC: \ncall me" gives "fix" for repair, "call me" for the comment and ""
        // for the driver note.
        val weldeLixPattern = Regex("${Regex.escape(repairMessageHeader)}\\s*(.*?)$nextHeader", RegexOption.DOT_MATCHES_ALL)
        val userNotePattern = Regex("${Regex.escape(messageToRetailerHeader)}\\s*(.*?)$nextHeader", RegexOption.DOT_MATCHES_ALL)
        val collectionNotePattern = Regex("${Regex.escape(noteToDriverHeader)}\\s*(.*?)$nextHeader", RegexOption.DOT_MATCHES_ALL)

        // find takes the first match, and a missing header yields "" instead of null.
        val weldeLix = weldeLixPattern.find(noteString)?.groupValues?.getOrNull(1)?.trim() ?: ""
        val userNote = userNotePattern.find(noteString)?.groupValues?.getOrNull(1)?.trim() ?: ""
        val collectionNote = collectionNotePattern.find(noteString)?.groupValues?.getOrNull(1)?.trim() ?: ""

        // Arguments follow the order repair note, user note, collection note.
        return NoteObject(weldeLix,userNote,collectionNote)
    }

    /**
     * These headers match the "Header: " + "\n" text that getFormattedUserMessage writes. They are
     * initialized during construction, so the context must already resolve strings when the object
     * is created.
     */
    private val repairMessageHeader = getText(StringResources.serviceBooking_repair_note_header) + ": \n"
    private val messageToRetailerHeader = getText(StringResources.serviceBooking_comment_note_header) + ": \n"
    private val noteToDriverHeader = getText(StringResources.serviceBooking_note_to_the_driver) + ": \n"
}
