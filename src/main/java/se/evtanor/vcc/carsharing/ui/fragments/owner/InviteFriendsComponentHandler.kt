/*
 * Runs the owner's invite-a-friend screen. It reacts to list row actions, menu and back events,
 * opens the contacts picker, and turns a picked contact into an invitation on the server. The
 * delegate then receives share text built from that invitation. Activity results drive the rest of
 * the flow: a picked contact goes through createInvitation and then refreshInvitations, a returned
 * booking replaces any earlier pending one, and returning from sharing finishes the activity.
 * pendingInvitation and pendingBooking hold what this screen created, and dismiss deletes both
 * unless invitationSent is already true.
 */
package se.evtanor.vcc.carsharing.ui.fragments.owner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import android.view.MenuItem
import com.google.gson.Gson
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import contacts.ContactReader
import delegates.ChildActionHandler
import flow.FlowFinisher
import handlers.ComponentHandler
import handlers.ComponentHandlerDefaults
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import reflection.TypeCapture
import resources.StringResources as ResourceUtils
import se.evtanor.vcc.R
import se.evtanor.vcc.application.VOCApplication
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.analytics.AnalyticsEventFactory
import se.evtanor.vcc.carsharing.analytics.AnalyticsTracker
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker
import se.evtanor.vcc.carsharing.api.models.Booking
import se.evtanor.vcc.carsharing.api.models.Delivery
import se.evtanor.vcc.carsharing.api.models.Invitation
import io.swagger.client.model.InvitationRequest
import se.evtanor.vcc.carsharing.api.models.InvitationState
import io.swagger.client.model.InvitationType
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.utils.toShareLink
import java.util.Locale

class InviteFriendsComponentHandler(
    private val context: Context,
    val delegate: ChildActionHandler,
    private val settings: Settings,
    viewURI: ViewURI,
    private val carSharingManager: CarSharingManager
) : ComponentHandler, KoinComponent {

    /**
     * Resolved lazily through the Koin inject delegate, so Koin must be started before the first
     * tracked tap.
     */
    private val analyticsTracker: AnalyticsTracker by inject()

    /**
     * Invitation created for the latest picked contact. It supplies the deep link for the share
     * text and is the object cancelInvitation deletes.
     */
    private var pendingInvitation: Invitation? = null
    /**
     * Booking returned from the booking screen. Receiving a newer booking starts deletion of the
     * one held here.
     */
    private var pendingBooking: Booking? = null
    /**
     * Read once at construction, so later refreshInvitations calls do not change it. It is null
     * when carSharingData() or invitations() returns null.
     */
    private val existingInvitations: List<Invitation>? =
        carSharingManager.carSharingData()?.invitations()
    /**
     * Set only in the share-return branch of onActivityResult. While it is false, dismiss deletes
     * the pending invitation and booking.
     */
    private var invitationSent = false

    override fun onBackPressed() {
        // Cleanup starts before default back handling, and its deletions finish asynchronously.
        dismiss()
        ComponentHandlerDefaults.handleBackPressed(this)
    }

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        if (menuItem == null) {
            return false
        }

        if (menuItem.itemId == R.id.menu_close_button) {
            // Close always reports false, even if an invitation exists on the server. This path
            // does not run the dismiss cleanup itself.
            finishWithResult(false)
        }

        // Any non-null item counts as handled, including items other than the close button.
        return true
    }

    override fun dismiss() {
        if (!invitationSent) {
            clearCreatedInvitations()
        }
    }

    override fun recyclerViewItemAction(viewModel: ComponentWrapper?) {
        // Returns early when the row or its action is null. Every identifier of the action is
        // handled in order, so one row can trigger several steps, and unknown identifiers are
        // ignored.
        val action = viewModel?.action ?: return
        for (actionIdentifier in action.identifiers()) {
            when (actionIdentifier) {
                DeprecatedActionIdentifier.CAR_SHARING_SETUP_INVITATION_LIST_CLOSE.name,
                DeprecatedActionIdentifier.CAR_SHARING_INVITATION_LIST_CLOSE.name -> finishWithResult(false)
                DeprecatedActionIdentifier.OPEN_CONTACT_LIST.name -> {
                    AnalyticsEventFactory.track(analyticsTracker, CarSharingTracker.OwnerInviteGuest.TAP_PHONE_NUMBER.event())
                    launchContactPicker()
                }
                DeprecatedActionIdentifier.OPEN_CONTACT_LIST_SELECTED_ROW.name -> {
                    AnalyticsEventFactory.track(analyticsTracker, CarSharingTracker.OwnerInviteGuest.TAP_CHANGE_PHONE_NUMBER.event())
                    launchContactPicker()
                }
                DeprecatedActionIdentifier.CAR_SHARING_SHARE_INVITATION_SMS.name -> {
                    AnalyticsEventFactory.track(analyticsTracker, CarSharingTracker.OwnerInviteGuest.TAP_INVITE.event())
                    // Both share routes send the same text from buildSmsContent. Only the action
                    // name differs, so the delegate chooses the channel.
                    delegate.performAction(DeprecatedActionIdentifier.CAR_SHARING_SHARE_INVITATION_SMS.name, null, buildSmsContent())
                }
                DeprecatedActionIdentifier.CAR_SHARING_SHARE_INVITATION_3RD_PARTY.name -> {
                    AnalyticsEventFactory.track(analyticsTracker, CarSharingTracker.OwnerInviteGuest.TAP_INVITE.event())
                    delegate.performAction(DeprecatedActionIdentifier.CAR_SHARING_SHARE_INVITATION_3RD_PARTY.name, null, buildSmsContent())
                }
                DeprecatedActionIdentifier.OPEN_BOOKING_REQUEST_SCREEN.name -> {
                    AnalyticsEventFactory.track(analyticsTracker, CarSharingTracker.OwnerInviteGuest.TAP_CREATE_BOOKING.event())
                    // pendingInvitation is still null here if no contact has been picked or
                    // invitation creation failed.
                    delegate.performAction(DeprecatedActionIdentifier.OPEN_BOOKING_REQUEST_SCREEN.name, viewModel, pendingInvitation)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            // contact picker result
            3016 -> {
                var contact: ContactReader.Contact? = null
                try {
                    // Read failures are printed and swallowed. contact stays null, so nothing
                    // further happens for this result.
                    contact = ContactReader.read(context, intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                contact?.let {
                    var phoneNumber: String
                    // Only the first phone is checked, and it is rewritten in place only when
                    // isMobileNumber matches. For example, "138 1234 5678" fails the anchored
                    // regex because of its spaces and passes through unchanged.
                    if (it.phones.isNotEmpty()) {
                        phoneNumber = it.phones[0]
                        if (isMobileNumber(phoneNumber)) {
                            phoneNumber = normalizePhoneNumber(phoneNumber)
                            it.phones[0] = phoneNumber
                        }
                    }
                    onContactSelected(it)
                }
            }

            // booking creation result
            3033 -> {
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    // A missing extra or a cancelled result leaves pendingBooking untouched.
                    val createdBooking = intent.extras?.getSerializable("INTENT_CREATED_BOOKING") as Booking?
                    createdBooking?.let {
                        onBookingCreated(it)
                    }
                }
            }

            // returning from sharing the invitation
            3035 -> {
                // The flag comes from the application object, which the share flow is expected to
                // set. Its value is also the result handed back to the caller.
                invitationSent = (delegate.activity().application as VOCApplication).wasInvitationSent()
                finishWithResult(invitationSent)
            }
        }
    }

    private fun buildSmsContent(): String {
        // displayName() is called twice. If the user or the name is null, an empty string is
        // formatted into the message.
        val hasDisplayName = carSharingManager.currentUser()?.displayName() != null

        val invitation = if (hasDisplayName) carSharingManager.currentUser()?.displayName() else ""

        val invitationDeepLinkUrl = pendingInvitation?.getDelivery()?.getDeepLink()
        var deepLinkUrl = ""
        if (invitationDeepLinkUrl != null) {
            deepLinkUrl = invitationDeepLinkUrl.toShareLink()
        }
        // Result is the formatted message, a blank line, then the share link. With no pending
        // invitation, the text ends with the two newlines.
        return ResourceUtils.getFormattedString(R.string.carSharing_sms_invite_content, invitation) + "\n\n" + deepLinkUrl
    }

    private fun onBookingCreated(booking: Booking) {
        // Deletion of the older booking is started but not awaited. Its response clears
        // pendingBooking only if the field still holds that older object, so the new booking
        // assigned below survives.
        if (pendingBooking != null) {
            cancelBooking()
        }

        pendingBooking = booking
        delegate.performAction(DeprecatedActionIdentifier.BOOKING_REQUESTED.name, null, pendingBooking)
    }

    private fun onContactSelected(contact: ContactReader.Contact) {
        // The delegate sees the contact before any server call, so the UI can update even if
        // creation later fails.
        delegate.performAction(DeprecatedActionIdentifier.CONTACT_SELECTED.name, null, contact)

        if (pendingInvitation != null) {
            // The late-response case matches cancelBooking: the identity check in cancelInvitation
            // keeps a newly created invitation from being cleared by the delete response for the
            // old one.
            cancelInvitation()
        }

        if (existingInvitations != null && existingInvitations.isNotEmpty()) {
            for (invite in existingInvitations) {
                val phone = invite.getDelivery().getThirdPartyPhoneNr()
                if (phone == pendingInvitation?.getDelivery()?.getThirdPartyPhoneNr() &&
                    invite.getState() == InvitationState.Sent
                ) {
                    break
                }
            }
        }

        // READY_TO_SEND fires only when both creation and the refresh succeed. Any failure ends
        // silently, and the inner success shadows the outer one.
        createInvitation(contact) { success ->
            if (success) {
                carSharingManager.refreshInvitations { success ->
                    if (success) {
                        delegate.performAction(DeprecatedActionIdentifier.CAR_SHARING_INVITATION_READY_TO_SEND.name, null, contact)
                    }
                }
            }
        }
    }

    fun isMobileNumber(phone: String): Boolean {
        // Matches 11-digit numbers starting with 13, 14, 15, 17 or 18
        val pattern = Regex("^1([34578])\\d{9}$")
        // matches needs the whole string to fit, so a leading "+" or any separator makes it false.
        return pattern.matches(phone)
    }

    private fun launchContactPicker() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        // Restricting the type to phone entries makes the picker return phone rows. Request code
        // 3016 is the one onActivityResult handles.
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE)
        delegate.activity().startActivityForResult(intent, 3016)
    }

    /**
     * Normalize phone number to E164 format
     * @param phone, Phone number to format
     * @return E164 number if possible, otherwise same input data
     */
    private fun normalizePhoneNumber(phone: String?): String {
        if (phone == null) {
            // Null becomes an empty string, which is what buildInvitationRequest stores for
            // contacts without phones.
            return ""
        }
        if (phone.isBlank()) {
            return phone
        }

        val phoneUtil = PhoneNumberUtil.getInstance()
        val countryIso = getSimCountryIso()
        val number = try {
            // Only spaces are stripped. If parsing fails, the original input is returned with its
            // spaces kept.
            phoneUtil.parse(phone.replace(" ", ""), countryIso)
        } catch (e: NumberParseException) {
            return phone
        }

        var normalizedNumber: String? = null
        number?.let {
            // Country code 0 is treated as unknown and falls back to the input. For example,
            // country code 46 with national number 701234567 yields "+46701234567".
            val countryCode = number.getCountryCode().takeIf { it > 0 }
            countryCode?.let {
                normalizedNumber = "+" + number.getCountryCode() + number.getNationalNumber()
            }
        }

        return normalizedNumber ?: phone
    }

    /**
     * The SIM country is uppercased with the default locale. The fallback user country code is
     * used as stored, and it is an empty string when there is no session or user.
     */
    private fun getSimCountryIso(): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var country = tm.simCountryIso
        if (country.isEmpty()) {
            country = SessionImpl.current()?.currentUser()?.countryCode() ?: ""
        } else {
            country = country.uppercase(Locale.getDefault())
        }
        return country
    }

    private fun finishWithResult(invitationSent: Boolean) {
        val intent = Intent()
        intent.putExtra(
            "INTENT_CAR_SHARING_INVITATION_SENT",
            invitationSent
        )

        // RESULT_OK is sent for both outcomes. The boolean extra is what tells the caller whether
        // an invitation was sent.
        delegate.activity().setResult(Activity.RESULT_OK, intent)
        delegate.activity().finish()
    }

    private fun clearCreatedInvitations() {
        // Booking deletion runs only after the invitation delete answers, on success or error,
        // because the callback ignores its argument.
        cancelInvitation {
            FlowFinisher().onInvitationChanged()
            cancelBooking()
        }
    }

    private fun cancelInvitation(callback: ((Boolean) -> Unit)? = null) {
        pendingInvitation?.let {
            // On error, pendingInvitation stays set and no change notification is sent. With
            // nothing pending, the callback gets true at once.
            carSharingManager.deleteInvitation(it, object : Response<Invitation>() {
                override fun onResponse(r: Invitation) {
                    if (pendingInvitation === it) pendingInvitation = null
                    FlowFinisher().onInvitationChanged()
                    callback?.invoke(true)
                }

                override fun onError(error: VOCError) {
                    callback?.invoke(false)
                }
            }, true)
        } ?: callback?.invoke(true)
    }

    private fun cancelBooking(callback: ((Boolean) -> Unit)? = null) {
        pendingBooking?.let {
            // Unlike cancelInvitation, onBookingChanged is sent on error too, and the flag passed
            // after the callback is false instead of true.
            carSharingManager.deleteBooking(it, object : Response<Booking>() {
                override fun onResponse(r: Booking) {
                    if (pendingBooking === it) pendingBooking = null
                    FlowFinisher().onBookingChanged()
                    callback?.invoke(true)
                }

                override fun onError(error: VOCError) {
                    FlowFinisher().onBookingChanged()
                    callback?.invoke(false)
                }
            }, false)
        } ?: callback?.invoke(true)
    }

    private fun createInvitation(contact: ContactReader.Contact, callback: (Boolean) -> Unit) {
        val invitation = buildInvitationRequest(contact)
        // One request is sent and only the first returned invitation is kept. An empty list
        // overwrites pendingInvitation with null and reports false.
        carSharingManager.createInvitations(listOf(invitation), object : Response<List<Invitation>>() {
            override fun onResponse(r: List<Invitation>) {
                pendingInvitation = r.firstOrNull()
                if (pendingInvitation == null) {
                    callback(false)
                    return
                }

                // The mapping is saved before listeners are told about the change, and
                // FlowFinisher is notified only on success.
                saveInvitationMapping(contact)
                FlowFinisher().onInvitationChanged()
                callback(true)
            }

            override fun onError(error: VOCError) {
                callback(false)
            }
        })
    }

    private fun buildInvitationRequest(contact: ContactReader.Contact): InvitationRequest {
        val invitationRequest = InvitationRequest()
        val session = carSharingManager.currentUser()
        val delivery = Delivery()
        // Every contact phone is normalized here, not only numbers matching isMobileNumber, and
        // names default to empty strings.
        delivery.setThirdPartyPhoneNr(normalizePhoneNumber(contact.phones?.firstOrNull()))
        delivery.setRequiresOwnerConfirmation(false)
        delivery.setFirstName(contact.firstName ?: "")
        delivery.setLastName(contact.lastName ?: "")
        val vin = session?.vehicleData()?.getAttributes()?.getVin()
        // The VIN from the vehicle attributes takes precedence, with the session VIN as fallback.
        invitationRequest.setVin(vin ?: session?.vin())
        invitationRequest.setDelivery(delivery)
        invitationRequest.setType(InvitationType.P2PCarSharing)
        return invitationRequest
    }

    /*
     * INTER-COMPONENT UTIL FUNCTIONS
     */

    /*
     * Store invitationId -> contact if the invitation has an id
     */
    private fun saveInvitationMapping(contact: ContactReader.Contact) {
        // Without an invitation id, nothing is stored.
        pendingInvitation?.id ?: return

        val prefs = context.getSharedPreferences(
            "se.evtanor.vcc.common.3rdPartyInvitationTrackingPreferences",
            Context.MODE_PRIVATE
        )
        // Read-modify-write of a single JSON map stored under one key. Calls that overlap can lose
        // entries because apply writes asynchronously.
        val idMaps = prefs.getString("invitationMapID", "")
        val typeToken = object : TypeCapture<HashMap<String, ContactReader.Contact>>() {}
        // A null or empty stored string starts a new map, since null?.isNotEmpty() falls into the
        // else branch.
        val invitationMap: HashMap<String, ContactReader.Contact> = when (idMaps?.isNotEmpty()) {
            true -> Gson().fromJson(idMaps, typeToken.capturedType())
            else -> HashMap()
        }

        // Picking the same invitation id again replaces the earlier contact.
        invitationMap[pendingInvitation?.id!!] = contact

        prefs.edit().putString("invitationMapID", Gson().toJson(invitationMap)).apply()
    }
}
