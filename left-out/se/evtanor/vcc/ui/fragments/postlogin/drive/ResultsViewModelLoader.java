/*
 * Drives the map tab's search results panel. Search entry points (term, category, coordinates,
 * place id, map bounds, dropped pin, calendar or navigation destination) fill the shared pois
 * list. Asynchronous poiService callbacks then add place details, opening hours and travel times,
 * and most completions re-render through showResults. Rendering has two layouts chosen by
 * detailsOpen: one row per result, or a details layout for selectedPoi. Callbacks write pois,
 * selectedPoi and detailsOpen directly, so the panel reflects whatever state the latest answer
 * left. Parking mode merges nearby parking entries into the list or strips them out again.
 */
package se.evtanor.vcc.ui.fragments.postlogin.drive;

import se.evtanor.vcc.R;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentViewModel;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder;

import components.ComponentBuilder;

import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

import mapresults.MapAnalytics;
import mapresults.MapPoiListener;

import mapservice.MapDelegate;
import mapservice.ProviderSettings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import customtabs.CustomTabsHelper;

import alerts.AlertDialogBuilder;

import confirmdialog.ConfirmOnlyDialog;

import logging.Logger2;

import localization.LocaleHelper;

import coordinates.SearchHistoryChecker;

import navigation.Appointment;
import navigation.AppointmentDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

import se.evtanor.vcc.R;
import se.evtanor.vcc.common.model.CalendarEvent;
import se.evtanor.vcc.common.model.SimpleResponse;
import se.evtanor.vcc.common.model.VOCError;
import se.evtanor.vcc.common.model.VOCErrorType;
import se.evtanor.vcc.common.model.maps.googleReverseGeoCode.PoiType;
import se.evtanor.vcc.managers.TspVehicleData;
import se.evtanor.vcc.managers.GetSelectedTspVehicleUseCase;
import se.evtanor.vcc.managers.vehicle.calendar.CalendarEventProvider;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairRowComponent;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DividerType;
import se.evtanor.vcc.servicelayer.google.maps.model.common.GSPeriod;
import se.evtanor.vcc.servicelayer.google.maps.model.common.GSPlaceIdResult;
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity;
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmOnlyIntentData;
import se.evtanor.vcc.ui.fragments.postlogin.drive.parkingSpaces.ParkingSpaces;
import se.evtanor.vcc.ui.fragments.postlogin.generic.MapResultHandleComponent;
import se.evtanor.vcc.ui.fragments.postlogin.generic.SearchResultDetailsOpeningHourAndRatingRowComponent;
import se.evtanor.vcc.ui.fragments.postlogin.generic.SearchResultRowComponent;
import se.evtanor.vcc.ui.fragments.postlogin.maps.managers.MapProvider;
import se.evtanor.vcc.ui.fragments.postlogin.maps.managers.SearchCategory;
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng;
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VocPoi;

public class ResultsViewModelLoader
{
    public final String logTag = getClass().getSimpleName();
    /**
     * Supplies the selected vehicle on each invoke(). A null result disables rows, hides
     * send-to-car and suppresses car distances in addPoiRow.
     */
    public final GetSelectedTspVehicleUseCase vehicleSupplier;
    public final MapPoiListener view;
    public final ProviderSettings poiService;
    public final CalendarEventProvider calendarManager;
    public final MapAnalytics mapActions;
    public final Context context;
    public final String viewKey;
    /**
     * Created only when the constructor found a vehicle; setParkingMode skips the parking lookup
     * while it is null.
     */
    public ParkingSpaces parkingSpaces;
    /**
     * Source of the car position in getCurrentPosition; it stays null without a vehicle, which
     * makes that method return null.
     */
    public TspVehicleData vehicleData;
    public boolean parkingMode = false;
    /**
     * Shared result list: search callbacks clear and refill it, and rows and markers are built
     * from it. Being final, it is only mutated and never replaced.
     */
    public final List<VocPoi> pois = new ArrayList<>();
    /**
     * Subject of the details layout; populateComponents dereferences it whenever detailsOpen is
     * true, so it must be set before details are rendered. It may be a POI that is not in pois.
     */
    public VocPoi selectedPoi = null;
    /**
     * Category of the last searchNearby (None after a coordinate search); searchWithinBounds
     * repeats the search with it.
     */
    public SearchCategory searchCategory = SearchCategory.None;
    /**
     * Selects the details layout in populateComponents and removes the OPEN_DETAIL action from
     * rows.
     */
    public boolean detailsOpen;

    /**
     * invoke() is called twice, first as a null check. Vehicle data and the parking lookup exist
     * only when a vehicle is returned at construction.
     */
    public ResultsViewModelLoader(Context context, GetSelectedTspVehicleUseCase vehicleSupplier, ProviderSettings service, MapPoiListener view, CalendarEventProvider calendarManager, MapAnalytics mapActions) {
        this.context = context;
        this.vehicleSupplier = vehicleSupplier;
        this.view = view;
        if (vehicleSupplier != null && vehicleSupplier.invoke() != null) {
            vehicleData = vehicleSupplier.invoke().getTspVehicleData();
            parkingSpaces = new ParkingSpaces();
        }
        viewKey = "map_tab_view|details_panel";
        this.poiService = service;
        this.calendarManager = calendarManager;
        this.mapActions = mapActions;
    }

    public List<VocPoi> getPois() {
        return pois;
    }

    /**
     * Deselects and returns every POI whose marker id differs from markerID, ignoring case. The
     * matching POI and POIs without a marker id are neither changed nor returned.
     */
    public List<VocPoi> deselectPoisExcept(String markerID) {
        List<VocPoi> result = new ArrayList<>();
        for (VocPoi poi : pois) {
            if (poi.getMarkerId() != null && !poi.getMarkerId().equalsIgnoreCase(markerID)) {
                poi.setSelected(false);
                result.add(poi);
            }
        }
        return result;
    }

    /**
     * Starts the fetch chain for one place: fetchPoi answers to PoiSelectionCallback, which
     * selects the POI and requests place details. A null poi marks a lookup by id, and the
     * callback then adds the fetched POI to pois.
     */
    public final void fetchPoiDetails(final String placeId, VocPoi poi, final boolean zoomToPois) {
        view.setBusy(true);
        poiService.fetchPoi(placeId, poi, new PoiSelectionCallback(this, poi, placeId, zoomToPois));
    }

    /**
     * Maps a category to the search term sent in its place. One map provider gets fixed literal
     * titles; all others get a localized label for charging stations and English literals for the
     * rest. Any other category, including None, yields an empty string.
     */
    public final String getCategoryName(SearchCategory category) {
        String title = "";
        if (poiService.getMapProvider() == MapProvider.Autonavi) {
            switch (category) {
                case Charging_stations:
                    title = "\u5145\u7535\u7ad9";
                    break;
                case Gas_stations:
                    title = "\u52a0\u6cb9\u7ad9";
                    break;
                case Restaurants:
                    title = "\u9910\u5385";
                    break;
                case Hotels:
                    title = "\u9152\u5e97";
                    break;
                default:
                    break;
            }
        } else {
            switch (category) {
                case Charging_stations:
                    title = context.getString(R.string.TAG_SINGULAR_CHARGING_STATION_LABEL);
                    break;
                case Gas_stations:
                    title = "Gas stations";
                    break;
                case Restaurants:
                    title = "Restaurants";
                    break;
                case Hotels:
                    title = "Hotels";
                    break;
                default:
                    break;
            }
        }
        return title;
    }

    /**
     * Scans the whole list, so if several entries are selected the last one wins; null means none
     * is selected.
     */
    public final VocPoi findSelectedPoi() {
        VocPoi result = null;
        for (final VocPoi poi : pois) {
            if (poi.isSelected()) {
                result = poi;
            }
        }
        return result;
    }

    /**
     * Any exception, such as the one caused by the null vehicleData left when no vehicle was
     * found, is swallowed and yields null. Callers treat null as an unknown car position.
     */
    public final VOCLatLng getCurrentPosition() {
        VOCLatLng loc = null;
        try {
            loc = new VOCLatLng(vehicleData.getPosition().getLocation().getLatitude(), vehicleData.getPosition().getLocation().getLongitude());
        } catch (Exception ignored) {
        }
        return loc;
    }

    /**
     * Returns null when the view has no walking time; otherwise the value followed by " min", so a
     * value of 7 gives "7 min".
     */
    public final String getWalkingTimeText() {
        StringBuilder sb = new StringBuilder();
        if (view.getWalkingTime() == null) {
            return null;
        }
        return sb.append(view.getWalkingTime()).append(" ").append("min").toString();
    }

    /**
     * Null and empty both count as absent; addWebAndPhoneRow uses these checks to choose which
     * children to add.
     */
    public final boolean hasPhone(VocPoi poi) {
        return poi.getPhone() != null && !poi.getPhone().isEmpty();
    }

    public final boolean hasWebsite(VocPoi poi) {
        return poi.getWebsite() != null && !poi.getWebsite().isEmpty();
    }

    public boolean isParkingMode() {
        return parkingMode;
    }

    public boolean isDetailsOpen() {
        return detailsOpen;
    }

    /**
     * With detailsOpen, the rows describe selectedPoi, always under index 0. The map gets every
     * POI, plus selectedPoi when it is not matched. Otherwise one row per POI is added in list
     * order, and the map gets exactly pois.
     */
    public final void populateComponents(ViewModelBuilder vmb) {
        if (detailsOpen) {
            vmb.putData(CustomDataKey.SEARCH_DETAILS.toString(), true);
            addHandleRow(vmb);
            addPoiRow(vmb, selectedPoi, 0);
            addOpeningHoursRow(vmb, selectedPoi);
            addAddressRow(vmb, selectedPoi);
            addWebAndPhoneRow(vmb, selectedPoi);
            addAttributionsRow(vmb, selectedPoi);
            // result is a copy used only for markers, so appending selectedPoi below never adds it
            // to pois.
            final List<VocPoi> result = new ArrayList<>();
            result.addAll(pois);
            boolean found = false;
            for (final VocPoi poi : pois) {
                // Matches by non-empty id, ignoring case, or else by equal hashCode. The first
                // matched entry takes over selectedPoi's travel time and selection so its marker
                // shows the same state.
                if ((poi.getId() != null && !poi.getId().isEmpty() && poi.getId().equalsIgnoreCase(selectedPoi.getId())) || (poi.hashCode() == selectedPoi.hashCode())) {
                    poi.setTravelTime(selectedPoi.getTravelTime());
                    poi.setSelected(true);
                    found = true;
                    break;
                }
            }
            // the selected POI is not part of the list yet, show it as well
            if (!found) {
                result.add(selectedPoi);
            }
            view.showMarkers(result);
        } else {
            // The handle row appears only when there is at least one result; loopIndex gives the
            // rows the ids result0, result1 and so on.
            if (pois.size() > 0) {
                addHandleRow(vmb);
            }
            int loopIndex = 0;
            for (final VocPoi poi : pois) {
                addPoiRow(vmb, poi, loopIndex);
                loopIndex++;
            }
            view.showMarkers(pois);
        }
    }


    public ComponentViewModel showResultsAndZoom() {
        return showResults(true);
    }

    /**
     * Renders the current state: populates components, stores the zoom flag, and reports
     * parkingMode to the view with false as the second argument (setParkingMode passes true after
     * a failed lookup). It then shows the model and returns another build of the same builder.
     */
    public final ComponentViewModel showResults(boolean zoomToPois) {
        ViewModelBuilder vmb = new ViewModelBuilder();
        populateComponents(vmb);
        vmb.putData(ResultsViewModelLoader.CustomDataKey.ZOOM_TO_POIS.toString(), zoomToPois);
        view.updateParkingState(parkingMode, false);
        view.showViewModel(vmb.build());
        return vmb.build();
    }

    /**
     * Runs every action of the tapped component's target in order; a component without a target
     * does nothing.
     */
    public void handleAction(final ComponentWrapper component) {
        if (component.getTarget() == null) {
            return;
        }
        for (final String action : component.getTarget().getActions()) {
            // valueOf throws IllegalArgumentException for any action string that is not a
            // DeprecatedActionIdentifier constant.
            switch (DeprecatedActionIdentifier.valueOf(action)) {
                case EXPAND:
                    view.expandPanel();
                    break;
                case OPEN_DETAIL:
                    // OPEN_DETAIL only exists on list rows, since addPoiRow omits it in details
                    // mode. The POI stored in the row becomes selectedPoi, and its details are
                    // fetched without zooming.
                    selectedPoi = (VocPoi) component.getModel().getCustomData().get(CustomDataKey.VOC_POI.toString());
                    setDetailsOpen(true);
                    selectedPoi.setSelected(true);
                    fetchPoiDetails(selectedPoi.getId(), selectedPoi, false);
                    break;
                case SEND_TO_CAR:
                    mapActions.trackSendToCar();
                    final VocPoi vocPoi = (VocPoi) component.getModel().getCustomData().get(CustomDataKey.VOC_POI.toString());
                    sendToCar(vocPoi);
                    break;
                case WEBSITE:
                    mapActions.trackOpenWebsite();
                    try {
                        final VocPoi mapPoi = (VocPoi) component.getModel().getCustomData().get(CustomDataKey.VOC_POI.toString());
                        if (new CustomTabsHelper().isAvailable(context)) {
                            new CustomTabsHelper().open(context, Uri.parse(mapPoi.getWebsite()));
                        } else {

                            String url = mapPoi.getWebsite();
                            if (url != null && !url.isEmpty() && !url.startsWith("http://")
                                && !url.startsWith("https://")) {
                                url = "http://" + url;
                            }
                            // Check if url is not null and open it in browser using the system activities
                            if (url != null) {
                                final Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                if (intent.resolveActivity(context.getPackageManager()) != null) {
                                    context.startActivity(intent);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        Logger2.debug(logTag, ex.getMessage());
                    }
                    break;
                case PHONE:
                    mapActions.trackCall();
                    final VocPoi mapPoi = (VocPoi) component.getModel().getCustomData().get(CustomDataKey.VOC_POI.toString());
                    // ACTION_DIAL opens the dialer with the tel: number filled in rather than
                    // placing the call. If no activity handles it, a confirm-only dialog with the
                    // call-not-available text is passed to the fragment manager under the tag
                    // "Errordialog".
                    String number = "tel:" + mapPoi.getPhone();
                    final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        view.getHostActivity().startActivity(intent);
                    } catch (ActivityNotFoundException f) {
                        final ConfirmOnlyDialog dialog = ConfirmOnlyDialog.newInstance(new ConfirmOnlyIntentData(context.getString(R.string.MPG_TEXT_ERROR), context.getString(R.string.NAV_TEXT_CALL_NOT_AVAILABLE)));
                        view.getFragmentManager().r().e(dialog, "Errordialog").j();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Removing through the iterator lets entries be dropped mid-iteration without a
     * ConcurrentModificationException.
     */
    public final void removeDroppedPins() {
        final Iterator<VocPoi> iterator = pois.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isDroppedPin()) {
                iterator.remove();
            }
        }
    }

    /**
     * Resets the list and category before reverse geocoding. On success, the single geocoded POI
     * replaces the list, becomes selectedPoi and is rendered zoomed at once with the current
     * detailsOpen. fetchTravelTime renders again in details mode when its answer arrives. On
     * failure an alert is shown and the empty list is rendered.
     */
    public final void searchByCoordinates(VOCLatLng location) {
        view.setBusy(true);
        view.clearMap();
        pois.clear();
        // Change category flag to None since this is search by coordinates.
        searchCategory = SearchCategory.None;
        try {
            poiService.reverseGeocode(location.getLatitude(), location.getLongitude(), context, new se.evtanor.vcc.common.model.Response<VocPoi>() {
                @Override
                public void onResponse(VocPoi poi) {
                    // Cleared again so the list holds only this POI even if something was added
                    // while the request was pending.
                    pois.clear();
                    poi.setSelected(true);
                    poi.adjustTitleForDroppedPin(context.getString(R.string.MAP_BTN_DROP_PIN));
                    pois.add(poi);
                    selectedPoi = poi;
                    fetchTravelTime(selectedPoi, true);
                    showResultsAndZoom();
                }

                @Override
                public void onError(VOCError error) {
                    view.setBusy(false);
                    new AlertDialogBuilder().show(view.getFragmentManager(), error.getErrorTitle(), error.getErrorMessage());
                    showResultsAndZoom();
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while starting the request end up here; errors reported
            // through onError are handled there.
            Logger2.warn(logTag, "searchByCoordinates: Reverse geocoding fail");
            Logger2.logException(logTag, e);
        }
    }

    /**
     * setParkingMode(false) already renders once before the list is cleared. The lookup passes a
     * null POI, so PoiSelectionCallback adds the fetched POI to pois.
     */
    public void searchByPlaceId(String placeId, boolean zoomToPois) {
        view.clearMap();
        setParkingMode(false);
        pois.clear();
        fetchPoiDetails(placeId, null, zoomToPois);
    }

    /**
     * Coordinates typed as the term skip the text search. Otherwise a category replaces the term
     * with its getCategoryName title, and gas stations are then searched as plain text because
     * their category is reset to None afterwards. The origin is the map center, unless
     * fromUserPosisition is set; then the user position, and next the car position, take
     * precedence when not null.
     */
    public void searchTerm(String term, SearchCategory category, boolean fromUserPosisition) {
        Logger2.debug(logTag, "search term " + term + ", category " + category + ",fromUserPosition " + fromUserPosisition);
        SearchHistoryChecker history = new SearchHistoryChecker();
        //check if term is coordinates e.g latitude and longitude in SearchBox
        // if it is coordinates do not query server, parse coordinates and show in map directly
        VOCLatLng location = history.parseCoordinates(term);
        if (location != null) {
            searchByCoordinates(location);
        } else {
            setParkingMode(false);
            if (category != SearchCategory.None) {
                term = getCategoryName(category);
            }

            VOCLatLng originPoint = view.getMapCenter();
            if (category == SearchCategory.Gas_stations) {
                category = SearchCategory.None;
            }

            if (fromUserPosisition) {
                if (view.getUserPosition() != null) {
                    originPoint = view.getUserPosition();
                } else if (getCurrentPosition() != null) {
                    originPoint = getCurrentPosition();
                }
            }

            searchNearby(term, category, originPoint);
        }
    }

    /**
     * No results shows a no-results alert and renders the empty list. Exactly one result becomes
     * selectedPoi in details mode and goes through fetchPoiDetails. Several results are rendered
     * as a list at once, and rankPoisByDistance renders again when travel times arrive.
     */
    public final void searchNearby(String term, SearchCategory category, VOCLatLng originPoint) {
        view.setBusy(true);
        view.clearMap();
        pois.clear();
        searchCategory = category;
        poiService.searchPois(term, category, originPoint, new se.evtanor.vcc.common.model.Response<List<VocPoi>>() {
            @Override
            public void onResponse(List<VocPoi> result) {

                pois.clear();
                if (result == null || result.isEmpty()) {
                    mapActions.trackNoResults();
                    view.setBusy(false);
                    final VOCError e = new VOCError(VOCErrorType.NoSearchResults);
                    new AlertDialogBuilder().show(view.getFragmentManager(), e.getErrorTitle(), e.getErrorMessage());
                } else if (result.size() == 1) {
                    selectedPoi = result.get(0);
                    setDetailsOpen(true);
                    pois.add(selectedPoi);
                    fetchPoiDetails(selectedPoi.getId(), selectedPoi, true);
                    // Returns early so nothing is rendered before the place details chain
                    // completes.
                    return;
                } else {
                    pois.addAll(result);
                    rankPoisByDistance(result, true);
                }
                showResultsAndZoom();
            }

            @Override
            public void onError(VOCError error) {
                view.setBusy(false);
                new AlertDialogBuilder().show(view.getFragmentManager(), error.getErrorTitle(), error.getErrorMessage());
                pois.clear();
                showResultsAndZoom();
            }
        });
    }

    /**
     * Repeats the term with the stored searchCategory from the map center and keeps only hits
     * inside bounds. No kept hit shows an alert without rendering. Several are ranked by travel
     * time without zoom. A single hit goes to fetchTravelTime, which opens it in details with
     * zoom.
     */
    public void searchWithinBounds(final String term, final MapDelegate bounds) {
        view.setBusy(true);
        view.clearMap();
        pois.clear();
        // parkingMode is cleared directly, without the parking-entry removal and rendering that
        // setParkingMode performs.
        parkingMode = false;
        poiService.searchPois(term, searchCategory, view.getMapCenter(), new se.evtanor.vcc.common.model.Response<List<VocPoi>>() {
            @Override
            public void onResponse(List<VocPoi> response) {
                if (response != null && !response.isEmpty()) {
                    pois.clear();
                    for (final VocPoi poi : response) {
                        if (bounds.contains(poi.getLatitude(), poi.getLongitude())) {
                            pois.add(poi);
                        }
                    }
                    if (pois.isEmpty()) {
                        view.setBusy(false);
                        final VOCError e = new VOCError(VOCErrorType.NoSearchResults);
                        new AlertDialogBuilder().show(view.getFragmentManager(), e.getErrorTitle(), e.getErrorMessage());
                    } else if (pois.size() > 1) {
                        view.setBusy(false);
                        rankPoisByDistance(pois, false);
                    } else {
                        fetchTravelTime(pois.get(0), true);
                    }
                } else {
                    view.setBusy(false);
                    final VOCError e = new VOCError(VOCErrorType.NoSearchResults);
                    new AlertDialogBuilder().show(view.getFragmentManager(), e.getErrorTitle(), e.getErrorMessage());
                }
            }

            @Override
            public void onError(VOCError error) {
                view.setBusy(false);
                new AlertDialogBuilder().show(view.getFragmentManager(), error.getErrorTitle(), error.getErrorMessage());
            }
        });
    }

    /**
     * Opens details for the first POI whose marker id matches, ignoring case; no match does
     * nothing.
     */
    public void selectPoiByMarkerId(String markerId) {
        for (final VocPoi poi : pois) {
            if (poi != null && poi.getMarkerId() != null && poi.getMarkerId().equalsIgnoreCase(markerId)) {
                fetchPoiDetails(poi.getId(), poi, false);
                break;
            }
        }
    }

    /**
     * A title that is missing, empty or still the dropped-pin label is replaced by the home label,
     * and the same string goes into both name arguments. vehicleSupplier.invoke() must return a
     * vehicle here. Success is silent; an error is logged and shown in an alert.
     */
    public final void sendToCar(VocPoi poi) {
        if (poi != null) {
            String title;
            if (poi.getTitle() != null && !poi.getTitle().isEmpty() && !poi.getTitle().equals(context.getString(R.string.MAP_BTN_DROP_PIN))) {
                title = poi.getTitle();
            } else {
                title = context.getString(R.string.NAV_HOME);
            }
            vehicleSupplier.invoke().sendDestination(title, title, poi.getLatitude(), poi.getLongitude(), new SimpleResponse() {
                @Override
                public void onCompleted(VOCError error) {
                    if (error != null) {
                        Logger2.error(logTag, error.getErrorMessage());
                        new AlertDialogBuilder().show(view.getFragmentManager(), error.getErrorTitle(), error.getErrorMessage());
                    }
                }
            });
        }
    }

    /**
     * With opening hours, open-now is set first, before parsing. Then today's opening and closing
     * times are searched in the periods. If both are found, the title says open or closed today
     * and the hours text is the opening-hours label, a colon and "open - close". Otherwise the
     * title is always-open or not-open from open-now, and the hours become null. Without opening
     * hours, only a permanently closed place changes the POI.
     */
    public final void applyOpeningHours(GSPlaceIdResult place, VocPoi poi) {
        if (place != null && place.getOpeningHours() != null) {
            poi.setOpen(place.getOpeningHours().getOpenNow());
            try {
                String open = null;
                String close = null;
                // Joda numbers Monday 1 through Sunday 7; after the adjustment below, the day runs
                // 0 to 6 for comparison with the period days.
                int day = new DateTime().getDayOfWeek();
                // Joda's Sunday (7) becomes 0
                if (day > 6) {
                    day -= 7;
                }
                // Opening and closing are matched by their own day fields, so they can come from
                // different periods, and when several match the last one wins. A time such as
                // "0930" parses with HHmm to 09:30 and is then formatted with the value from
                // LocaleHelper.getLocale. Any parse failure is logged, and the open state set
                // above remains.
                for (final GSPeriod touple : place.getOpeningHours().getPeriods()) {
                    if (touple.getOpen().getDay() == day) {
                        open = LocalTime.parse(touple.getOpen().getTime(), DateTimeFormat.forPattern("HHmm")).toString(LocaleHelper.getLocale(this.context));
                    }
                    if (touple.getClose() != null && touple.getClose().getDay() == day) {
                        close = LocalTime.parse(touple.getClose().getTime(), DateTimeFormat.forPattern("HHmm")).toString(LocaleHelper.getLocale(this.context));
                    }
                }
                String openingHours = null;
                if (open != null && close != null) {
                    poi.setOpeningTitle(poi.isOpen() ? context.getString(R.string.TWA_TEXT_TODAY_OPEN) : context.getString(R.string.TWA_TEXT_TODAY_CLOSED));
                    openingHours = context.getString(R.string.MPG_TEXT_OPENING_HOURS) + ": " + open + " - " + close;
                } else if (place.getOpeningHours().getOpenNow()) {
                    poi.setOpeningTitle(context.getString(R.string.TWA_TEXT_ALWAYS_OPEN));
                } else if (!place.getOpeningHours().getOpenNow()) {
                    poi.setOpeningTitle(context.getString(R.string.TWA_TEXT_NOT_OPEN));
                }
                poi.setOpeningHours(openingHours);
            } catch (final Exception e) {
                Logger2.warn(logTag, "Can't parse opening hours");
                Logger2.logException(logTag, e);
            }
        } else {
            // Comparing with Boolean.TRUE makes a null value count as not closed.
            if (place != null && Boolean.TRUE.equals(place.isPermanentlyClosed())) {
                poi.setOpen(Boolean.FALSE);
                poi.setOpeningTitle(context.getString(R.string.TWA_TEXT_PERM_CLOSED));
                poi.setOpeningHours(null);
            }
        }
    }

    /**
     * Ignores a null or empty id. Otherwise all POIs are deselected, and the first
     * case-insensitive match is selected and opened in details. When it has a place id, fetchPoi
     * and then fetchPlaceDetails run; opening hours go onto the fetched POI, travel time is
     * requested for selectedPoi, and the panel renders. Both onError handlers are empty, so a
     * failure in either request changes nothing further.
     */
    public void selectMarker(final String markerId) {
        if (markerId == null || markerId.isEmpty()) {
            return;
        }
        for (final VocPoi poi : pois) {
            poi.setSelected(false);
        }

        for (final VocPoi marker : pois) {
            if (marker != null && marker.getMarkerId() != null && marker.getMarkerId().equalsIgnoreCase(markerId)) {
                marker.setSelected(true);
                selectedPoi = marker;
                setDetailsOpen(true);
                if (marker.getId() == null || marker.getId().isEmpty()) {
                    // no place id available (e.g. dropped pin), show the results directly
                    showResults(false);
                    return;
                }
                poiService.fetchPoi(marker.getId(), marker, new se.evtanor.vcc.common.model.Response<VocPoi>() {
                    @Override
                    public void onResponse(VocPoi response) {
                        String country = context.getResources().getConfiguration().locale.getCountry();

                        poiService.fetchPlaceDetails(marker.getId(), country, new se.evtanor.vcc.common.model.Response<GSPlaceIdResult>() {
                            @Override
                            public void onResponse(GSPlaceIdResult place) {
                                applyOpeningHours(place, response);
                                fetchTravelTime(selectedPoi, true);
                                showResults(false);
                            }

                            @Override
                            public void onError(VOCError error) {
                            }
                        });
                    }

                    @Override
                    public void onError(VOCError error) {
                    }
                });
                break;
            }
        }
    }

    // Toggles parking mode and refreshes the POI markers shown on the map
    public void setParkingMode(boolean isParkingMode) {
        // The parking search centers on the selected POI, else on the map center. Turning parking
        // on needs coordinates and parkingSpaces; without either, the removal branch runs while
        // parkingMode stays true.
        parkingMode = isParkingMode;
        final VocPoi selected = findSelectedPoi();
        VOCLatLng coordinates;
        if (selected != null) {
            coordinates = new VOCLatLng(selected.getLatitude(), selected.getLongitude());

        } else {
            coordinates = view.getMapCenter();
        }

        if (parkingMode && coordinates != null && parkingSpaces != null) {
            view.setBusy(true);
            final ArrayList<VocPoi> parkingList = parkingSpaces.findNearby(coordinates.getLatitude(), coordinates.getLongitude());
            // No parking nearby: the mode reverts to off, the panel is hidden, an alert is shown
            // and the view is told about the reverted state.
            if (parkingList == null || parkingList.isEmpty()) {
                view.setBusy(false);
                parkingMode = false;
                view.hideResultsPanel();
                final VOCError e = new VOCError(VOCErrorType.NoParkingFound);
                new AlertDialogBuilder().show(view.getFragmentManager(), e.getErrorTitle(), e.getErrorMessage());
                view.updateParkingState(parkingMode, true);
            } else {
                // Parking entries are appended to the existing results and ranked. That renders
                // with zoom once travel times arrive, and nothing renders when the car position is
                // unknown.
                pois.addAll(parkingList);
                rankPoisByDistance(parkingList, true);
            }
        } else {
            //remove parking POIs and keep the others
            final Iterator<VocPoi> iterator = pois.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getPoiType() == PoiType.POI_TYPE_PARKING) {
                    iterator.remove();
                }
            }
            // Details close when they showed a parking POI, since that POI has just left the list.
            if (selectedPoi != null && selectedPoi.getPoiType() == PoiType.POI_TYPE_PARKING && detailsOpen) {
                setDetailsOpen(false);
            }

            // Removes the selected POI from the list when it is a parking POI; the details layout
            // still adds it to the markers when it is not found in the list.
            if (selectedPoi != null && selectedPoi.getPoiType() == PoiType.POI_TYPE_PARKING) {
                pois.remove(selectedPoi);
            }
            view.showMarkers(pois);
            showResultsAndZoom();
        }
    }

    /**
     * Closing details deselects every POI and removes one dropped pin, the last one found; opening
     * details changes nothing else.
     */
    public void setDetailsOpen(boolean detailsOpen) {
        this.detailsOpen = detailsOpen;
        if (!detailsOpen) {
            VocPoi poi = null;
            for (final VocPoi p : pois) {
                p.setSelected(false);
                if (p.isDroppedPin()) {
                    poi = p;
                }
            }

            if (poi != null) {
                pois.remove(poi);
            }
        }
    }

    /**
     * Sets selectedPoi without touching selection flags, detailsOpen or the view.
     */
    public void setSelectedPoiOnly(VocPoi poiOnly) {
        this.selectedPoi = poiOnly;
    }

    /**
     * Needs the car position; without it no request is made and nothing renders. The busy flag is
     * cleared as soon as the request starts, and again in the callback.
     */
    public final void rankPoisByDistance(List<VocPoi> poiList, final boolean zoomToPois) {
        VOCLatLng position = getCurrentPosition();
        if (position != null) {
            poiService.fetchTravelTimes(poiList, position.getLatitude(), position.getLongitude(), new se.evtanor.vcc.common.model.Response<List<VocPoi>>() {
                @Override
                public void onResponse(List<VocPoi> pois) {
                    // pois here is the service's result list and hides the field. A single POI
                    // opens details on it, and several show the list layout.
                    if (pois.size() == 1) {
                        setDetailsOpen(true);
                        selectedPoi = pois.get(0);
                    } else {
                        setDetailsOpen(false);
                    }
                    view.setBusy(false);
                    showResults(zoomToPois);
                }

                @Override
                public void onError(VOCError error) {
                    view.setBusy(false);
                    showResults(zoomToPois);
                }
            });
        }
        view.setBusy(false);
    }

    /**
     * Without a car position nothing is requested. A successful answer replaces selectedPoi with
     * the returned POI, opens details and renders. Errors change nothing. The busy flag is cleared
     * right after the request starts in either case.
     */
    public final void fetchTravelTime(VocPoi poi, final boolean zoomToPois) {
        VOCLatLng carLocation = getCurrentPosition();
        if (carLocation != null) {
            poiService.fetchTravelTime(poi, carLocation.getLatitude(), carLocation.getLongitude(), false, new se.evtanor.vcc.common.model.Response<VocPoi>() {
                @Override
                public void onResponse(VocPoi response) {
                    setDetailsOpen(true);
                    selectedPoi = response;
                    view.setBusy(false);
                    showResults(zoomToPois);
                }

                @Override
                public void onError(VOCError error) {
                }
            });
        }
        view.setBusy(false);
    }

    /**
     * Closes details first (removing a dropped pin), then turns parking off (stripping parking
     * POIs and rendering), and only then empties the list.
     */
    public void reset() {
        setDetailsOpen(false);
        setParkingMode(false);
        pois.clear();
    }

    /**
     * Adds a row only when attribution data exists; the row title is that data's toString, and
     * MAP_ATTRIBUTIONS is set to 1.
     */
    public final void addAttributionsRow(ViewModelBuilder vmb, VocPoi poi) {
        if (poi.getAttributions() != null) {
            vmb.putData(CustomDataKey.MAP_ATTRIBUTIONS.toString(), 1);

            vmb.addComponent("AttributionsRowComponent")
                .setIdentifier(ComponentIdentifier.AttributionsComponent)
                .setModelId(DeprecatedModelIdentifier.MAP_ATTRIBUTION.name())
                .setTitle(poi.getAttributions().toString());
        }
    }

    /**
     * The handle carries the EXPAND action handled in handleAction; the Google logo is attached
     * only for the MapProvider.Google provider.
     */
    public final void addHandleRow(ViewModelBuilder vmb) {
        ComponentBuilder component = vmb.addComponent("handle");
        component.setIdentifier(ComponentIdentifier.MapResultHandleComponent)
            .setModelId(DeprecatedModelIdentifier.MAP_HANDLE_ROW.name())
            .setIcon(R.drawable.manoover_frame)
            .putData(MapResultHandleComponent.CustomDataKey.NO_DIVIDER.toString(), true)
            .setAction(new ActionBuilder().setIdentifier(DeprecatedActionIdentifier.EXPAND).build());

        if (poiService.getMapProvider() == MapProvider.Google) {
            component.putData(MapResultHandleComponent.CustomDataKey.MAP_PROVIDER_ICON.toString(), R.drawable.google_logo);
        }
    }

    /**
     * Skipped when the formatted address is null or empty.
     */
    public final void addAddressRow(ViewModelBuilder vmb, VocPoi poi) {
        if (poi.getFormattedAddress() != null && !poi.getFormattedAddress().isEmpty()) {
            vmb.addComponent("Address")
                .setIdentifier(ComponentIdentifier.VerticalLabelPairRow)
                .setModelId(DeprecatedModelIdentifier.TWO_LINES_ADDRESS.name())
                .setTitle(context.getString(R.string.MPG_TEXT_ADDRESS))
                .putData(VerticalLabelPairRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.vcc_main)
                .setSubtitle(poi.getFormattedAddress());
        }
    }

    /**
     * Added when a rating or an open state exists. The opening part needs the open state and is
     * colored main when open, grey otherwise. The rating part needs a rating.
     */
    public final void addOpeningHoursRow(ViewModelBuilder vmb, final VocPoi poi) {
        if (poi.getRating() != null || poi.isOpen() != null) {
            ComponentBuilder component = vmb.addComponent("OpeningHoursAndRating");
            component.setIdentifier(ComponentIdentifier.SearchResultDetailsOpeningHourRatingComponent)
                .setModelId(DeprecatedModelIdentifier.OPENING_HOURS_AND_RATING.name());
            if (poi.isOpen() != null) {
                component.putData(SearchResultDetailsOpeningHourAndRatingRowComponent.CustomDataKey.HAS_OPENING_HOURS.toString(), true);

                component.setTitle(poi.getOpeningTitle());
                component.putData(SearchResultDetailsOpeningHourAndRatingRowComponent.CustomDataKey.TITLE_COLOR.toString(), poi.isOpen() ? R.attr.vcc_main : R.attr.vcc_standard_grey);
                component.setSubtitle(poi.getOpeningHours());
            }
            if (poi.getRating() != null) {
                component.putData(SearchResultDetailsOpeningHourAndRatingRowComponent.CustomDataKey.PLACE_RATING.toString(), poi.getRating());
            }
        }
    }

    /**
     * columnNumber only forms the component and model id, so 2 gives "result2". The subtitle's
     * first <br/> becomes a newline and later ones commas, so "A<br/>B<br/>C" shows A, then "B, C"
     * below it. Rows are enabled only with a vehicle whose feature settings are enabled.
     */
    public final void addPoiRow(ViewModelBuilder vmb, final VocPoi poi, int columnNumber) {
        final String id = "result" + columnNumber;
        final ComponentBuilder component = vmb.addComponent(id);
        component.setIdentifier(ComponentIdentifier.SearchResultRowComponent)
            .setModelId(id)
            .setTitle(poi.getTitle())
            .setSubtitle(poi.getSubtitle() != null ? poi.getSubtitle().replaceFirst("<br/>", "\n").replace("<br/>", ", ") : "")
            .setIcon(poi.getPoiType() == PoiType.POI_TYPE_PARKING ? R.drawable.ic_parking : R.drawable.ic_search_pins)
            .putData(SearchResultRowComponent.CustomDataKey.VOC_POI.toString(), poi)
            .setEnabled(vehicleSupplier.invoke() != null && vehicleSupplier.invoke().getFeatureSettings().isEnabled());

        if (!detailsOpen) {
            component.setAction(new ActionBuilder().setIdentifier(DeprecatedActionIdentifier.OPEN_DETAIL).build());
        }
        // show distance to car
        if (getCurrentPosition() != null && vehicleSupplier.invoke() != null &&
                !vehicleSupplier.invoke().isLocationHidden()) {
            // Reached only with a car position and a vehicle whose location is not hidden. In
            // details mode a row shows travel time when known, air distance for parking, and a
            // loading indicator otherwise. List rows always show air distance.
            if (detailsOpen) {
                if (poi.getTravelTime() != null) {
                    component.putData(SearchResultRowComponent.CustomDataKey.DRIVING_DISTANCE.toString(), poi.getTravelTime());

                } else if (poi.getPoiType() == PoiType.POI_TYPE_PARKING) {
                    component.putData(SearchResultRowComponent.CustomDataKey.AIR_DISTANCE.toString(), poi.getAirDistance());
                } else {
                    component.putData(SearchResultRowComponent.CustomDataKey.SHOW_LOADING_PROGRESS.toString(), true);
                }
            } else {
                component.putData(SearchResultRowComponent.CustomDataKey.AIR_DISTANCE.toString(), poi.getAirDistance());
            }
            if (getWalkingTimeText() != null) {
                component.putData(SearchResultRowComponent.CustomDataKey.WALKING_DISTANCE.toString(), getWalkingTimeText());
            }
        }

        // Without a selected vehicle, no send-to-car child is added.
        final boolean canSendHome = vehicleSupplier.invoke() != null && vehicleSupplier.invoke().canSendToCar();
        if (canSendHome) {
            component.addChild(new ComponentBuilder()
                .setModelId(DeprecatedModelIdentifier.SEND_TO_CAR.name())
                .putData(SearchResultRowComponent.CustomDataKey.VOC_POI.toString(), poi)
                .setAction(new ActionBuilder().setIdentifier(DeprecatedActionIdentifier.SEND_TO_CAR).build())
                .build());
        }
    }

    /**
     * Added when a phone or website exists; each one present becomes a child whose action
     * handleAction turns into a browser or dialer launch.
     */
    public final void addWebAndPhoneRow(ViewModelBuilder vmb, final VocPoi poi) {
        if (hasPhone(poi) || hasWebsite(poi)) {
            ComponentBuilder component = vmb.addComponent("WebAndPhone");
            component.setIdentifier(ComponentIdentifier.SearchResultDetailsWebPhoneRowComponent)
                .setModelId(DeprecatedModelIdentifier.DETAILS_PANEL.name())
                .putData(CustomDataKey.VOC_POI.toString(), poi);

            if (hasWebsite(poi)) {
                component.addChild(new ComponentBuilder().setModelId(DeprecatedModelIdentifier.WEBSITE.name())
                    .setTitle(context.getString(R.string.MPG_TEXT_WEBSITE))
                    .setSubtitle(poi.getWebsite())
                    .setAction(new ActionBuilder().setIdentifier(DeprecatedActionIdentifier.WEBSITE).build())
                    .build());
            }

            if (hasPhone(poi)) {
                component.addChild(new ComponentBuilder().setModelId(DeprecatedModelIdentifier.PHONE.name())
                    .setTitle(context.getString(R.string.DLO_TEXT_PHONE))
                    .setSubtitle(poi.getPhone())
                    .setAction(new ActionBuilder().setIdentifier(DeprecatedActionIdentifier.PHONE).build())
                    .build());
            }
        }
    }

    /**
     * Deselects everything, then builds the pin at the tapped location. If the reverse-geocoded
     * place lies under 100 away by SearchHistoryChecker.distanceBetween, the pin takes its title
     * (with the drop-pin label passed alongside) and subtitle. Otherwise only the drop-pin label
     * is used. Either way older pins are removed, the pin is appended, and fetchTravelTime opens
     * it in details without zoom, so nothing renders without a car position.
     */
    public void dropPin(final VOCLatLng location) {
        view.setBusy(true);
        for (final VocPoi poi : pois) {
            poi.setSelected(false);
        }
        final VocPoi droppedPin = new VocPoi(location.getLatitude(), location.getLongitude());
        try {
            poiService.reverseGeocode(location.getLatitude(), location.getLongitude(), context, new se.evtanor.vcc.common.model.Response<VocPoi>() {
                @Override
                public void onResponse(VocPoi poi) {
                    droppedPin.setSelected(true);
                    droppedPin.setDroppedPin(true);
                    if (new SearchHistoryChecker().distanceBetween(location, poi.getLocation()) < 100) {
                        droppedPin.setTitle(poi.getTitle(), context.getString(R.string.MAP_BTN_DROP_PIN));
                        droppedPin.setSubtitle(poi.getSubtitle());
                    } else {
                        droppedPin.setTitle(context.getString(R.string.MAP_BTN_DROP_PIN));
                    }

                    removeDroppedPins();
                    pois.add(droppedPin);
                    fetchTravelTime(droppedPin, false);
                }

                @Override
                public void onError(VOCError error) {
                    // A failed lookup still places the pin, titled with the drop-pin label only.
                    droppedPin.setSelected(true);
                    droppedPin.setDroppedPin(true);
                    droppedPin.setTitle(context.getString(R.string.MAP_BTN_DROP_PIN));
                    removeDroppedPins();
                    pois.add(droppedPin);
                    fetchTravelTime(droppedPin, false);
                }
            });
        } catch (Exception e) {
            Logger2.warn(logTag, "Reverse geocoding fail");
            Logger2.logException(logTag, e);
        }
    }

    public String showCalendarEventPoi() {
        CalendarEvent event = calendarManager.getUpcomingEvent();
        String location = "";
        // Only the first POI of the upcoming event is used. An empty POI list counts as no
        // usable event. Returns the event location, or "" when there is no usable event.
        if (event != null && event.getPois() != null && !event.getPois().isEmpty() && event.getPois().get(0) != null) {
            // The first event POI is cast to VocPoi; the panel renders only when fetchTravelTime
            // answers.
            VocPoi poi = (VocPoi) event.getPois().get(0);
            poi.setSelected(true);
            pois.clear();
            pois.add(poi);
            setDetailsOpen(true);
            selectedPoi = poi;
            fetchTravelTime(poi, true);
            location = event.getLocation();
        }
        return location;
    }

    /**
     * context must be a BottomTabsActivity, or the cast throws ClassCastException. Only the first
     * appointment is used, and its POI carries only coordinates. The method always returns "".
     */
    public String showFirstNavigationPoi() {
        List<Appointment> navigationAppointments = ((BottomTabsActivity) context).getNavigationAppointments();
        if (navigationAppointments.isEmpty() == false) {
            Appointment appointment = navigationAppointments.get(0);
            AppointmentDetails details = appointment.getDetails();
            if (details != null) {
                VocPoi poi = new VocPoi();
                poi.setLatitude(details.getLatitude());
                poi.setLongitude(details.getLongitude());
                pois.clear();
                pois.add(poi);
                setDetailsOpen(true);
                selectedPoi = poi;
                fetchTravelTime(poi, true);
            }
        }
        return "";
    }

    /**
     * Same flow as showFirstNavigationPoi for the current navigation; location is never
     * reassigned, so "" is returned.
     */
    public String showCurrentNavigationPoi() {
        String location = "";
        AppointmentDetails details = ((BottomTabsActivity) context).getCurrentNavigationDetails();
        if (details != null) {
            VocPoi poi = new VocPoi();
            poi.setLatitude(details.getLatitude());
            poi.setLongitude(details.getLongitude());
            pois.clear();
            pois.add(poi);
            setDetailsOpen(true);
            selectedPoi = poi;
            fetchTravelTime(poi, true);
        }
        return location;
    }

    /**
     * Builds a new map on each call, holding only the divider type.
     */
    public Map<String, Object> getComponentProperties() {
        Map<String, Object> properties = new HashMap<>();
        properties.put(IComponent.CustomDataKey.DIVIDER_TYPE.toString(), DividerType.LightDividerLargePadding);
        return properties;
    }

    /**
     * Used through toString, which for these constants gives the constant name as the data key.
     */
    public enum CustomDataKey {
        SEARCH_DETAILS,
        ZOOM_TO_POIS,
        MAP_ATTRIBUTIONS,
        VOC_POI
    }

}
