/*
 * Handles taps on rows of the past-bookings list. Its one recognised action reads the Booking
 * stored in the tapped row, wraps it in a custom-data holder, and has the host push the
 * booking-details fragment. The other callbacks either do nothing or defer to
 * ComponentHandlerDefaults.
 */
package se.evtanor.vcc.carsharing.ui.fragments.shared;

import android.content.Intent;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import handlers.ChildActionHandler;

import se.evtanor.vcc.carsharing.api.models.Booking;
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder;
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey;
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier;
import se.evtanor.vcc.ui.fragments.FragmentFactory;

import viewmodel.ComponentHandler;
import viewmodel.ComponentHandlerDefaults;

import logging.VLog;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

/**
 * Component Handler for past bookings list.
 *
 */
public class ShareCarHistoryListComponentHandler implements ComponentHandler {

    public final String tag = ShareCarHistoryListComponentHandler.class.getSimpleName();
    /**
     * Custom data keys for the car sharing booking component.
     */
    public enum CustomDataKey {
        /**
         * Key under which each booking row carries its Booking object;
         * ShareCarHistoryListViewModelLoader writes it and recyclerViewItemAction reads it.
         */
        CAR_SHARING_BOOKING,
    }

    public final ChildActionHandler host;

    public ShareCarHistoryListComponentHandler(final ChildActionHandler host) {

        this.host = host;
    }

    @Override
    public void recyclerViewItemAction(final ComponentWrapper componentWrapper) {

        // check for custom action item

        if (componentWrapper.getAction() == null) {
            return;
        }

        // A row may carry several identifiers, and each is checked in turn. One that is not a
        // constant name is logged and treated as NONE, which no case handles.
        for (final String action : componentWrapper.getAction().getIdentifiers()) {

            DeprecatedActionIdentifier actionIdentifier = DeprecatedActionIdentifier.NONE;
            try {
                actionIdentifier = DeprecatedActionIdentifier.valueOf(action);
            } catch (Exception e) {
                VLog.error(tag, e);
            }
            switch (actionIdentifier) {
            case CAR_SHARING_BOOKING_LIST_VIEW_SHOW_BOOKING_DETAIL:
                final ComponentCustomDataHolder passData = new ComponentCustomDataHolder();
                // Reads back the Booking the row was built with; the cast matches the loader
                // putting a Booking under this key.
                final Booking booking = (Booking) componentWrapper.getComponent().getCustomData().get(CustomDataKey.CAR_SHARING_BOOKING
                                .toString());

                passData.putCustomData(ComponentCustomDataKey.CarSharingBooking, booking);
                // The details screen receives the booking together with the passive flag set to
                // true.
                passData.putCustomData(ComponentCustomDataKey.IsPassiveBooking, Boolean.TRUE);

                final Fragment fragment = FragmentFactory
                                .create(ViewURI.CAR_SHARING_BOOKING_DETAILS, passData);

                // The row's shared element is passed along with the new fragment.
                host.pushFragment(fragment, componentWrapper.getComponent().getSharedElement());
                break;
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

    }

    @Override
    public void dispose() {
        ComponentHandlerDefaults.dispose(this);
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {

        return false;
    }

    @Override
    public void onBackPressed() {
        ComponentHandlerDefaults.onBackPressed(this);
    }
}
