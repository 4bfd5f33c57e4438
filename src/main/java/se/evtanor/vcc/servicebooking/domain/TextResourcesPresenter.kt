/*
 * Declares the text operations the service booking screens rely on: string lookup by id,
 * appointment confirmation and cancellation wording, price and disclaimer strings, dealer address,
 * note parsing, a privacy notice as styled Spannable text, distance formatting and a typeface. The
 * interface fixes only signatures; all wording and formatting comes from the implementation.
 */
package se.evtanor.vcc.servicebooking.domain

import android.graphics.Typeface
import android.text.Spannable
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.Location
import se.evtanor.vcc.servicebooking.domain.model.NoteObject
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.VehicleModel

/**
 * Hide all text use cases behind an TextResource interface
 */
interface TextResourcesPresenter {

    fun getText(id: Int): String

    /**
     * preference is nullable, so an implementation must still return a title when none is given.
     */
    fun getTechnicianTitleName(preference: Int?): String

    fun getAppointmentConfirmationText(
        appointment: AppointmentModel,
        vehicle: VehicleModel,
        pickupLocation: Location,
        isValetSession: Boolean,
        pstResourceValue: String,
        isPreferred: Boolean,
    ): String

    fun getAppointmentConfirmationStatementText(vehicle: VehicleModel, pstResourceValue: String): String

    fun getFormattedUserMessage(
        weldeLix: String,
        userMessage: String,
        collectionNote: String,
    ): String

    fun getServiceDescription(service: ServiceModel): String

    /**
     * Any of the three may be null.
     */
    fun getPriceContentFrom(price: Double?, priceInfo: String?, priceSuperScript: String?): String

    /**
     * These are declared as properties rather than functions, so an implementation may compute
     * them on each access or once.
     */
    val primaryServiceTitle: String

    val mileageLabelFormatted: String

    fun getComposedAddressFromDealer(dealer: DealerModel): String

    fun getNotes(noteString: String): NoteObject

    fun getAppointmentConfirmationTitle(vehicle: VehicleModel, isValetSession: Boolean): String

    fun getCancelAppointmentButtonText(isCreationFlow: Boolean): String

    fun getCancelAppointmentSubtitleText(isCreationFlow: Boolean, date: String): String

    /**
     * brandName defaults to null, so callers may omit it. The Spannable result lets spans such as
     * links or styles cover parts of the notice.
     */
    fun getVolvoPrivacyNotice(brandName: String? = null): Spannable

    /**
     * Nullable, so callers must cope with there being no consent options list at all.
     */
    val userConsentOptionsList: List<String>?

    val userInformationDisclaimerContent: String

    fun getPriceDisclaimerOneContent(): String

    fun getPriceDisclaimerTwoContent(): String

    /**
     * Both price disclaimers, for a summary that shows both superscripts.
     */
    fun getPriceDisclaimerContentComplete(): String

    fun getLegalEntity(forBrandName: String): String

    fun getPstMessageButtonText(pstAvailable: Boolean): String

    fun getAdditionalOptionsMainTitle(market: String): String

    fun getCustomerDetailError(error: Int): String

    fun getDistanceWithUnit(distanceInMeters: Double): String

    val volvoFontMediumTypeFace: Typeface
}
