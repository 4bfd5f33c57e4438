/*
 * Builds the owner's invite-a-guest screen as a ScreenViewModel of cards and reacts to the actions
 * those cards send back. onAction stores the selected contact, the invitation-ready flag and any
 * requested booking, then calls reload. reload re-runs build, which lays out the header, contact
 * row, optional booking row and invite button from that state and hands the result to the
 * ChildActionHandler. The invite button's action depends on the server region: an SMS chooser, or
 * a chooser of email plus filtered ACTION_SEND apps. Editing an existing booking first cancels it
 * through CarSharingManager, and a BookingCancelResponse callback then opens the booking screen.
 */
package se.evtanor.vcc.carsharing.ui.fragments.owner

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.util.Size
import android.view.Menu
import android.view.MenuInflater
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.galrebex.vocconfigurationapi.model.FeatureType
import se.evtanor.vcc.managers.ServerSettings
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref
import util.ContactUtil
import util.PersonNameFormatter
import util.Spacing
import cards.CardBuilder
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import actions.ComponentActionData
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import layout.Margins
import delegates.ChildActionHandler
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.R
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.analytics.AnalyticsTracker
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker
import se.evtanor.vcc.carsharing.analytics.trackEvent
import se.evtanor.vcc.carsharing.api.models.Booking
import se.evtanor.vcc.carsharing.api.models.Invitation
import se.evtanor.vcc.carsharing.models.BookingFormatter
import se.evtanor.vcc.carsharing.ui.fragments.shared.CreateBookingFragment
import se.evtanor.vcc.common.model.RegionType
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.plugins.voccomponentframework.components.CarSharingVerticalButtonsComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.LabelRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ViewHeaderCarSharingComponent
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import app.resources.ThemeAttrResolver
import se.evtanor.vcc.ui.fragments.FragmentFactory
import viewmodels.BookingViewModelSource
import viewmodels.ScreenBuilder
import viewmodels.ScreenViewModel
import extensions.FeatureFlags
import extensions.getString
import logging.Logger

/**
 * The delegate supplies the hosting activity, fragment and fragment manager, and receives every
 * built view model; context is used for resources, drawables and colors.
 */
class InviteFriendsViewModelLoader(val context: Context,
                                   private val delegate: ChildActionHandler,
                                   private val settings: Settings,
                                   private val tracker: AnalyticsTracker,
                                   private val viewURI: ViewURI,
                                   private val carSharingManager: CarSharingManager): BookingViewModelSource, KoinComponent {
    /**
     * Kept so that build can cancel an analytics launch from the previous build before starting a
     * new one.
     */
    var analyticJob: Job? = null

    /**
     * Set by the CONTACT_SELECTED action and not cleared in this class; while null, the selection
     * row is shown and the invite button is disabled.
     */
    private var contact: ContactUtil.Contact? = null
    /**
     * Set by BOOKING_REQUESTED and cleared by BookingCancelResponse; when non-null, the booking
     * section shows details and OPEN_BOOKING_REQUEST_SCREEN cancels this booking before reopening
     * the editor.
     */
    private var booking: Booking? = null
    /**
     * Becomes true on CAR_SHARING_INVITATION_READY_TO_SEND; nothing in this class sets it back to
     * false.
     */
    private var invitationReady = false
    /**
     * Log tag used by BookingCancelResponse when a cancellation fails.
     */
    private val tag = InviteFriendsViewModelLoader::class.java.simpleName
    /**
     * Resolved lazily through Koin; only its regionType is read, in addInviteButtons.
     */
    private val regionProvider: ServerSettings by inject()

    init {
        // Overwrites the hosting activity's intent action each time a loader is constructed.
        delegate.activity().intent.action = "carsharing_owner_sending_invitations"

        //Checking permission for retrieving contacts using ContactUtil ONLY if the permission isn't already granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // Asks for READ_CONTACTS with request code 3011 only when it is not yet granted;
            // onRequestPermissionsResult below is empty, so this loader does not react to the
            // outcome.
            ActivityCompat.requestPermissions(delegate.activity(), arrayOf(Manifest.permission.READ_CONTACTS),
                    3011)
        }
    }

    /**
     * The lifecycle overrides here only forward to the BookingViewModelSource defaults.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Empty, so the outcome of the READ_CONTACTS request from init is not handled here.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {}

    /**
     * The returned model is discarded because build already pushes it to the delegate.
     */
    override fun reload() {
        build()
    }

    override fun build(): ScreenViewModel {
        // Cancels the previous analytics launch so a quick series of rebuilds does not leave older
        // reports queued.
        analyticJob?.cancel()

        val builder = ScreenBuilder()
        addHeader(builder)
        addContactSection(builder)
        // The booking row appears only when the feature flag is on, a contact is selected and the
        // invitation is ready; all three must hold.
        if (supportsBookingWhileInviting() && contact != null && invitationReady) {
            addBookingSection(builder)
        }
        // Screen-level defaults: loading on, empty title, not visible.
        setDefaults(builder)
        // Styles whatever builder.currentCard() returns at this point instead of creating a named
        // card, so its position after the other sections matters.
        addInviteButtons(builder)
        // The delegate receives the model here; the return value below comes from a second build()
        // of the same builder.
        delegate.updateViewModel(this, builder.build())

        // Reported after the model is pushed, so the event describes the state that was just
        // shown.
        performAnalyticJob()

        return builder.build()
    }

    /**
     * The screen name is the name of the ViewURI this loader was created with.
     */
    override fun getScreenName(): String = viewURI.name

    // Reports whether a contact is selected and whether the invitation is ready to be sent
    private fun performAnalyticJob() {
        // Runs on the IO dispatcher, and the flow emits one pair read from the fields when it
        // runs. Example: contact selected but not ready gives the event data "true,false".
        analyticJob = GlobalScope.launch(Dispatchers.IO) {
            flow {
                emit(Pair(contact != null, invitationReady))
            }.collect { (hasContact, isReady) ->
                tracker.trackEvent(CarSharingTracker.OwnerInviteGuest.DISPLAY.event("$hasContact,$isReady"))
            }
        }
    }

    /**
     * The header card is added only when there is a current vehicle manager with a non-null vin;
     * the subtitle card below is added in every case.
     */
    private fun addHeader(builder: ScreenBuilder) {

        carSharingManager.getCurrentVehicleManager()?.vin?.let {
            val vehicle = carSharingManager.getVehicleImage(it)
            builder.card("header_invite_friends")?.setComponent(ComponentIdentifier.ViewHeaderCarSharing)
                    ?.setTitle(context.getString(R.string.carSharing_invite_friends))
                    ?.addCustomData(ViewHeaderCarSharingComponent.CustomDataKey.CARSHARING_VEHICLE_DRAWABLE.toString(), vehicle)
                    ?.addCustomData(ViewHeaderCarSharingComponent.CustomDataKey.IMAGE_HEIGHT.toString(),
                            context.resources.getDimensionPixelSize(R.dimen.carsharing_booking_details_vehicle_image_height))
                    ?.addCustomData(ViewHeaderCarSharingComponent.CustomDataKey.TITLE_SIZE.toString(), context.resources.getDimensionPixelSize(R.dimen.font_size_h3_heading))
        }

        // Used only as the subtitle's bottom margin; the other three sides are zero.
        val verticalSpacing = context.resources.getDimensionPixelSize(R.dimen.carsharing_owner_home_description_margin_vertical)
        builder.card("header_subtitle")?.setComponent(ComponentIdentifier.LabelRow)
                ?.addCustomData(LabelRowComponent.CustomDataKey.TITLE_SIZE.toString(), R.dimen.font_size_body)
                ?.addCustomData(LabelRowComponent.CustomDataKey.SET_MARGINS.toString(), Margins(0, 0, 0, verticalSpacing))
                ?.addCustomData(LabelRowComponent.CustomDataKey.CENTER_TEXT.toString(), false)
                ?.setFullWidth(true)
                ?.setTitle(getString(R.string.carSharing_invite_friends_subtitle2))
    }

    /**
     * Called after the content cards and before the invite button in build.
     */
    private fun setDefaults(builder: ScreenBuilder) {
        builder.setLoading(true)
                .setTitle("")
                .setVisible(false)
    }

    override fun onPrepareMenu(menu: Menu) {
    }

    /**
     * Inflates the close menu; a null inflater adds nothing.
     */
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.menu_carsharing_close, menu)
    }

    /**
     * Dispatches by comparing the action string with DeprecatedActionIdentifier names; unmatched
     * actions still reach the reload at the end.
     */
    override fun onAction(action: String?, componentWrapper: ComponentWrapper?, data: Any?) {
        if (action == DeprecatedActionIdentifier.CONTACT_SELECTED.name) {
            // Hard cast: data must be a non-null ContactUtil.Contact, otherwise the cast throws.
            contact = data as ContactUtil.Contact
        } else if (action == DeprecatedActionIdentifier.CAR_SHARING_SHARE_INVITATION_3RD_PARTY.name) {
            // Hard cast: data must be the message text as a String.
            val body = data as String
            // The subject is empty when there is no current vehicle manager or its ownerName is
            // null.
            val title = carSharingManager.getCurrentVehicleManager()?.let { session ->
                session.ownerName?.let { getString(R.string.carSharing_sms_invite_title, it) }
            } ?: ""
            shareInvitation(title, body)

        } else if (action == DeprecatedActionIdentifier.CAR_SHARING_SHARE_INVITATION_SMS.name) {
            val body = data as String
            val intent = Intent().apply {
                this.action = Intent.ACTION_SENDTO
                type = "text/plain"
            }
            // Only the first phone number is used; with no contact or no number, the URI becomes
            // "smsto:" with no recipient.
            val contactPhoneNumber = contact?.phoneNumbers()?.firstOrNull()
            intent.data = Uri.parse("smsto:${contactPhoneNumber.orEmpty()}")
            intent.putExtra("sms_body", body)

            // The chooser opens with request code 3035 only if some activity handles the SMS
            // intent; otherwise the tap does nothing.
            if (intent.resolveActivity(delegate.activity().packageManager) != null) {
                delegate.activity().startActivityForResult(Intent.createChooser(intent, delegate.activity().getString(R.string.carSharing_invite_share_your_link)),
                        3035)
            }
        } else if (action == DeprecatedActionIdentifier.CAR_SHARING_INVITATION_READY_TO_SEND.name) {
            invitationReady = true
        } else if (action == DeprecatedActionIdentifier.OPEN_BOOKING_REQUEST_SCREEN.name) {
            // Safe-cast, so any other data type yields a null invitation.
            val invitation = data as? Invitation
            // Held in ObjectRefs so the cancel callback reads the same start and end times after
            // the asynchronous cancellation.
            val startTime = Ref.ObjectRef<Date>()
            val endTime = Ref.ObjectRef<Date>()
            // Reads the times that addBookingDetails stored under this class's CustomDataKey on
            // the tapped card; other cards leave them null.
            componentWrapper?.card()?.data()?.let {
                startTime.element = it[CustomDataKey.BOOKING_START_TIME.toString()] as? Date
                endTime.element = it[CustomDataKey.BOOKING_END_TIME.toString()] as? Date
            }
            // With an existing booking, it is cancelled first and BookingCancelResponse opens the
            // screen. Without one, the screen opens directly, but only for a non-null invitation;
            // if both are null, nothing opens.
            booking?.let {
                carSharingManager.cancelBooking(it, BookingCancelResponse(invitation, this, startTime, endTime))
            } ?: invitation?.let {
                openBookingScreen(it, startTime.element, endTime.element)
            }
        } else if (action == DeprecatedActionIdentifier.BOOKING_REQUESTED.name) {
            (data as? Booking)?.let { booking ->
                this.booking = booking
                contact?.let {
                    PersonNameFormatter.format(booking.id, it.displayName())
                }
                reload()
            }
        }
        // Every action, matched or not, ends in a rebuild so the cards reflect the updated fields.
        reload()
    }

    /**
     * The owner flow and the guest flow use different fragments. Both set delegate.fragment() as
     * target with request code 3033, so results come back to the hosting fragment.
     */
    private fun openBookingScreen(invitation: Invitation?,
                                  startDate: Date?,
                                  endDate: Date?) {
        if (carSharingManager.isOwnerFlow) {
            // Passes the current booking, which is null after BookingCancelResponse clears it.
            val createBookingFragment = CreateBookingFragment.newInstance(booking, invitation)
            createBookingFragment.setTargetFragment(delegate.fragment(), 3033)
            // Replaces content_frame and adds the transaction to the back stack, so back returns
            // to this screen.
            delegate.getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, createBookingFragment)
                    .addToBackStack(null)
                    .commit()
        } else {
            // The guest fragment gets its inputs through a ComponentCustomDataHolder; start and
            // end times may be null.
            val dataHolder = ComponentCustomDataHolder()
            dataHolder.putCustomData(ComponentCustomDataKey.CarSharingInvite, invitation)
            dataHolder.putCustomData(ComponentCustomDataKey.CarSharingBookingStartTime, startDate)
            dataHolder.putCustomData(ComponentCustomDataKey.CarSharingBookingEndTime, endDate)

            // The booking key is written only when a booking exists.
            booking?.let {
                dataHolder.putCustomData(ComponentCustomDataKey.CarSharingBooking, it)
            }

            val guestCreateBookingFragment = FragmentFactory.create(ViewURI.CAR_SHARING_GUEST_CREATE_BOOKING,
                    dataHolder)
            guestCreateBookingFragment.setTargetFragment(delegate.fragment(), 3033)
            delegate.pushFragment(guestCreateBookingFragment)
        }
    }

    /**
     * The email chooser from createEmailIntent becomes the outer intent, and the targeted share
     * intents are attached to it as extra initial choices; the result returns with request code
     * 3035.
     */
    private fun shareInvitation(title: String?, body: String?) {
        val emailIntent = createEmailIntent(title, body)
        val shareIntent = attachShareIntents(emailIntent, body)

        delegate.activity().startActivityForResult(shareIntent,
                3035)
    }

    private fun attachShareIntents(originalIntent: Intent, body: String?): Intent {
        val manager = delegate.activity().packageManager

        // Find all apps handling ACTION_SEND, and separately those handling plain text
        val regularList = manager.queryIntentActivities(
                Intent().apply {
                    action = Intent.ACTION_SEND
                }, PackageManager.MATCH_DEFAULT_ONLY)

        val textPlainList = manager.queryIntentActivities(
                Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                }, PackageManager.MATCH_DEFAULT_ONLY)

        // Make sure plain text type always appears first
        regularList.addAll(0, textPlainList)

        // Create a targeted share intent for every app that is not filtered out
        val targetedShareIntents = ArrayList<Intent>()
        val filteredRegularList = filterShareTargets(regularList)

        for (resolveInfo in filteredRegularList) {
            targetedShareIntents.add(createShareIntent(resolveInfo, body))
        }

        // originalIntent is the chooser from createEmailIntent, so these targeted intents are
        // listed next to the email apps.
        originalIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toTypedArray())
        return originalIntent
    }

    /**
     * Filters out the apps that should not appear in the intent chooser.
     */
    private fun filterShareTargets(regularList: MutableList<ResolveInfo>): List<ResolveInfo> {
        // Filtering only runs on API 24 and above; older versions get the list back unchanged.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val ignoredPackageNames = setOf("com.android.nfc", "com.android.bluetooth", "com.android.calendar",
                    "com.android.calendar",
                    "com.google.android.docs",
                    "com.google.android.apps.plus",
                    "com.google.android.apps.fireball",
                    "com.google.android.talk",
                    "com.google.android.keep",
                    "com.twitter.android",
                    "com.twitter.android",
                    "com.tencent.mm",
                    "com.tencent.mm",
                    "com.viber.voip",
                    "com.viber.voip",
                    "com.lge.qmemoplus",
                    "com.lge.cloudhub"
            )
            // Drops entries whose package name is in the set; the comparison is exact.
            regularList.filter { !ignoredPackageNames.contains(it.activityInfo.packageName) }.toList()
        } else {
            regularList
        }
    }

    /**
     * Builds a text/plain ACTION_SEND limited to one package, so the chooser entry opens that app
     * directly with the body as EXTRA_TEXT.
     */
    fun createShareIntent(info: ResolveInfo, body: String?): Intent {
        return Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, body)
            setPackage(info.activityInfo.packageName)
        }
    }

    /**
     * The "mailto:" data limits ACTION_SENDTO to email handlers; the subject extra is added only
     * for a non-null title, and shareInvitation passes "" rather than null.
     */
    private fun createEmailIntent(title: String?, body: String?): Intent {
        return Intent().apply {
            action = Intent.ACTION_SENDTO
            putExtra(Intent.EXTRA_TEXT, body)
            title?.let {
                putExtra(Intent.EXTRA_SUBJECT, it)
            }
            data = Uri.parse("mailto:")
        }.let {
            // Returns the chooser, not the raw intent; attachShareIntents adds its extras to this
            // chooser.
            Intent.createChooser(it, delegate.activity().getString(R.string.carSharing_invite_share_your_link))
        }
    }

    private fun addInviteButtons(builder: ScreenBuilder){
        val card = builder.currentCard()
        card?.setComponent(ComponentIdentifier.CarSharingVerticalButtonsComponent)

        // Example: contact selected but invitationReady false gives a disabled button with no
        // action.
        val enabled = contact != null && invitationReady
        // The China region sends through SMS; every other region uses the share chooser.
        val isChina = RegionType.China == regionProvider.regionType
        val primaryAction: ComponentActionData? = if (enabled) {
            if (isChina) {
                ActionBuilder()
                        .withIdentifier(DeprecatedActionIdentifier.CAR_SHARING_SHARE_INVITATION_SMS).build()
            } else {
                ActionBuilder()
                        .withIdentifier(DeprecatedActionIdentifier.CAR_SHARING_SHARE_INVITATION_3RD_PARTY).build()
            }
        } else null

        // The button child has a fixed pixel size from resources and a large bottom margin.
        card?.addChild(
                CardBuilder()
                        .setTitle(getString(R.string.carSharing_invite))
                        .setAction(primaryAction)
                        .addCustomData(CarSharingVerticalButtonsComponent.CustomDataKey.BACKGROUND_DRAWABLE.toString(), context.getDrawable(R.drawable.button_border_blue))
                        .addCustomData(CarSharingVerticalButtonsComponent.CustomDataKey.TITLE_COLOR.toString(), ContextCompat.getColor(context, ThemeAttrResolver.resolveAttributeId(context, R.attr.color_clickable)))
                        .addCustomData(CarSharingVerticalButtonsComponent.CustomDataKey.TITLE_SIZE.toString(), context.resources.getDimension(R.dimen.font_size_h4_heading))
                        .addCustomData(CarSharingVerticalButtonsComponent.CustomDataKey.SIZE.toString(), Size(context.resources.getDimensionPixelSize(R.dimen.carsharing_booking_request_button_width),
                                context.resources.getDimensionPixelSize(R.dimen.carsharing_booking_request_primary_button_height)))
                        .setEnabled(enabled)
                        .build())
                ?.addCustomData(
                        CarSharingVerticalButtonsComponent.CustomDataKey.SET_MARGINS.toString(),
                        Spacing.margins(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.spacing_large)))
                ?.build()
    }

    /**
     * Chooses between a create-booking prompt and the details of the booking already requested.
     */
    private fun addBookingSection(builder: ScreenBuilder) {
        if(booking == null)
            addCreateBookingRow(builder)
        else
            addBookingDetails(builder)
    }

    /**
     * Stores the booking times on this card under CustomDataKey so onAction can read them back
     * when the row is tapped.
     */
    private fun addBookingDetails(builder: ScreenBuilder) {
        val card = builder.card("booking_selected")
        card?.setComponent(ComponentIdentifier.VerticalLabelPairRow)
            ?.addCustomData(VerticalLabelPairRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_normal_text)
            ?.addCustomData(VerticalLabelPairRowComponent.CustomDataKey.SUBTITLE_COLOR.toString(), R.attr.color_text_light)

            ?.addCustomData(
                VerticalLabelPairRowComponent.CustomDataKey.RIGHT_TEXT.toString(),
                getString(R.string.accountSettings_change)
            )
            ?.addCustomData(VerticalLabelPairRowComponent.CustomDataKey.ONLY_RIGHT_TEXT_CLICKABLE.toString(), true)

            ?.addCustomData(CustomDataKey.BOOKING_START_TIME.toString(), booking?.bookingStartTime)
            ?.addCustomData(CustomDataKey.BOOKING_END_TIME.toString(), booking?.bookingEndTime)
            ?.setFullWidth(true)
            ?.setIcon(R.drawable.ic_event_note_24dp)
            ?.setAction(
                ActionBuilder().withIdentifier(DeprecatedActionIdentifier.OPEN_BOOKING_REQUEST_SCREEN)
                    .build()
            )
        // The title and subtitle are set only when BookingFormatter returns a non-null text.
        booking?.let {
            BookingFormatter.format(it)?.let{title ->
                card?.setTitle(getString(R.string.carSharing_booking_details))
                    ?.setSubtitle(title)
            }
        }

    }

    /**
     * Receives the loader explicitly and changes its private booking field. The result booking is
     * not used.
     */
    inner class BookingCancelResponse(private val invitation: Invitation?, private val loader: InviteFriendsViewModelLoader, private val startTime: Ref.ObjectRef<Date>, private val endTime: Ref.ObjectRef<Date>) : Response<Booking>() {
        override fun onResponse(result: Booking?) {
            // Without an invitation, a successful cancel leaves booking set and opens nothing.
            if (invitation != null) {
                loader.booking = null
                loader.openBookingScreen(invitation, startTime.element, endTime.element)
            }
        }

        /**
         * Only logs; booking stays set and no screen opens.
         */
        override fun onError(error: VOCError) {
            Logger.error(loader.tag, "Error canceling owner-created booking before trying to edit times")
        }
    }

    /**
     * Keys written to card data in addBookingDetails and read back in onAction; their names are
     * the key strings.
     */
    enum class CustomDataKey {
        BOOKING_START_TIME,
        BOOKING_END_TIME,
    }

    /**
     * Shown when no booking is set; tapping it sends OPEN_BOOKING_REQUEST_SCREEN without any times
     * in the card data.
     */
    private fun addCreateBookingRow(builder: ScreenBuilder){
        builder.card("booking_selection")?.setComponent(ComponentIdentifier.VerticalLabelPairRow)
                ?.setTitle(getString(R.string.carSharing_create_a_booking))
                ?.addCustomData(VerticalLabelPairRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_clickable)
                ?.setFullWidth(true)
                ?.setIcon(R.drawable.ic_event_note_24dp)
                ?.setAction(ActionBuilder().withIdentifier(DeprecatedActionIdentifier.OPEN_BOOKING_REQUEST_SCREEN).build())

    }

    /**
     * Switches between the selection prompt and the chosen contact's row based on whether contact
     * is set.
     */
    private fun addContactSection(builder: ScreenBuilder){
        if(contact == null){
            addContactSelectionRow(builder)
        }else{
            addSelectedContactRow(builder)
        }

    }

    private fun addSelectedContactRow(builder: ScreenBuilder){
        // Returns early when the contact has no phone number. Example: a contact with an empty
        // number list shows neither contact row, since addContactSection has already chosen this
        // branch.
        val contactTitle = contact?.phoneNumbers()?.firstOrNull() ?: return
        val card = builder.card("contact_selected")
        card?.setComponent(ComponentIdentifier.VerticalLabelPairRow)
                ?.addCustomData(VerticalLabelPairRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_normal_text)
                ?.addCustomData(VerticalLabelPairRowComponent.CustomDataKey.SUBTITLE_COLOR.toString(), R.attr.color_text_light)

                ?.addCustomData(VerticalLabelPairRowComponent.CustomDataKey.RIGHT_TEXT.toString(), getString(R.string.accountSettings_change))
                ?.addCustomData(VerticalLabelPairRowComponent.CustomDataKey.ONLY_RIGHT_TEXT_CLICKABLE.toString(), true)

                ?.setFullWidth(true)
                ?.setIcon(R.drawable.ic_person_family_24)
                ?.setAction(ActionBuilder().withIdentifier(DeprecatedActionIdentifier.OPEN_CONTACT_LIST_SELECTED_ROW).build())
        // The title is the display name with the number as subtitle; without a display name, the
        // number becomes the title.
        contact?.displayName()?.let { displayName ->
            card?.setTitle(displayName)
                ?.setSubtitle(contactTitle)
        }
            ?: run {
                card?.setTitle(contactTitle)
            }
    }

    /**
     * Tapping sends OPEN_CONTACT_LIST; the chosen contact is expected back through
     * CONTACT_SELECTED in onAction.
     */
    private fun addContactSelectionRow(builder: ScreenBuilder){
        builder.card("contact_selection")?.setComponent(ComponentIdentifier.VerticalLabelPairRow)
                ?.setTitle(getString(R.string.carSharing_select_phone_number))
                ?.addCustomData(VerticalLabelPairRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_clickable)
                ?.setFullWidth(true)
                ?.setIcon(R.drawable.ic_person_family_24)
                ?.setAction(ActionBuilder().withIdentifier(DeprecatedActionIdentifier.OPEN_CONTACT_LIST).build())
    }

    private fun supportsBookingWhileInviting(): Boolean {
        // The flag is read on every build, so a change takes effect on the next reload.
        return FeatureFlags.forContext(this).isEnabled(FeatureType.SUPPORTS_CREATE_BOOKING_WHILE_INVITING)
    }

}
