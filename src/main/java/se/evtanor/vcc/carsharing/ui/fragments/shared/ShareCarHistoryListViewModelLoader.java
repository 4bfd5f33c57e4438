/*
 * Shows the session's past car-sharing bookings as a list under a section header, with
 * pull-to-refresh. buildViewModel first calls loadBookings, which starts a history fetch only
 * while shouldLoad is set. The fetch callback stores the list or an error flag and calls refresh;
 * that rebuild renders the data without fetching again, because shouldLoad was cleared.
 * addContentRows chooses error, loading, empty or booking rows from bookings and hasError.
 * setupRefresh, run from onStart, must have set refreshLayout before a fetch completes or onStop
 * runs, since both use it.
 */
package se.evtanor.vcc.carsharing.ui.fragments.shared;

import android.app.Activity;
import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import formatters.PersonNameFormatter;

import rows.ComponentRowBuilder;

import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder;

import handlers.ChildActionHandler;

import se.evtanor.vcc.R;
import se.evtanor.vcc.carsharing.CarSharingManager;
import se.evtanor.vcc.carsharing.api.models.Booking;
import se.evtanor.vcc.carsharing.models.BookingFormatter;
import se.evtanor.vcc.common.model.Response;
import se.evtanor.vcc.common.model.VOCError;
import se.evtanor.vcc.plugins.voccomponentframework.components.CarSharingBookingComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier;
import se.evtanor.vcc.plugins.vocwidgets.VOCToolbar;

import viewmodel.BookingViewModelSource;
import viewmodel.ComponentLifecycle;
import viewmodel.ComponentTree;
import viewmodel.ConnectChargingCardNavigation;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

/**
 * Shows all past (completed) bookings.
 *
 */
public class ShareCarHistoryListViewModelLoader implements BookingViewModelSource {

    /**
     * Ordinals give sort orders: header 0, loading 1, empty 2, error 3, and booking rows 4 plus
     * their list index.
     */
    public enum RowOrder {
        PastBookingsHeader,
        LoadingBookings,
        NoBookings,
        BookingError,
        Bookings
    }

    public final Context context;

    public final ChildActionHandler host;

    /**
     * Assigned by setupRefresh on the first start and reused afterwards.
     */
    public SwipeRefreshLayout refreshLayout;
    public final ViewURI viewUri;

    public final CarSharingManager session;

    /**
     * Null both before the first fetch returns and after an error; hasError tells these cases
     * apart in addContentRows.
     */
    public List<Booking> bookings = null;
    public boolean hasError = false;

    // boolean to prevent re-fetching the list while we are still on
    // this fragment;
    // this boolean is set to false when a fetch starts, and set to true
    // again when the user pulls to refresh.
    public boolean shouldLoad = true;

    // boolean to track whether we are currently loading data from the server
    // in case refresh is triggered by the user.
    public boolean loading = false;

    public ShareCarHistoryListViewModelLoader(Context context, ChildActionHandler host,
                                              CarSharingManager session,
                                              ViewURI viewUri) {
        this.context = context;
        this.host = host;
        this.viewUri = viewUri;
        this.session = session;
    }

    @Override
    public void refresh() {
        buildViewModel();
    }

    @Override
    public ComponentTree buildViewModel() {

        // Runs before the rows are built, so on the first build loading is set while bookings is
        // still null, which gives the loading row.
        loadBookings();

        ConnectChargingCardNavigation model = new ConnectChargingCardNavigation();

        addContentRows(model);
        addToolbarDefaults(model);

        // The host receives the tree before it is returned, so refresh can ignore the return
        // value.
        host.updateViewModel(this, model.build());
        return model.build();
    }

    @Override
    public String getViewName() {
        return viewUri.name();
    }

    /**
     * Add a row for displaying user friendly error message.
     */
    public final void addBookingErrorRow(ConnectChargingCardNavigation model) {

        model.addRow(RowOrder.BookingError.toString())
                .setComponentIdentifier(ComponentIdentifier.LabelRow)
                .setTargetId(RowOrder.BookingError.toString())
                .setOrder(RowOrder.BookingError.ordinal())
                .setTitle(context.getString(R.string.carSharing_fetch_booking_error));
    }

    /**
     * Add a loading row while fetching the bookings from server.
     */
    public final void addLoadingRow(ConnectChargingCardNavigation model) {

        model.addRow(RowOrder.LoadingBookings.toString())
                .setComponentIdentifier(ComponentIdentifier.LabelRow)
                .setTargetId(RowOrder.LoadingBookings.toString())
                .setOrder(RowOrder.LoadingBookings.ordinal())
                .setTitle(context.getString(R.string.carSharing_loading_bookings));
    }

    public final void addNoBookingsRow(ConnectChargingCardNavigation model) {

        model.addRow(RowOrder.NoBookings.toString())
                .setComponentIdentifier(ComponentIdentifier.LabelRow)
                .setTargetId(RowOrder.NoBookings.toString())
                .setOrder(RowOrder.NoBookings.ordinal())
                .setTitle(context.getString(R.string.carSharing_no_past_bookings));
    }

    public final void addBookingRows(ConnectChargingCardNavigation model) {

        // addContentRows already routes a null list to the loading or error row; here it simply
        // adds nothing.
        if (null == bookings) {
            return;
        }

        int totalBookings = bookings.size();
        if (totalBookings == 0) {
            addNoBookingsRow(model);
        }
        else {
            addBookingItems(model);
        }
    }

    public final void addBookingItems(ConnectChargingCardNavigation model) {
        // Index i counts the full list, so a skipped booking leaves a gap in row keys and orders:
        // skipping index 1 gives Bookings0 and Bookings2 with orders 4 and 6.
        for (int i = 0; i < bookings.size(); i++) {
            String cardSubtitle = "";

            Booking booking = bookings.get(i);

            // Bookings without a state get no row.
            if (booking.getState() == null) {
                continue;
            }

            String scheduleTitle = BookingFormatter.formatTime(booking);
            String vehicleTitle = BookingFormatter.formatVehicle(booking);

            // an owner sees the guest's user profile, a guest sees the owner's
            String ownerName = PersonNameFormatter.format(session.isOwner() ? booking.getGuest() : booking.getOwner());
            cardSubtitle = ownerName;

            // Row keys are unique per index, while every booking row shares the target id
            // Bookings. The Booking itself goes in under the handler's key so that a tap can open
            // its details.
            ComponentRowBuilder entryBuilder = model
                    .addRow(RowOrder.Bookings.toString() + i)
                    .setComponentIdentifier(ComponentIdentifier.CarSharingBooking)
                    .setTargetId(RowOrder.Bookings.toString())
                    .setOrder(RowOrder.Bookings.ordinal() + i)
                    .setTitle(vehicleTitle)
                    .setSubtitle(cardSubtitle)
                    .setImage(2131231503)
                    .putCustomData(ShareCarHistoryListComponentHandler.CustomDataKey.CAR_SHARING_BOOKING.toString(), booking)
                    .putCustomData(CarSharingBookingComponent.CustomDataKey.CARSHARING_BOOKING_TIME.toString(),
                            scheduleTitle)
                    .putCustomData(CarSharingBookingComponent.CustomDataKey.CARSHARING_BOOKING_STATUS_IMAGE.toString(),
                            2131231480)
                    .putCustomData(CarSharingBookingComponent.CustomDataKey.CARSHARING_BOOKING_OWNER_AND_MODEL_IMAGE.toString(),
                            2131231503)
                    .putCustomData(CarSharingBookingComponent.CustomDataKey.CARSHARING_NO_LIST_ARROW_IMAGE.toString(),
                            true)
                    .setAction(new ActionBuilder().addIdentifier(DeprecatedActionIdentifier.CAR_SHARING_BOOKING_LIST_VIEW_SHOW_BOOKING_DETAIL)
                            .build());

            final int statusImageResId = BookingFormatter.getStatusImage(booking);

            // Replaces the status image put above under the same key with the one BookingFormatter
            // picks for this booking.
            entryBuilder
                    .putCustomData(CarSharingBookingComponent.CustomDataKey.CARSHARING_BOOKING_STATUS_IMAGE.toString(),
                            statusImageResId);
        }
    }

    @Override
    public void prepareMenu(Menu menu) {
    }

    @Override
    public void onCreate() {
        ComponentLifecycle.onCreate(this);
    }

    @Override
    public void onDestroy() {
        ComponentLifecycle.onDestroy(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }
	
	@Override
	public void onStart() {

        // Attaches pull-to-refresh and sets the title directly on the activity's toolbar view.
        setupRefresh();
        setToolbarTitle(context.getString(R.string.carSharing_sharing_history));
    }

	@Override
	public void onStop() {

        // Detaches the listener so that pulls while stopped do nothing; refreshLayout must already
        // have been set by setupRefresh.
        refreshLayout.setEnabled(false);
        refreshLayout.setOnRefreshListener(null);
        setToolbarTitle("");
    }

    @Override
    public void handleAction(String actionId, ComponentWrapper componentWrapper, Object data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * Fetch bookings from server if necessary.
     */
    public final void loadBookings() {

        // Clearing shouldLoad before the call makes later rebuilds, including those from the
        // callbacks, reuse the stored result; only the refresh listener sets it again.
        if (shouldLoad) {
            shouldLoad = false;
            loading = true;
            // The role string follows the session: owners request "owner" history, everyone else
            // "guest".
            session.fetchBookingHistory(session.isOwner() ? "owner" : "guest", new Response<List<Booking>>() {

                @Override
                public void onResponse(final List<Booking> response) {

                    // A success clears any earlier error, stops the spinner and rebuilds; an empty
                    // list yields the no-bookings row.
                    bookings = response;
                    hasError = false;
                    loading = false;
                    refreshLayout.setRefreshing(false);
                    refresh();
                }

                @Override
                public void onError(final VOCError error) {

                    // On failure the list is dropped, and hasError makes the next build show the
                    // error row instead of the loading row.
                    bookings = null;
                    hasError = true;
                    loading = false;
                    refreshLayout.setRefreshing(false);
                    refresh();
                }
            });
        }
    }

    public final void addContentRows(ConnectChargingCardNavigation model) {

        addPastBookingsHeader(model);

        // An error comes first, then a null list means still loading, and otherwise the fetched
        // list is used, empty or not. A new fetch does not reset bookings or hasError, so the
        // previous result stays on screen while reloading.
        if (hasError) {
            addBookingErrorRow(model);
        }
        else if (bookings == null) {
            addLoadingRow(model);
        }
        else {
            addBookingRows(model);
        }
    }

    /**
     * Adds the header above the past bookings.
     */
    public final void addPastBookingsHeader(ConnectChargingCardNavigation model) {

        model.addRow(RowOrder.PastBookingsHeader.toString())
                .setComponentIdentifier(ComponentIdentifier.DefaultHeaderV2)
                .setTargetId(RowOrder.PastBookingsHeader.toString())
                .setOrder(RowOrder.PastBookingsHeader.ordinal())
                .setSectionHeader(true)
                .setTitle(context.getString(R.string.carSharing_past_bookings));
    }

    /**
     * context must be an Activity whose layout holds a VOCToolbar with id toolbar, or the casts
     * fail.
     */
    public final void setToolbarTitle(final String title) {

        ((VOCToolbar) ((Activity) context).findViewById(R.id.toolbar)).setTitle(title);
    }

    public final SwipeRefreshLayout.OnRefreshListener refreshListener =
            new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {

            // A pull during a fetch is ignored and its spinner stopped at once. Otherwise
            // shouldLoad is set so the rebuild starts a new fetch, whose callback stops the
            // spinner.
            if (!loading) {
                shouldLoad = true;
                refresh();
            }
            else {
                refreshLayout.setRefreshing(false);
            }
        }
    };

    /**
     * Setup refresh by pulling down.
     */
    public final void setupRefresh() {

        // After the first setup, a restart only re-enables the layout and reattaches the listener
        // that onStop removed.
        if (refreshLayout != null) {
            refreshLayout.setEnabled(true);
            refreshLayout.setOnRefreshListener(refreshListener);

            return;
        }

        // The first start looks the layout up in the host activity and configures it once.
        refreshLayout = (SwipeRefreshLayout) host.getActivity().
                findViewById(R.id.swipe_refresh);

        refreshLayout.setEnabled(true);

        // offset the spinner's start position upwards
        int refreshStartVOffset = context.getResources()
                .getDimensionPixelSize(R.dimen.carsharing_refresh_vertical_offset_start);

        // the last two params are for start and end positions along the y axis.
        refreshLayout.setProgressViewOffset(false, -refreshStartVOffset, 0);
        // Sets how far the user must pull before a refresh fires, taken from a dimension resource.
        refreshLayout.setDistanceToTriggerSync(context.getResources()
                .getDimensionPixelSize(R.dimen.carsharing_refresh_trigger_distance));
        refreshLayout.setOnRefreshListener(refreshListener);
    }
	
	public final void addToolbarDefaults(ConnectChargingCardNavigation model) {

        // The built tree shows a back button and the history title; onStart also sets that title
        // on the toolbar view directly.
        model.showToolbar(true)
                .setTitle(context.getString(R.string.carSharing_sharing_history))
                .showBackButton(true);
    }
}
