/*
 * Builds and rebuilds the component list for a screen where a pick-up and a return time are chosen
 * for a shared car and a booking or booking request is then sent. The init block seeds times from
 * the delegate's custom data, resolves the vehicle and its VIN, and starts an unavailability fetch
 * whose callbacks rebuild the view. Each user action arrives through onAction, updates the shared
 * time, duration and sending state, and then calls refresh, which reruns buildComponents. The
 * build order matters: the date-time row fills pickUpTime and returnTime, and the warning text and
 * the send button read them afterwards.
 */
package se.evtanor.vcc.carsharing.ui.fragments.guest

import android.content.Context
import android.util.Size
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import delegates.ChildActionHandler
import se.evtanor.vcc.R
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.analytics.AnalyticsEventFactory
import se.evtanor.vcc.carsharing.analytics.AnalyticsTracker
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker
import se.evtanor.vcc.carsharing.api.models.Booking
import se.evtanor.vcc.carsharing.api.models.Invitation
import io.swagger.client.model.Timeslot
import se.evtanor.vcc.carsharing.api.models.Vehicle
import se.evtanor.vcc.carsharing.api.models.VehicleResponse
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.plugins.voccomponentframework.components.CarSharingVerticalButtonsComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ChoicesCarSharingComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.DefaultHeaderComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ViewHeaderCarSharingComponent
import se.evtanor.vcc.plugins.voccomponentframework.model.ButtonActionType
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.vehicle.VehicleInfoMapper
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import viewmodels.BookingViewModelSource
import viewmodels.ComponentList
import viewmodels.ComponentLifecycle
import viewmodels.ComponentListBuilder
import cards.CardItemBuilder
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import formatters.BookingTimeFormatter
import app.time.DateTimeFormats
import formatters.PersonNameFormatter
import formatters.TimeslotAvailability
import logging.Logger

/**
 * Builds the guest booking view, where the pick-up and return times of a booking are chosen.
 */

class GuestBookingViewModelLoader(
    private val context: Context,
    delegate: ChildActionHandler,
    private val tracker: AnalyticsTracker,
    private val viewURI: ViewURI
) : BookingViewModelSource, KoinComponent {
    /**
     * Each constant's ordinal is the display order of its row, and its name is the row and
     * component id.
     */
    enum class RowOrder {
        DateTimeChoiceRow,
        HowLongRow,
        DurationChoicesRow,
        BookingRequestStatusRow
    }

    /**
     * Kept so that later rebuilds can push components to it and reach its activity for the intent
     * action and the close menu item.
     */
    private val delegate: ChildActionHandler
    /**
     * Null means availability has not arrived yet; the error callback stores an empty list
     * instead, so null only ever means still loading.
     */
    private var timeslots: List<Timeslot>? = null
    /**
     * Indexes durationOptions, titles and actionIds together; -1 marks a return time picked
     * directly instead of by a duration choice.
     */
    private var selectedDurationIndex = 0
    /**
     * Set by the send action and cleared by the failed-send action, so the button stays disabled
     * while a request is in flight.
     */
    private var sendingRequest = false
    /**
     * True after a pick-up time is chosen; it shows the how-long header and duration choices, and
     * choosing a return time hides them again.
     */
    private var timeSelected = false
    /**
     * Captured in onCreateOptionsMenu; until the menu is created, CLOSE_VIEW does nothing.
     */
    private var closeMenuItem: MenuItem? = null
    /**
     * Kept in step with pickUpTime; the calendar drives formatting and hour arithmetic, the Date
     * drives availability checks.
     */
    private var pickUpCalendar: Calendar? = null
    private var returnCalendar: Calendar? = null
    private var invitedVehicle: Vehicle? = null
    private var vehicleModel: String? = null
    private var sharedVehicle: VehicleResponse? = null
    var startTime: Date? = null
    var endTime: Date? = null
    var booking: Booking? = null
    var pickUpTime: Date? = null
    var returnTime: Date? = null
    private val bookingService: CarSharingManager by inject()
    private val vehicleRepository: VehicleRepository by inject()
    /**
     * Index 0..3 matches CAR_SHARING_CLICK_DURATION1..4 and the four title strings in
     * addDurationRow, so the three arrays must keep the same order.
     */
    private val durationOptions =
        intArrayOf(4, 8, 24, 48) // hours of each duration choice

    /**
     * Runs once per loader, and the injected bookingService is first touched through
     * isCreatingBooking.
     */
    init {
        this.delegate = delegate
        val customDataHolder = delegate.customDataHolder
        // Only the creating flow reads preset times, a booking and an invitation from the custom
        // data holder; a held invitation is stored on bookingService, so the vehicle lookup below
        // picks it up.
        if (isCreatingBooking) {
            startTime =
                customDataHolder?.getCustomData(ComponentCustomDataKey.CarSharingBookingStartTime) as Date?
            endTime =
                customDataHolder?.getCustomData(ComponentCustomDataKey.CarSharingBookingEndTime) as Date?

            booking =
                customDataHolder?.getCustomData(ComponentCustomDataKey.CarSharingBooking) as Booking?

            customDataHolder?.getCustomData(ComponentCustomDataKey.CarSharingInvite)
                ?.let { it as? Invitation }?.let { invitation ->
                    bookingService.invitation = invitation
                }
            // With both preset times the pick-up and return calendars start from them, so the text
            // getters format them instead of falling back to now plus four hours.
            if (startTime != null && endTime != null) {
                pickUpTime = startTime
                returnTime = endTime
                pickUpCalendar = Calendar.getInstance()
                pickUpCalendar!!.time = startTime
                returnCalendar = Calendar.getInstance()
                returnCalendar!!.time = endTime
                AnalyticsEventFactory.track(
                    tracker = tracker,
                    event = CarSharingTracker.OwnerCreateBooking.DISPLAY.event(true)
                )
            }
            else {
                AnalyticsEventFactory.track(
                    tracker = tracker,
                    event = CarSharingTracker.OwnerCreateBooking.DISPLAY.event(false)
                )
            }
        }
        // The VIN comes from the invitation's vehicle when an invitation exists, otherwise from
        // the shared car.
        val vin: String?
        if (bookingService.invitation != null) {
            invitedVehicle = bookingService.invitation?.vehicle
            vin = invitedVehicle!!.vin
            vehicleModel = invitedVehicle!!.model
        }
        else {
            // When creating, the shared car is looked up by the VIN of the currently selected
            // vehicle; otherwise it comes from the custom data, which must then be present because
            // of the non-null assertion.
            sharedVehicle = if (isCreatingBooking) {
                val session = vehicleRepository.getSelectedVehicle()?.let { VehicleInfoMapper.toSession(it) }
                val carVin = session?.let { it.vin }
                (if (carVin != null) bookingService.findVehicleByVin(carVin) else null) as VehicleResponse?
            }
            else {
                customDataHolder!!.getCustomData(ComponentCustomDataKey.CarSharingSharedCar) as VehicleResponse?
            }
            vin = sharedVehicle?.vin
            vehicleModel = sharedVehicle?.model
        }
        // timeslots is always null at this point, so availability is fetched once per loader
        // whenever a VIN is known.
        if (timeslots == null && vin != null) {
            // Both callbacks store a list and call refresh, so the view is rebuilt once
            // availability is known or has failed.
            bookingService.getUnavailabilityByVin(vin, object : Response<List<Timeslot>>() {
                override fun onResponse(response: List<Timeslot>) {
                    timeslots = response
                    refresh()
                }

                override fun onError(error: VOCError) {
                    // An empty list ends the loading state, so the warning no longer shows the
                    // checking-availability text.
                    timeslots = ArrayList()
                    refresh()
                    Logger.log("alex", "error response get unavailable time slots ")
                }
            })
        }

        // The intent action is chosen by whether bookingService reports a redeemed invite, and is
        // set on every construction.
        if (bookingService.hasRedeemedInvite()) {
            delegate.activity.intent.action = "carsharing_guest_creating_booking_after_redeeming_invite"
        }
        else{
            delegate.activity.intent.action = "carsharing_guest_creating_booking"
        }

    }

    /**
     * addSelectionRows must run before addButtonsRow, because the date-time row's text getters
     * assign pickUpTime and returnTime, which warningText and canSendRequest force-unwrap. The
     * built list goes to the delegate, and a second build is returned to the caller.
     */
    override fun buildComponents(): ComponentList {
        val listBuilder = ComponentListBuilder()
        addHeaderRow(listBuilder)
        addSelectionRows(listBuilder)
        addButtonsRow(listBuilder)
        configureSheet(listBuilder)
        delegate.setComponents(this, listBuilder.build())
        return listBuilder.build()
    }

    override fun getViewId(): String {
        return viewURI.name
    }

    /**
     * The send button is enabled only when availability has loaded (an empty list after an error
     * counts), no request is in flight and the range is valid.
     */
    private fun canSendRequest(): Boolean {
        return (timeslots != null) && !sendingRequest && isBookingValid
    }

    /**
     * pickUpText is read before returnText on purpose: it makes sure pickUpCalendar exists, so
     * returnText can add hours to it.
     */
    private fun addDateTimeRow(builder: ComponentListBuilder) {
        val rowBuilder = builder.row(RowOrder.DateTimeChoiceRow.toString())
        val fromText = pickUpText
        val toText = returnText

        val fromItem = CardItemBuilder().title(context.getString(R.string.carSharing_pick_up).uppercase(Locale.getDefault()))
            .subtitle(fromText)
            .action(
                ActionBuilder().action(DeprecatedActionIdentifier.CAR_SHARING_SELECT_PICK_UP_TIME)
                    .build()
            )
            .button(ButtonActionType.car_sharing_cancel_booking)
            .build()

        val toItem = CardItemBuilder().title(
            context.getString(
                R.string.carSharing_return_time_range
            ).uppercase(Locale.getDefault())
        )
            .subtitle(toText)
            .action(
                ActionBuilder().action(DeprecatedActionIdentifier.CAR_SHARING_SELECT_RETURN_TIME)
                    .build()
            )
            .build()

        // Both cards go into one double-button component placed first, at order 0.
        rowBuilder.component(ComponentIdentifier.DoubleButton)
            .id(RowOrder.DateTimeChoiceRow.toString()).order(RowOrder.DateTimeChoiceRow.ordinal)
            .add(fromItem).add(toItem).build()
    }

    /**
     * The duration rows are added only when timeSelected is true, that is, right after a pick-up
     * time has been chosen.
     */
    private fun addSelectionRows(builder: ComponentListBuilder) {
        addDateTimeRow(builder)
        if (timeSelected) {
            addHowLongRow(builder)
            addDurationRow(builder)
        }
    }

    /**
     * Every branch falls through to refresh, so any action, even an unknown one, rebuilds the
     * whole list.
     */
    override fun onAction(actionIdentifier: String?, wrapper: ComponentWrapper?, value: Any?) {
        if (actionIdentifier == DeprecatedActionIdentifier.CAR_SHARING_CLICK_DURATION1.name) {
            selectedDurationIndex = 0
            updateReturnTime()
        }
        else if (actionIdentifier == DeprecatedActionIdentifier.CAR_SHARING_CLICK_DURATION2.name) {
            selectedDurationIndex = 1
            updateReturnTime()
        }
        else if (actionIdentifier == DeprecatedActionIdentifier.CAR_SHARING_CLICK_DURATION3.name) {
            selectedDurationIndex = 2
            updateReturnTime()
        }
        else if (actionIdentifier == DeprecatedActionIdentifier.CAR_SHARING_CLICK_DURATION4.name) {
            selectedDurationIndex = 3
            updateReturnTime()
        }
        else if (actionIdentifier == DeprecatedActionIdentifier.CAR_SHARING_SELECT_PICK_UP_TIME.name) {
            // A new pick-up keeps the current duration: with index 2 (24 h) and pick-up Monday
            // 10:00 the return becomes Tuesday 10:00. After a direct return choice the index is
            // -1, so the return time is kept as it is.
            pickUpCalendar = value as Calendar
            pickUpTime = (value).time
            timeSelected = true
            if (selectedDurationIndex >= 0) {
                updateReturnTime()
            }
        }
        else if (actionIdentifier == DeprecatedActionIdentifier.CAR_SHARING_SELECT_RETURN_TIME.name) {
            // Picking a return time directly clears the duration selection and hides the duration
            // rows; returnTime itself is updated from the calendar by returnText on the next
            // rebuild.
            returnCalendar = value as Calendar
            timeSelected = false
            selectedDurationIndex = -1
        }
        else if (actionIdentifier == DeprecatedActionIdentifier.CAR_SHARING_GUEST_SEND_REQUEST.name) {
            sendingRequest = true
        }
        else if (actionIdentifier == DeprecatedActionIdentifier.CAR_SHARING_GUEST_SEND_REQUEST_FAILED.name) {
            sendingRequest = false
        }
        else if (actionIdentifier == DeprecatedActionIdentifier.CLOSE_VIEW.name) {
            closeMenuItem?.let {
                // Forwards the stored close menu item to the activity as if it had been tapped.
                delegate.activity.onOptionsItemSelected(closeMenuItem)
            }
        }
        refresh()
    }

    private fun addDurationRow(builder: ComponentListBuilder) {
        val durationsRow = builder.row(RowOrder.DurationChoicesRow.toString())
        val titles = intArrayOf(
            R.string.carSharing_duration1,
            R.string.carSharing_duration2,
            R.string.carSharing_duration3,
            R.string.carSharing_duration4
        )
        val actionIds = arrayOf(
            DeprecatedActionIdentifier.CAR_SHARING_CLICK_DURATION1,
            DeprecatedActionIdentifier.CAR_SHARING_CLICK_DURATION2,
            DeprecatedActionIdentifier.CAR_SHARING_CLICK_DURATION3,
            DeprecatedActionIdentifier.CAR_SHARING_CLICK_DURATION4
        )
        // One single-choice card per duration, ordered DurationChoicesRow.ordinal + index, that is
        // 2, 3, 4 and 5, and marked SELECTED when its index equals selectedDurationIndex.
        for (index in 0..3) {
            val item = CardItemBuilder().title(context.getString(titles[index]))
                .put(
                    ChoicesCarSharingComponent.CustomDataKey.SELECTED.toString(),
                    index == selectedDurationIndex
                )
                .action(ActionBuilder().action(actionIds[index]).build())
                .build()
            durationsRow.component(ComponentIdentifier.ChoicesCarSharing)
                .id(RowOrder.DurationChoicesRow.toString())
                .order(
                    RowOrder.DurationChoicesRow.ordinal + index
                )
                .setFullWidth(true)
                .add(item).build()
        }
    }

    /**
     * Requires pickUpTime and returnTime to be set, which the date-time row does earlier in the
     * same build. The checks run in order: a pick-up after the return wins first, then a valid
     * range with loaded slots shows the request summary, then missing slots show the checking
     * text, and only then are the start and end conflicts told apart.
     */
    val warningText: String
        get() {
            val pickUpAvailable = TimeslotAvailability.isStartAvailable(pickUpTime!!, timeslots)
            val returnAvailable = TimeslotAvailability.isEndAvailable(returnTime!!, timeslots)
            val rangeAvailable = TimeslotAvailability.isRangeAvailable(pickUpTime!!, returnTime!!, timeslots)

            return if (pickUpTime!! > returnTime!!) {
                context.getString(R.string.carSharing_booking_finishes_before_current_date)
            }
            else if (rangeAvailable && timeslots != null) {
                context.getString(R.string.carSharing_booking_request_for) + " " + BookingTimeFormatter().formatRange(
                    pickUpCalendar!!, returnCalendar!!
                )
            }
            else if (timeslots == null) {
                context.getString(R.string.carSharing_checking_car_availability)
            }
            else if (!pickUpAvailable && returnAvailable) {
                context.getString(R.string.carSharing_selected_time_already_booked)
            }
            else if (!returnAvailable && pickUpAvailable) {
                context.getString(R.string.carSharing_warning_return_time_unavailable)
            }
            else if (!returnAvailable && !pickUpAvailable) {
                context.getString(R.string.carSharing_warning_times_unavailable)
            }
            else {
                context.getString(R.string.carSharing_selected_time_already_booked)
            }
        }

    private val pickUpText: String
        get() {
            // A stored pick-up time is shown only while it is not in the past. Example: 08:00
            // chosen, and the view rebuilt at 08:05, resets the pick-up to the current time and
            // shows the "now" text.
            if (pickUpCalendar != null && (pickUpTime == null || pickUpTime!! >= Date())) {
                return BookingTimeFormatter().format(pickUpCalendar!!, context)
            }
            pickUpTime = Date()
            pickUpCalendar = Calendar.getInstance()
            pickUpTime?.let { pickUpCalendar!!.time = it }
            return context.getString(R.string.carSharing_now)
        }

    /**
     * Also assigns returnTime from returnCalendar on every read. When no return exists yet it
     * defaults to the first duration, so pick-up 09:00 gives return 13:00 and index 0 is marked
     * selected.
     */
    private val returnText: String?
        get() {
            if (pickUpCalendar == null) {
                pickUpTime = Date()
                pickUpCalendar = Calendar.getInstance()
                pickUpTime?.let { pickUpCalendar!!.time = it }
            }
            else if (returnCalendar == null) {
                selectedDurationIndex = 0
                val hours = durationOptions[selectedDurationIndex]
                returnCalendar = BookingTimeFormatter().addHours(pickUpCalendar!!, hours)
            }
            returnTime = returnCalendar!!.time
            return BookingTimeFormatter().format(returnCalendar!!, context)
        }

    /**
     * Read from bookingService on each access, so it follows the manager's current state rather
     * than a value fixed at construction.
     */
    private val isCreatingBooking: Boolean
        get() = bookingService.isCreatingBooking

    private fun addHowLongRow(builder: ComponentListBuilder) {

        // A plain header row titled with the how-long question, at order 1, between the date-time
        // row and the duration choices.
        builder.row(RowOrder.HowLongRow.toString()).component(ComponentIdentifier.DefaultHeader)
            .id(RowOrder.HowLongRow.toString()).order(RowOrder.HowLongRow.ordinal)
            .setFullWidth(true)
            .put(DefaultHeaderComponent.CustomDataKey.CAR_SHARING_HEADER.toString(), true)
            .title(context.getString(R.string.carSharing_guest_for_how_long))
    }

    /**
     * The buttons row holds a warning text card above the send or create button.
     */
    private fun addButtonsRow(builder: ComponentListBuilder) {
        val buttonsRow = builder.buttonsRow()
        buttonsRow.component(ComponentIdentifier.CarSharingVerticalButtonsComponent)

        val textPadding =
            context.resources.getDimensionPixelSize(R.dimen.carsharing_warning_box_vertical_padding)
        val warningItem = CardItemBuilder().title(warningText)
            .put(
                CarSharingVerticalButtonsComponent.CustomDataKey.SET_PADDING.toString(),
                DateTimeFormats.padding(
                    0,
                    textPadding,
                    0,
                    textPadding
                )
            )
            .put(
                CarSharingVerticalButtonsComponent.CustomDataKey.WARNING_TEXT.toString(),
                true
            )
            .build()

        // The button gets an action only when sending is allowed, and its enabled flag follows the
        // same result.
        val canSend = canSendRequest()
        val btnTitle = when {
            isCreatingBooking -> context.getString(R.string.carSharing_create_booking)

            else -> context.getString(R.string.carSharing_send_request)
        }

        val action =
            if (canSend) ActionBuilder().action(DeprecatedActionIdentifier.CAR_SHARING_GUEST_SEND_REQUEST)
                .build() else null
        // The shared car and the chosen pick-up and return times travel in the button's custom
        // data for GuestBookingComponentHandler.
        val btnItem = CardItemBuilder().title(btnTitle).action(action).setEnabled(canSend)
            .put(
                GuestBookingComponentHandler.CustomDataKey.CAR_SHARING_SHARED_CAR.toString(),
                sharedVehicle
            )
            .put(
                GuestBookingComponentHandler.CustomDataKey.CAR_SHARING_PICKUP_TIME.toString(),
                pickUpTime
            )
            .put(
                GuestBookingComponentHandler.CustomDataKey.CAR_SHARING_RETURN_TIME.toString(),
                returnTime
            )
            .put(
                CarSharingVerticalButtonsComponent.CustomDataKey.TITLE_SIZE.toString(),
                context.resources.getDimension(R.dimen.font_size_h5_heading)
            )
            .put(
                CarSharingVerticalButtonsComponent.CustomDataKey.SET_MARGINS.toString(),
                DateTimeFormats.padding(
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.spacing_x_large),
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.spacing_normal)
                )
            )
            .put(
                CarSharingVerticalButtonsComponent.CustomDataKey.SIZE.toString(),
                Size(
                    context.resources.getDimensionPixelSize(R.dimen.carsharing_booking_request_button_width),
                    context.resources.getDimensionPixelSize(R.dimen.carsharing_booking_request_primary_button_height)
                )
            )
            .put(
                CarSharingVerticalButtonsComponent.CustomDataKey.BACKGROUND_DRAWABLE.toString(),
                context.getDrawable(
                    R.drawable.button_border_blue
                )
            )
        // The booking from the custom data is attached only when one was passed in.
        booking?.let {
            btnItem.put(
                GuestBookingComponentHandler.CustomDataKey.CAR_SHARING_BOOKING.toString(),
                booking
            )
        }
        val btnCardItem = btnItem.build()

        buttonsRow
            .add(warningItem).add(btnCardItem)
            .put(
                CarSharingVerticalButtonsComponent.CustomDataKey.SET_MARGINS.toString(),
                DateTimeFormats.padding(
                    0,
                    0,
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.spacing_large)
                )
            )
            .build()
    }

    private fun addHeaderRow(builder: ComponentListBuilder) {
        // The title and subtitle depend on whether the owner is creating a booking or a guest is
        // requesting one.
        val title: String?
        val subtitle: String?


        if (isCreatingBooking) {
            title = context.getString(R.string.carSharing_booking_title)

            subtitle = if ("".isEmpty()) {
                vehicleModel
            }
            else {
                context.getString(R.string.carSharing_your_model, vehicleModel)
            }
        }
        else {
            // This runs on every rebuild of a request view, so the display event is tracked each
            // time the list is refreshed.
            AnalyticsEventFactory.track(
                tracker = tracker,
                event = CarSharingTracker.RequestBooking.DISPLAY.event()
            )
            val inviterName: String =
                if (sharedVehicle?.inviters?.isNotEmpty() == true) {
                    // First inviter of the shared vehicle
                    PersonNameFormatter.format(sharedVehicle!!.inviters[0])
                }
                else {
                    // Sender of the current invitation
                    PersonNameFormatter.format(bookingService.invitation?.sender)
                }

            title = context.getString(R.string.carSharing_booking_request)
            // The car name falls back to a generic car string when the model is unknown; with an
            // empty inviter name the subtitle is vehicleModel itself, which may be null.
            subtitle =
                (vehicleModel ?: context.getString(R.string.carSharing_car)).let { carName ->
                    if (inviterName.isEmpty()) {
                        vehicleModel
                    }
                    else {
                        context.getString(
                            R.string.carSharing_owner_car,
                            inviterName,
                            carName
                        )
                    }
                }
        }

        builder.headerRow()
            .component(ComponentIdentifier.ViewHeaderCarSharing)
            .title(title)
            .subtitle(subtitle)
            .setImage(R.drawable.img_jase_front)
            .put(
                ViewHeaderCarSharingComponent.CustomDataKey.IMAGE_HEIGHT.toString(),
                context.resources.getDimensionPixelSize(R.dimen.car_sharing_view_header_small_image_height)
            )
            .put(
                ViewHeaderCarSharingComponent.CustomDataKey.TITLE_SIZE.toString(),
                context.resources.getDimensionPixelSize(R.dimen.font_size_h5_heading)
            )
    }

    /**
     * Keeps navigation on and turns off any refresh indicator after each build.
     */
    private fun configureSheet(builder: ComponentListBuilder) {
        builder.setNavigationEnabled(true).setRefreshing(false)
    }

    /**
     * Needs a selectedDurationIndex of 0..3 and a non-null pickUpCalendar; example: index 1 (8 h)
     * and pick-up 14:00 give a return at 22:00.
     */
    private fun updateReturnTime() {
        val hours = durationOptions[selectedDurationIndex]
        returnCalendar = BookingTimeFormatter().addHours(pickUpCalendar!!, hours)
    }

    private val isBookingValid: Boolean
        /**
         * Valid when TimeslotAvailability accepts the range for the current slots and the pick-up
         * is not later than the return; equal times pass the ordering check.
         */
        private get() = TimeslotAvailability.isRangeAvailable(
            pickUpTime!!, returnTime!!, timeslots
        ) && pickUpTime!! <= returnTime!!

    /**
     * Rebuilds everything; called after each action and after the availability fetch finishes.
     */
    override fun refresh() {
        buildComponents()
    }

    /**
     * The lifecycle callbacks only forward this loader to ComponentLifecycle.
     */
    override fun onCreate() {
        ComponentLifecycle.onCreate(this)
    }

    override fun onStart() {
        ComponentLifecycle.onStart(this)
    }

    override fun onStop() {
        ComponentLifecycle.onStop(this)
    }

    override fun onDestroy() {
        ComponentLifecycle.onDestroy(this)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {}
    /**
     * Stores the close button so that CLOSE_VIEW actions can trigger it through the activity.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_carsharing_close, menu)
        closeMenuItem = menu.findItem(R.id.menu_close_button)
    }

    /**
     * No permissions are handled by this view.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
    }
}
