/*
 * Drives the guest side of a car-sharing booking screen: it reacts to component actions, collects
 * pickup and return times through chained date and time dialogs, and sends a booking request.
 * recyclerViewItemAction stores the tapped component in model, and later calls read the vehicle,
 * times and any existing booking from that component's custom data. Chosen times travel to the
 * host as Calendar objects through handleAction, while the request itself reads the times from the
 * model's custom data. Sending first cancels a booking already held in the model, then calls
 * createBooking, and the requestInProgress flag blocks overlapping sends until a callback clears
 * it. Invited users and users picking from shared cars differ in how owner, guest and vehicle are
 * resolved, in analytics, and in where the screen goes on success.
 */
package se.evtanor.vcc.carsharing.ui.fragments.guest;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import pickers.DateTimeDialog;

import pickers.MinutePickerDialog;

import login.LoginReceiver;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.LocalTime;

import se.evtanor.vcc.R;
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker;
import se.evtanor.vcc.carsharing.analytics.AnalyticsTracker;
import se.evtanor.vcc.carsharing.api.models.Booking;
import se.evtanor.vcc.carsharing.api.models.BookingRequest;
import se.evtanor.vcc.carsharing.api.models.Invitation;
import io.swagger.client.model.Person;
import se.evtanor.vcc.carsharing.api.models.VehicleResponse;
import se.evtanor.vcc.carsharing.CarSharingManager;
import se.evtanor.vcc.carsharing.ui.activities.CarSharingActivity;
import se.evtanor.vcc.carsharing.ui.fragments.shared.BookingAcceptAuthenticationFragment;
import se.evtanor.vcc.carsharing.ui.fragments.shared.BookingAcceptDelegate;
import se.evtanor.vcc.common.model.Response;
import se.evtanor.vcc.common.model.VOCError;
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey;
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier;
import se.evtanor.vcc.ui.fragments.FragmentFactory;
import se.evtanor.vcc.ui.fragments.viewModelLoaders.MessageDialog;
import se.evtanor.vcc.utils.BrowserLauncher;

import viewmodel.ComponentHandler;
import viewmodel.ComponentHandlerDefaults;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

import handlers.ChildActionHandler;

import flow.FlowFinisher;

import logging.Logger;

public class GuestBookingComponentHandler implements ComponentHandler, BookingAcceptDelegate {
    /**
     * Each constant is used via toString() as a string key into the component's custom data map,
     * where the shared vehicle, chosen times and any existing booking are read from.
     */
    public enum CustomDataKey {
        CAR_SHARING_SHARED_CAR,
        CAR_SHARING_PICKUP_TIME,
        CAR_SHARING_RETURN_TIME,
        CAR_SHARING_BOOKING
    }

    public final ChildActionHandler host;
    public final CarSharingManager carSharingService;

    /**
     * Hold the chosen pickup and return moments. The dialog listeners reset and fill them, and the
     * same instances, not copies, are passed to the host on each selection.
     */
    public Calendar pickupCalendar = Calendar.getInstance();
    public Calendar returnCalendar = Calendar.getInstance();

    public final String TAG = GuestBookingComponentHandler.class.getSimpleName();
    public final Context context;
    public final AnalyticsTracker tracker;
    /**
     * Set by sendRequest and cleared in every success and error callback; while it is true,
     * further sends return at once.
     */
    public boolean requestInProgress = false;

    /**
     * Read once at construction. recyclerViewItemAction asks carSharingService.isInvited() again,
     * while request building, result handling and analytics use this cached value.
     */
    public boolean invited;
    /**
     * The component last passed to recyclerViewItemAction with non-null actions; sendRequest,
     * hasPickupTime and buildBookingRequest dereference it, so an action must have arrived first.
     */
    public ComponentWrapper model;

    public GuestBookingComponentHandler(Context context,
                                        ChildActionHandler host,
                                        CarSharingManager carSharingService,
                                        AnalyticsTracker tracker) {
        this.context = context;
        this.host = host;
        this.carSharingService = carSharingService;
        this.tracker = tracker;
        this.invited = carSharingService.isInvited();
    }

    @Override
    public void onDestroy() {
        Logger.debug(TAG,"GuestBookingComponentHandler.onDestroy()");
    }

    @Override
    public void onBackPressed() {
        ComponentHandlerDefaults.handleBackPressed(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    @Override
    public void onVisibilityChanged(boolean visible) {
        // Every time the view becomes visible after a component action has set the model, a
        // request is sent. requestInProgress stops a second one while the first is pending.
        if (visible && model != null) {
            sendRequest();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /**
     * True when the model's custom data holds a pickup Date; used only as the analytics flag for
     * create-booking events.
     */
    public final boolean hasPickupTime() {
        Date pickupTime = (Date) model
                .getComponent()
                .getCustomData()
                .get(CustomDataKey.CAR_SHARING_PICKUP_TIME.toString());

        return pickupTime != null;
    }

    @Override
    public void recyclerViewItemAction(ComponentWrapper component) {
        if (component.getActions() != null) {
            model = component;

            // Every identifier in the component's actions is handled in order, so one component
            // can trigger several actions.
            for (String actionString : component.getActions().getIdentifiers()) {

                DeprecatedActionIdentifier actionIdentifier = DeprecatedActionIdentifier.NONE;
                try {
                    // valueOf throws for a string that names no constant; the error is logged and
                    // the identifier stays NONE, which matches no case and is ignored.
                    actionIdentifier = DeprecatedActionIdentifier.valueOf(actionString);
                } catch (Exception e) {
                    Logger.error(TAG, e);
                }

                switch (actionIdentifier) {

                    case CAR_SHARING_CLOSE_BOOKING_REQUEST:
                        closeView();
                        break;

                    case CAR_SHARING_GUEST_SEND_REQUEST:
                        // Invited users go through the accept authentication screen and are
                        // tracked as creating a booking; other users send the request straight
                        // away and are tracked as requesting one.
                        if (carSharingService.isInvited()) {

                            final boolean hasPickup = hasPickupTime();

                            tracker.track(CarSharingTracker.OwnerCreateBooking.TAP_CREATE_BOOKING
                                    .event(hasPickup));

                            showAcceptAuthentication();
                        }
                        else {
                            tracker.track(CarSharingTracker.RequestBooking.TAP_SEND_REQUEST
                                    .event(null));

                            sendRequest();
                        }
                        break;
                    case CAR_SHARING_SELECT_PICK_UP_TIME:
                        showDateTimePicker(pickupDateListener, "pickupDatePicker");
                        break;

                    case CAR_SHARING_SELECT_RETURN_TIME:
                        showDateTimePicker(returnDateListener, "returnDatePicker");
                        break;

                    // Duration shortcuts are forwarded to the host by name, without the model or
                    // any data.
                    case CAR_SHARING_CLICK_DURATION1:
                    case CAR_SHARING_CLICK_DURATION2:
                    case CAR_SHARING_CLICK_DURATION3:
                    case CAR_SHARING_CLICK_DURATION4:

                        host.handleAction(actionIdentifier.name(), null, null);
                        break;

                }
            }
        }
    }

    public DatePickerDialog.OnDateSetListener pickupDateListener = new DatePickerDialog.OnDateSetListener()
    {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
        {
            // clear() also zeroes the time fields, so seconds and milliseconds stay zero after the
            // time dialog fills in hour and minute.
            pickupCalendar.clear();
            pickupCalendar.set(year, month, dayOfMonth);

            // The time dialog opens right after the date is picked, seeded with the current
            // wall-clock time.
            LocalTime time = new LocalTime();

            DateTimeDialog dialog = new DateTimeDialog(host.getContext(), pickupTimeListener, time.getHourOfDay(), time.getMinuteOfHour(), DateFormat.is24HourFormat(host.getContext()), 1);

            dialog.show();
        }
    };



    public TimePickerDialog.OnTimeSetListener pickupTimeListener = new TimePickerDialog.OnTimeSetListener()
    {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute)
        {
            pickupCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            pickupCalendar.set(Calendar.MINUTE, minute);

            // The same pickupCalendar instance goes to the host together with the model.
            host.handleAction(DeprecatedActionIdentifier.CAR_SHARING_SELECT_PICK_UP_TIME.name(), model, pickupCalendar);
        }
    };

    public DatePickerDialog.OnDateSetListener returnDateListener = new DatePickerDialog.OnDateSetListener()
    {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
        {
            returnCalendar.clear();
            returnCalendar.set(year, month, dayOfMonth);

            // Seeded from the pickup time, or from the construction-time calendar if no pickup was
            // picked yet. LocalTime wraps past midnight, so a 22:30 pickup proposes 02:30, and
            // only the time of day is proposed while the date stays the one just picked.
            LocalTime pickupTime = new LocalTime(pickupCalendar.getTime());

            // For return time we always set the initial time 4 hours ahead
            LocalTime returnTime = pickupTime.plusHours(4);

            DateTimeDialog dialog = new DateTimeDialog(host.getContext(), returnTimeListener, returnTime.getHourOfDay(), returnTime.getMinuteOfHour(), DateFormat.is24HourFormat(host.getContext()), 1);

            dialog.show();
        }
    };

    public TimePickerDialog.OnTimeSetListener returnTimeListener = new TimePickerDialog.OnTimeSetListener()
    {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute)
        {
            returnCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            returnCalendar.set(Calendar.MINUTE, minute);

            host.handleAction(DeprecatedActionIdentifier.CAR_SHARING_SELECT_RETURN_TIME.name(), model, returnCalendar);
        }
    };

    /**
     * Opens the given string as a URI in a browser, then registers the delegate as a login
     * receiver on the activity. context must be a CarSharingActivity, otherwise the cast throws
     * ClassCastException.
     */
    private void showError(String uri, LoginReceiver delegate) {

        BrowserLauncher browser = new BrowserLauncher();
        browser.launch(uri, context);
        CarSharingActivity carActivity = (CarSharingActivity) context;
        carActivity.registerLoginReceiver(delegate);
    }

    /**
     * Shows a message dialog with an empty title and a single OK button.
     */
    public final void showBookingCreateError() {
        MessageDialog dialog = new MessageDialog();
        dialog.show(host.getFragmentManager(),
                "",
                context.getString(R.string.carSharing_this_booking_couldnt_be_created),
                context.getString(R.string.global_ok_button));
    }

    /**
     * Opens the date picker; its listener receives the date and then opens the matching time
     * dialog. The tag names the dialog in the host's fragment manager.
     */
    public final void showDateTimePicker(DatePickerDialog.OnDateSetListener listener, String tag) {
        MinutePickerDialog dialog = MinutePickerDialog.newInstance(0, carSharingService.useFineMinutes() ? 59 : 4);
        dialog.setListener(listener);
        dialog.show(host.getFragmentManager(), tag);
    }

    public final void sendRequest() {

        // The callbacks of createBookingResponse and the cancel error callback clear this flag.
        if (requestInProgress) {
            return;
        }

        requestInProgress = true;
        // The host is told a send started before the request is built or any network call is made.
        host.handleAction(DeprecatedActionIdentifier.CAR_SHARING_GUEST_SEND_REQUEST.name(), model, null);

        // Built before any cancel, so the request reflects the model as it is now even though
        // submission may wait for the cancel callback.
        final BookingRequest request = buildBookingRequest();

        Booking booking = (Booking) (model.getComponent().getCustomData().get(CustomDataKey.CAR_SHARING_BOOKING.toString()));
        // An existing booking in the model is cancelled first, and the new one is created only
        // once the cancel succeeds; a failed cancel ends the send without creating anything.
        if (booking != null) {
            carSharingService.cancelExistingBooking(booking, new Response<Booking>(){

                @Override
                public void onResponse(Booking message) {
                    submitRequest(request);
                }

                @Override
                public void onError(VOCError error) {
                    // Only non-invited users are tracked here; for invited users no analytics
                    // event is sent on this path.
                    requestInProgress = false;
                    host.handleAction(DeprecatedActionIdentifier.CAR_SHARING_GUEST_SEND_REQUEST_FAILED.name(), null, null);
                    showBookingCreateError();
                    if (!invited) {
                        tracker.track(CarSharingTracker.RequestBooking.ERROR_SEND_REQUEST.event(null));
                    }
                    Logger.warn(TAG, "Error canceling existing booking");
                }
            });
        }
        else {
            submitRequest(request);
        }
    }

    /**
     * Success clears the flag and either returns the booking to the target fragment (invited) or
     * swaps to the booking list (otherwise). Error clears the flag, tells the host, shows the
     * error dialog and tracks the failure for the user's path.
     */
    public final Response<Booking> createBookingResponse() {
        return new Response<Booking>() {

            @Override
            public void onResponse(Booking createdBooking) {
                requestInProgress = false;

                if (invited) {

                    // Send the newly created booking back to the caller
                    Intent intent = new Intent();
                    intent.putExtra("INTENT_CREATED_BOOKING", createdBooking);

                    Fragment target = host
                            .getHostFragment()
                            .getTargetFragment();

                    if (target != null) {
                        // The booking goes back in an Intent under INTENT_CREATED_BOOKING with
                        // request code 3033 and RESULT_OK; without a target fragment nothing is
                        // delivered.
                        target.onActivityResult(3033, Activity.RESULT_OK, intent);
                    }

                    // new Handler() binds to the current thread's Looper, so closeView runs in a
                    // later message, after the result delivery and FlowFinisher.finish() below
                    // have returned.
                    Handler handler = new Handler();
                    handler.post(this::closeView);

                    new FlowFinisher().finish();
                }
                else {

                    Fragment bookingListFragment;
                    // The list fragment is created before the view closes, then replaces the
                    // host's fragment after the flow finishes, together with the model component's
                    // id.
                    bookingListFragment = FragmentFactory.create(ViewURI.CAR_SHARING_BOOKING_LIST_VIEW);
                    closeView();

                    new FlowFinisher().finish();

                    host.replaceFragment(bookingListFragment,
                            model.getComponent().getId());
                }
            }

            // Inside the anonymous Response, this is the callback itself, so this::closeView above
            // needs this forwarding method to reach the handler's closeView.
            private void closeView() {
                GuestBookingComponentHandler.this.closeView();
            }

            @Override
            public void onError(VOCError error) {

                requestInProgress = false;
                host.handleAction(DeprecatedActionIdentifier.CAR_SHARING_GUEST_SEND_REQUEST_FAILED.name(), null, null);
                showBookingCreateError();


                if (invited) {
                    boolean hasPickup = hasPickupTime();

                    tracker.track(CarSharingTracker.OwnerCreateBooking.ERROR_CREATE_BOOKING
                            .event(hasPickup));
                }
                else {
                    tracker.track(CarSharingTracker.RequestBooking.ERROR_SEND_REQUEST
                            .event(null));
                }
            }
        };
    }

    /**
     * Returns null when resolveOwner finds no owner. Invited: the vehicle is looked up by the
     * selected vehicle's VIN, the owner is the invitation sender, and the guest is the recipient's
     * user id or, if it has none, the invitation id. Otherwise the vehicle comes from the model
     * and the owner from resolveOwner.
     */
    public final BookingRequest buildBookingRequest() {

        Person owner = resolveOwner();

        if (owner == null) {
            return null;
        }

        BookingRequest request = new BookingRequest();
        VehicleResponse bookingVehicle;

        if (invited) {

            Invitation invitation = (Invitation) host
                    .getCurrentComponent()
                    .getCustomData(ComponentCustomDataKey.CarSharingInvite);

            bookingVehicle = carSharingService
                    .getVehicleByVin(carSharingService
                            .getSelectedVehicle()
                            .getVin());

            request.setOwnerId(invitation
                    .getSender()
                    .getUserId());

            Person recipient = invitation.getRecipient();

            if (recipient != null && recipient.getUserId() != null) {
                request.setGuestId(recipient.getUserId());
            }
            else {
                request.setInvitationId(invitation.getId());
            }
        }
        else {
            bookingVehicle = (VehicleResponse) model
                    .getComponent()
                    .getCustomData()
                    .get(CustomDataKey.CAR_SHARING_SHARED_CAR.toString());

            request.setOwnerId(owner.getUserId());
        }

        String vin;
        // With no vehicle resolved, the VIN falls back to the one in carSharingService's booking
        // info.
        if (bookingVehicle != null) {
            vin = bookingVehicle.getVin();
        }
        else {
            vin = carSharingService.getBookingInfo().getVehicle().getVin();
        }

        // Pickup and return times are copied from custom data as they are, null included.
        Date pickupTime = (Date) model
                .getComponent()
                .getCustomData()
                .get(CustomDataKey.CAR_SHARING_PICKUP_TIME.toString());

        Date returnTime = (Date) model
                .getComponent()
                .getCustomData()
                .get(CustomDataKey.CAR_SHARING_RETURN_TIME.toString());

        request.setVin(vin);
        request.setBookingStartTime(pickupTime);
        request.setBookingEndTime(returnTime);

        return request;
    }

    /**
     * Invited users read the invitation from the host's current component, not from model.
     */
    public final Person resolveOwner() {
        // If the user was invited, the owner is the sender of the invitation.
        if (invited){
            Invitation invite = (Invitation) host.getCurrentComponent().getCustomData(ComponentCustomDataKey.CarSharingInvite);
            return invite.getSender();

        } else {
	        // Otherwise the user selected a vehicle in the list of shared cars
	        VehicleResponse bookingVehicle =
					(VehicleResponse) model.getComponent()
							.getCustomData()
							.get(CustomDataKey.CAR_SHARING_SHARED_CAR.toString());

	        if (bookingVehicle != null) {
		        // Takes the first inviter of the selected vehicle, so that list must hold at least
		        // one entry.
		        return (Person) bookingVehicle.getInviters().get(0);
	        } else {
                // Without a selected vehicle the booking info's sender is used; a null sender here
                // makes buildBookingRequest return null.
                Person sender = carSharingService.getBookingInfo().getSender();
                if (sender != null) {
                    return sender;
                } else {
		            return null;
                }
	        }
        }
    }

    public final void showAcceptAuthentication() {

        // This handler is passed as the BookingAcceptDelegate of the pushed fragment.
        BookingAcceptAuthenticationFragment fragment = BookingAcceptAuthenticationFragment.Companion.getNewInstance("", this);
        host.pushFragment(fragment);
    }

    public final void closeView() {
        host.handleAction(DeprecatedActionIdentifier.CLOSE_VIEW.name(), null, null);
    }

    public final void submitRequest(final BookingRequest bookingRequest) {

        // The third argument hands a URI string and a login receiver to showError.
        carSharingService.createBooking(bookingRequest, createBookingResponse(), (userMessage, delegate) -> showError(userMessage, delegate));
    }
}
