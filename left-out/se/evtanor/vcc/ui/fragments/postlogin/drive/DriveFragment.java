/*
 * Runs the map tab: a fragment that hosts a map view created by a MapDelegate, a search bar with a
 * suggestions list, a results list, a bottom component sheet and a map-type picker dialog. Typed
 * text goes to SearchViewModelLoader for suggestions, and submitted queries, categories and places
 * go to ResultsViewModelLoader for results. Those loaders and MapPresenter report back through the
 * listener methods here (onSearchModelChanged, onResultsChanged, onPoisLoaded, onModelLoaded),
 * which redraw markers, move the camera and swap the bottom panels, while map events arrive in
 * onMapEvent. onCreateView only wires views and the loaders, presenter and map are built in
 * onActivityCreated, so most callbacks assume that step has run; the initialized flag makes both
 * steps reuse what exists when the fragment is shown again. The bottomOffset field tracks the
 * map's bottom padding so markers stay clear of whichever panel covers the bottom.
 */
package se.evtanor.vcc.ui.fragments.postlogin.drive;

import se.evtanor.vcc.R;

import logging.Logger2;

import resources.IconLoader;
import resources.ThemeAttrResolver;

import map.MapAnalytics;
import map.MapEventListener;
import map.MapPoiListener;
import map.MapPresenter;
import map.MapStateListener;

import search.SearchQueryListener;
import search.SearchSuggestionListener;
import search.VocSearchBar;

import mapdelegate.MapDelegate;
import mapdelegate.MapDelegateFactory;
import mapdelegate.MapStateProvider;
import mapdelegate.ProviderSettings;

import results.ResultsActionListener;

import components.ComponentAdapter;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentViewModel;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

import mapsearch.PendingSearch;

import markers.PoiMarker;

import permissions.PermissionChecker;

import location.LocationSource;

import app.tracking.ScreenEventTracker;

import searchhistory.SearchHistoryChecker;

import conversion.DpConverter;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

import animation.CameraAnimator;

import features.FeatureChecker;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galrebex.permissions.domain.entity.PermissionType;
import com.galrebex.permissions.ui.PermissionNavigator;
import com.galrebex.presentation.ToolbarController;

import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;

import se.evtanor.vcc.R;
import se.evtanor.vcc.common.model.vehicle.FuelType;
import se.evtanor.vcc.domain.Settings;
import se.evtanor.vcc.managers.GetSelectedTspVehicleUseCase;
import se.evtanor.vcc.managers.VehicleService;
import se.evtanor.vcc.managers.vehicle.calendar.CalendarEventProvider;
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponent;
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI;
import se.evtanor.vcc.plugins.vocwidgets.VOCRecyclerView;
import se.evtanor.vcc.plugins.vocwidgets.VOCRecyclerViewWithTouchControl;
import se.evtanor.vcc.plugins.vocwidgets.searchview.VOCSearchView;
import se.evtanor.vcc.ui.fragments.BaseFragment;
import se.evtanor.vcc.ui.fragments.postlogin.generic.ComponentFactory;
import se.evtanor.vcc.ui.fragments.postlogin.maps.MapType;
import se.evtanor.vcc.ui.fragments.postlogin.maps.managers.MapDelegateType;
import se.evtanor.vcc.ui.fragments.postlogin.maps.managers.MapProvider;
import se.evtanor.vcc.ui.fragments.postlogin.maps.managers.SearchCategory;
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.SendToCarType;
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng;
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCMarkerOptionsType;
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCRoute;
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VocPoi;

/**
 * Implements the loader, presenter, map delegate and search bar listener interfaces so all of them
 * call back into this one object; it is also the click listener for many views, and onClick tells
 * them apart by view id.
 */
public class DriveFragment extends BaseFragment implements ResultsActionListener, MapEventListener, MapStateListener, MapPoiListener, MapStateProvider, SearchView.OnQueryTextListener, View.OnClickListener, MenuItem.OnMenuItemClickListener, CompoundButton.OnCheckedChangeListener, SearchQueryListener {
    /**
     * Names the panel that sits at the bottom of the map; setBottomWidget turns each value into a
     * bottom padding in pixels, and None gives zero.
     */
    public enum BottomWidget{
        None,
        Results_Bottom,
        Results_Center,
        CarLocator
    }

    /**
     * Used as the log tag for every Logger2.logError call here.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Argument key under which newInstance stores the SendToCarType and onCreateView reads it
     * back.
     */
    private static final String SEND_TO_CAR_FRAGMENT = "se.evtanor.vcc.ui.fragments.postLogin.sendToCar.updatedMap.common.SEND_TO_CAR_FRAGMENT";
    /**
     * Left map padding in pixels used by most setPadding calls; the animated path uses the toggle
     * button's right edge instead while it runs.
     */
    private final int baseMargin = 40;
    private final int initialOffset = 0;
    private FrameLayout emptyContainer;
    private FrameLayout componentContainer;
    private FrameLayout mapContainer;
    private VOCRecyclerViewWithTouchControl resultsRecycler;
    private RecyclerView suggestionsRecycler;
    private ImageView compassButton;
    private ImageView backButton;
    private ImageView resultsToggleButton;
    private VocSearchBar searchBar;
    private TextView searchHereView;
    private View mapView;
    private ImageView mapTypeButton;
    private View sheetView;
    private BottomSheetDialog bottomSheet;
    private Switch trafficSwitch;
    private ImageView normalMapIcon;
    private ImageView hybridMapIcon;
    private ImageView satelliteMapIcon;
    private ImageView terrainMapIcon;
    private LinearLayoutCompat headerContainer;
    /**
     * Set true at the end of onActivityCreated; after that, onCreateView returns the cached
     * rootView and onActivityCreated only reloads the map, so the views, loaders, adapters and map
     * view are built once per fragment instance.
     */
    private boolean initialized;
    private View rootView;
    /**
     * Mode chosen by the caller. It decides whether the back button or the results toggle shows,
     * whether the locator sheet may appear, and which start-up branch runs when the map finishes
     * loading.
     */
    private SendToCarType sendToCarType = SendToCarType.NORMAL;
    private final ProviderSettings providerSettings = KoinJavaComponent.get(ProviderSettings.class);
    /**
     * Last bottom map padding in pixels set by setBottomOffset; it is the start value of the next
     * padding animation and is compared against the requested value to skip redundant work.
     */
    private int bottomOffset = 0;
    /**
     * Backing lists handed to the two adapters in onActivityCreated; each is seeded once from the
     * loader's first view model, and later updates go through the adapters' setItems.
     */
    private final List<ComponentModel> searchItems = new ArrayList<>();
    private final List<ComponentModel> resultsItems = new ArrayList<>();
    private ComponentAdapter searchAdapter;
    //handle delay to show search Here
    private final Handler handler = new Handler();
    private final Settings settings = KoinJavaComponent.get(Settings.class);
    /**
     * Makes the search-here view visible; it touches searchHereView, so it must only run after
     * onCreateView has looked that view up.
     */
    private final Runnable showSearchHereRunnable = new Runnable() {
        @Override
        public void run() {
            searchHereView.setVisibility(View.VISIBLE);
        }
    };
    private MapDelegate mapDelegate;

    private IComponent component;
    private ComponentFactory componentFactory;
    private ComponentModel currentModel;
    /**
     * One-shot flag set just before code here changes the search text itself, so the next
     * text-change callback only clears the flag instead of opening suggestions and hiding results.
     */
    private boolean ignoreQueryChange;
    private final Handler rotateHandler = new Handler();
    /**
     * Posted 1500 ms after rotateToNorth; hides the compass button and the empty container with
     * 200 ms animations.
     */
    private final Runnable rotationDoneRunnable = new Runnable() {
        @Override
        public void run() {
            CameraAnimator animator = new CameraAnimator();
            animator.hide(compassButton, 200, null);
            animator.hide(emptyContainer, 200, null);
        }
    };
    /**
     * Last type applied by setMapType; showMapTypeSheet re-applies it so the check icons match
     * what the map shows.
     */
    private MapType mapType = MapType.NORMAL;
    private SearchViewModelLoader searchLoader;
    private ComponentViewModel searchModel;
    private ResultsViewModelLoader resultsLoader;
    private ComponentViewModel resultsModel;
    private ComponentAdapter resultsAdapter;
    /**
     * False until the map can take a search. While false, onCategorySelected stores a
     * PendingSearch instead of searching; Move_finish runs that search and sets the flag true, and
     * Map_finish_loaded sets it per mode.
     */
    private boolean searchReady;
    /**
     * Bundle from onActivityCreated, reused by onResume when it rebuilds the map view.
     */
    private Bundle savedState;
    private float currentRotation = 0;
    /**
     * Filter menu item from the last filter tap; updateFilterIcon changes its icon only when the
     * call comes with isFromMenu true.
     */
    private MenuItem toggleMenuItem;
    private PendingSearch pendingSearch = null;
    /**
     * Latest results model from onResultsChanged; onServiceIndicatorChanged reads its custom data
     * to know whether the details layout is showing.
     */
    private ComponentViewModel resultsState = null;
    /**
     * Whether the results list has already been adjusted for the service indicator, so a repeated
     * added or removed broadcast does not shift it twice.
     */
    private boolean serviceIndicatorShown = false;
    private final LocationSource locationSource = KoinJavaComponent.get(LocationSource.class);
    private final CalendarEventProvider calendarEventProvider = KoinJavaComponent.get(CalendarEventProvider.class);
    private final GetSelectedTspVehicleUseCase getSelectedVehicle = KoinJavaComponent.get(GetSelectedTspVehicleUseCase.class);
    private MapPresenter mapPresenter;
    /**
     * Makes trackSearchStarted fire once per typing session; reset when the text becomes blank or
     * a search is submitted.
     */
    private Boolean searchTracked = false;
    private final MapAnalytics analytics;

    {
        // Instance initializer: runs before any lifecycle method, so the final analytics field is
        // ready for the first onCreateView.
        ScreenEventTracker analyticsTracker = KoinJavaComponent.get(ScreenEventTracker.class);
        analytics = new MapAnalytics("map tab", "map tab", analyticsTracker);
    }

    /**
     * Listens for the local broadcasts SERVICE_INDICATOR_ADDED and SERVICE_INDICATOR_REMOVED and
     * maps them to onServiceIndicatorChanged(true) and (false); registered in onCreateView and
     * unregistered in onDestroy.
     */
    private final BroadcastReceiver serviceIndicatorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Actions are compared as strings; any other action is ignored.
            if (intent.getAction().equals("SERVICE_INDICATOR_ADDED")) {
                onServiceIndicatorChanged(true);
            } else if (intent.getAction().equals("SERVICE_INDICATOR_REMOVED")) {
                onServiceIndicatorChanged(false);
            }
        }
    };

    /**
     * Factory that stores the mode in the arguments bundle, which survives fragment re-creation,
     * rather than in a field.
     */
    public static DriveFragment newInstance(SendToCarType type) {
        DriveFragment fragment = new DriveFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SEND_TO_CAR_FRAGMENT, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called before the early return so the options menu is requested on every view creation,
        // not only the first.
        setHasOptionsMenu(true);

        // A second creation returns the same view tree, keeping the map, lists and listeners
        // already attached to it.
        if (initialized) {
            return rootView;
        }

        rootView = inflater.inflate(R.layout.fragment_drive, container, false);
        // Missing arguments throw and fall back to NORMAL; a bundle without the key yields null,
        // which Map_finish_loaded later turns into NORMAL.
        try {
            sendToCarType = (SendToCarType) getArguments().getSerializable(SEND_TO_CAR_FRAGMENT);
        } catch (Exception e) {
            sendToCarType = SendToCarType.NORMAL;
        }
        analytics.trackScreenView();
        suggestionsRecycler = rootView.findViewById(R.id.suggestionsRecycler);
        resultsRecycler = rootView.findViewById(R.id.resultsRecycler);
        // fadeOut acts only on a visible view and leaves it GONE after 150 ms, so the results list
        // starts hidden.
        fadeOut(resultsRecycler);
        resultsRecycler.setOnClickListener(this);
        resultsRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        resultsRecycler.setHorizontalSupport(false);
        mapContainer = rootView.findViewById(R.id.mapContainer);
        // While the results list is dragged, the map's bottom padding follows the list height, or
        // drops to 0 when there are no pois, so markers stay above the list. It reads
        // resultsLoader, which exists only after onActivityCreated.
        resultsRecycler.setMovingListener(new VOCRecyclerView.MovingListener() {
            @Override
            public void onMoved(float verticalDelta, float horizontalDelta) {
                int offset;
                if (resultsLoader.getPois().size() == 0) {
                    offset = 0;
                } else {
                    offset = resultsRecycler.getHeight();
                }
                // Top padding is the bottom edge of the search-here view, keeping markers below
                // the header area.
                mapDelegate.setPadding(baseMargin, searchHereView.getBottom(), 0, offset);
            }
        });
        mapTypeButton = rootView.findViewById(R.id.icMapType);
        mapTypeButton.setOnClickListener(this);
        mapTypeButton.setVisibility(View.VISIBLE);
        emptyContainer = rootView.findViewById(R.id.search_panel_empty_container);
        emptyContainer.setVisibility(View.GONE);
        compassButton = rootView.findViewById(R.id.btn_rotate_map);
        compassButton.setOnClickListener(this);
        compassButton.setVisibility(View.GONE);

        resultsToggleButton = rootView.findViewById(R.id.toggle_results_button);
        resultsToggleButton.setOnClickListener(this);
        componentContainer = rootView.findViewById(R.id.drive_tab_map_bottom_sheet);
        backButton = rootView.findViewById(R.id.back_icon);
        backButton.setOnClickListener(this);
        // In this mode a back button replaces the results toggle and the locator sheet is hidden;
        // resetSearchPanel and clearSearchIfEmpty keep honouring this.
        if (sendToCarType == SendToCarType.NORMAL_HIDE_VEHICLE_LOCATOR) {
            backButton.setVisibility(View.VISIBLE);
            hideLocator();
        } else {
            resultsToggleButton.setVisibility(View.VISIBLE);
        }
        searchHereView = rootView.findViewById(R.id.search_here);
        // INVISIBLE rather than GONE keeps the view in the layout, so its getBottom() stays usable
        // as the map's top padding.
        searchHereView.setVisibility(View.INVISIBLE);
        searchHereView.setOnClickListener(this);

        headerContainer = rootView.findViewById(R.id.drive_tab_map_search_layout);
        headerContainer.setOnClickListener(this);

        searchBar = (VOCSearchView) rootView.findViewById(R.id.search_bar_kt);

        // Plug-in hybrid vehicles get their own hint; no selected vehicle, or a null flag, falls
        // back to the general hint.
        if (getSelectedVehicle.invoke() != null && Boolean.TRUE.equals(getSelectedVehicle.invoke().isPluginHybrid())) {
            searchBar.setHint(getString(R.string.msg_find_charging_station_PHEV));
        } else {
            searchBar.setHint(getString(R.string.msg_find_charging_station));
        }
        searchBar.setOnQueryChangeListener(this);

        // While suggestions are open in the hide-locator mode the back button is hidden, and it is
        // restored when they close; opening also queries suggestions for the current text, and
        // closing runs resetSearchPanel.
        searchBar.setOnShowSuggestionsListener(new SearchSuggestionListener() {
            @Override
            public void onSuggestionsShown() {
                if (sendToCarType == SendToCarType.NORMAL_HIDE_VEHICLE_LOCATOR && backButton.getVisibility() == View.VISIBLE) {
                    backButton.setVisibility(View.GONE);
                }
                searchLoader.querySuggestions(searchBar.getSearchText(), mapDelegate);
            }

            @Override
            public void onSuggestionsHidden() {
                if (sendToCarType == SendToCarType.NORMAL_HIDE_VEHICLE_LOCATOR && backButton.getVisibility() == View.GONE) {
                    backButton.setVisibility(View.VISIBLE);
                }
                resetSearchPanel();
            }
        });
        // Menu taps and keyboard submits from the search bar go to handleMenuAction and
        // onSearchSubmitted.
        searchBar.setOnRightMenuClickListener(menuItem -> handleMenuAction(menuItem));
        searchBar.setOnSearchListener(text -> onSearchSubmitted(text));

        // Because of the early return above, this runs only on the first view creation, matching
        // the single unregister in onDestroy.
        registerServiceReceiver();

        componentFactory = new ComponentFactory();
        // Builds the map-type dialog once; it needs getActivity, which is available here.
        initBottomSheet();
        return rootView;
    }

    /**
     * Uses LocalBroadcastManager, so only broadcasts sent inside this app process reach the
     * receiver.
     */
    private void registerServiceReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("SERVICE_INDICATOR_ADDED");
        filter.addAction("SERVICE_INDICATOR_REMOVED");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(serviceIndicatorReceiver, filter);
    }

    private void unregisterServiceReceiver() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(serviceIndicatorReceiver);
    }

    /**
     * Releases the map delegate if one was created, then drops the receiver before the base class
     * tears down.
     */
    @Override
    public void onDestroy() {
        if (mapDelegate != null) {
            mapDelegate.onDestroy();
        }
        unregisterServiceReceiver();

        super.onDestroy();
    }

    /**
     * Forwards an action from a suggestion row to the search loader.
     */
    private void handleSearchAction(ComponentWrapper action) {
        searchLoader.onComponentAction(action);
    }

    /**
     * Submits a free-text search: the vehicle filter is switched off, the locator sheet hidden,
     * the search runs with SearchCategory.None and the query is saved to history. An empty or null
     * query skips the search, and resetSearchPanel then sees the empty text and clears any
     * results.
     */
    private void onSearchSubmitted(String query) {
        analytics.trackSearchSubmitted();
        searchTracked = false;
        resultsLoader.setFilterEnabled(false);
        setSheetVisible(false);
        if (query != null && !query.isEmpty()) {
            resultsLoader.search(query, SearchCategory.None, false);
            searchLoader.addToHistory(query);
        }
        searchHereView.setVisibility(View.INVISIBLE);
        resetSearchPanel();
    }

    /**
     * Restores the map-type and toggle buttons that checkContactsPermission hid, closes the
     * suggestions list and clears results when the text is empty; the toggle stays hidden in the
     * hide-locator mode.
     */
    private void resetSearchPanel() {
        mapTypeButton.setVisibility(View.VISIBLE);
        if (sendToCarType != SendToCarType.NORMAL_HIDE_VEHICLE_LOCATOR)
            resultsToggleButton.setVisibility(View.VISIBLE);
        if (suggestionsRecycler.getVisibility() == View.VISIBLE) {
            suggestionsRecycler.setVisibility(View.GONE);
        }
        //Clear text & results
        clearSearchIfEmpty();
    }

    /**
     * Wipes everything the delegate has drawn, then has the presenter redraw its own markers and
     * drops an active route; onPoisLoaded calls this before drawing new pois.
     */
    @Override
    public void clearMap() {
        mapDelegate.clear();
        mapPresenter.drawMarkers();
        if (mapPresenter.isRouteActive()) mapPresenter.clearRoute();
    }

    /**
     * Runs only when the search text is empty: clears loader results, map markers and the results
     * list, resets the filter icon on the search bar and brings back the locator sheet unless the
     * mode hides it.
     */
    public void clearSearchIfEmpty() {
        if (searchBar.getSearchText().isEmpty()) {
            resultsLoader.clear();
            clearMap();
            hideResults();
            updateFilterIcon(false, false);
            //Show locator
            if (sendToCarType != SendToCarType.NORMAL_HIDE_VEHICLE_LOCATOR) {
                showComponentSheet();
            }
        }
    }

    /**
     * Sets ignoreQueryChange before clearing the text so the change does not reopen suggestions.
     */
    private void clearSearchAndResults() {
        resultsLoader.clear();
        ignoreQueryChange = true;
        searchBar.setSearchText("");
        clearMap();
        hideResults();
    }

    /**
     * Also hides the search-here view, since it only makes sense while results are shown.
     */
    @Override
    public void hideResults() {
        if (resultsRecycler.getVisibility() == View.VISIBLE) {
            fadeOut(resultsRecycler);
        }
        searchHereView.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the results toggle and the locator sheet; setSheetVisible(false) also drops the bottom
     * padding.
     */
    private void hideLocator() {
        resultsToggleButton.setVisibility(View.GONE);
        setSheetVisible(false);
    }

    /**
     * Handles text changes from onQueryTextCommitted: tracks the start of a typing session, then,
     * unless ignoreQueryChange is set, checks the contacts permission (which also shows the
     * suggestions list), hides results and queries suggestions.
     */
    private void onSearchTextChanged(String oldText, String newText) {
        if (!searchTracked) {
            analytics.trackSearchStarted();
            searchTracked = true;
        }
        // String.isBlank treats whitespace-only text as empty, so "  " also ends the tracked
        // session.
        if (newText.isBlank()) searchTracked = false;

        if (ignoreQueryChange) {
            ignoreQueryChange = false;
        } else {
            checkContactsPermission();
            hideResults();
            searchLoader.querySuggestions(newText, mapDelegate);
        }
    }

    /**
     * Toggles between the locator sheet and the results list. Showing refreshes the locator, fades
     * the sheet in and the results out; hiding fades the sheet out and resets the bottom padding
     * to 0 without animation. A request for the current state does nothing.
     */
    private void setSheetVisible(boolean shouldShow) {
        if (shouldShow && componentContainer.getVisibility() != View.VISIBLE) {
            mapPresenter.refreshLocator();
            fadeIn(componentContainer);
            fadeOut(resultsRecycler);
        } else if (!shouldShow && componentContainer.getVisibility() != View.GONE) {
            fadeOut(componentContainer);
            // Non-animated call: if bottomOffset is not already 0, the bottom padding is set to 0
            // at once and 0 is recorded.
            setBottomOffset(0, false, false);
        }
    }

    /**
     * Same as the show branch of setSheetVisible; used where only showing is needed.
     */
    private void showComponentSheet() {
        if (componentContainer.getVisibility() != View.VISIBLE) {
            mapPresenter.refreshLocator();
            fadeIn(componentContainer);
            fadeOut(resultsRecycler);
        }
    }

    /**
     * Records a search focus. If the contacts permission still needs asking, focus is dropped and
     * the permission screen opens in the sheet, so suggestions stay closed. Otherwise the
     * suggestions list fades in and the map-type and toggle buttons are hidden until
     * resetSearchPanel restores them.
     */
    private void checkContactsPermission() {
        analytics.trackSearchFocused();
        PermissionChecker checker = KoinJavaComponent.get(PermissionChecker.class);
        if (checker.needsRequest(PermissionType.Contacts.INSTANCE)) {
            searchBar.clearFocus();
            setSheetFragment(PermissionNavigator.Companion.forPermission(PermissionType.Contacts.INSTANCE.getKey()));
        } else {
            analytics.trackSuggestionsShown();
            mapTypeButton.setVisibility(View.GONE);
            resultsToggleButton.setVisibility(View.GONE);
            if (suggestionsRecycler.getVisibility() == View.GONE) {
                fadeIn(suggestionsRecycler);
            }
        }
    }

    /**
     * Fades a visible view out over 150 ms and sets it GONE when the animation ends. Views that
     * are not VISIBLE are left alone, and a view that already has an animation attached does not
     * get this one started.
     */
    private void fadeOut(final View view) {
        if (view.getVisibility() == View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_zero_anim);
            anim.setInterpolator(getActivity(), android.R.interpolator.accelerate_cubic);
            view.setVisibility(View.VISIBLE);
            anim.setDuration(150);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            if (view.getAnimation() == null) view.startAnimation(anim);
        }
    }

    /**
     * Fades in only views that are GONE, making them visible first so the alpha animation is
     * drawn; INVISIBLE views are not touched.
     */
    private void fadeIn(final View view) {
        if (view.getVisibility() == View.GONE) {
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_one_anim);
            anim.setInterpolator(getActivity(), android.R.interpolator.fast_out_slow_in);
            view.setVisibility(View.VISIBLE);
            anim.setDuration(150);
            if (view.getAnimation() == null) view.startAnimation(anim);
        }
    }

    /**
     * Only the FIND_VEHICLE mode swaps the search header for a toolbar with back button and a
     * title.
     */
    private void showFindVehicleTitle() {
        if (sendToCarType == SendToCarType.FIND_VEHICLE) {
            headerContainer.setVisibility(View.GONE);
            ToolbarController controller = getToolbarController();
            controller.setToolbarVisible(true);
            controller.setBackVisible(true, null);
            controller.setTitle(getString(R.string.find_vehicle_title));
        }
    }

    /**
     * Hides the toolbar and its back button, then lets showFindVehicleTitle show them again in
     * FIND_VEHICLE mode; nothing happens when no controller is available.
     */
    @Override
    public void restoreToolbar() {
        ToolbarController controller = getToolbarController();
        if (controller != null) {
            controller.setBackVisible(false, null);
            controller.setToolbarVisible(false);
            showFindVehicleTitle();
        }
    }

    /**
     * Binds the component-sheet model and then re-applies the presenter's traffic setting to the
     * map.
     */
    @Override
    public void onModelLoaded(ComponentViewModel model) {
        bindModel(model);

        updateTraffic();
    }

    /**
     * A model with no inner model empties the sheet and drops the component, so the next model
     * builds a new one. An inner model equal to the current one by isSameAs is skipped. Otherwise
     * the component is created once from the view descriptor and re-bound for later models.
     */
    private void bindModel(ComponentViewModel model) {
        if (model.getModel() == null) {
            componentContainer.removeAllViews();
            component = null;

        } else if (currentModel == null || !currentModel.isSameAs(model.getModel())) {
            currentModel = model.getModel();
            // With no view descriptor no component is created, and the model is stored but not
            // bound.
            if (component == null && currentModel.getViewDescriptor() != null) {
                component = componentFactory.createViewComponent(getActivity(), action -> onMapComponentAction(action), currentModel.getViewDescriptor(), componentContainer);
            }
            if (component != null) {
                component.bind(model.getModel());
            }

        }
    }

    /**
     * Actions raised inside the component sheet are handled by the presenter.
     */
    private void onMapComponentAction(ComponentWrapper action) {
        mapPresenter.onComponentAction(action);
    }

    /**
     * Either fine or coarse location permission is enough; with neither granted, the my-location
     * layer stays off.
     */
    @Override
    public void enableMyLocation() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mapDelegate.setMyLocationEnabled(true);
    }

    /**
     * Replaces the suggestion rows and re-runs the permission check, which also makes sure the
     * suggestions list is visible; ignored until the adapter exists.
     */
    @Override
    public void onSearchModelChanged(ComponentViewModel model) {
        if (searchAdapter != null) {
            searchAdapter.setItems(model.getItems());
            checkContactsPermission();
        }
    }

    /**
     * Routes come either as one encoded text or as a point list, and the delegate draws each form
     * differently; the bottom padding is then set for the car locator.
     */
    @Override
    public void onRouteSelected(VOCRoute route) {
        if (route.getRouteType() == VOCRoute.RouteType.RouteAsString) {
            mapDelegate.drawRoute(route.getRouteText());
        } else {
            mapDelegate.drawRoutePoints(route.getPoints());
        }
        setBottomWidget(BottomWidget.CarLocator, true);
    }

    /**
     * Clears the map, builds a marker for each poi and stores the delegate's id for it on the poi,
     * so a later marker click can be matched back. Pois without coordinates get no marker and keep
     * their old id.
     */
    @Override
    public void onPoisLoaded(List<VocPoi> pois) {
        clearMap();
        for (VocPoi aPoi : pois) {
            PoiMarker marker = createPoiMarker(aPoi);
            if (marker != null) aPoi.setMarkerId(resolveMarkerId(marker));
        }
    }

    private void handleResultsAction(ComponentWrapper action) {
        resultsLoader.onComponentAction(action);
    }

    /**
     * Asks the results loader to rebuild its view model and zoom to the results.
     */
    @Override
    public void onSearchReset() {
        resultsLoader.showResultsAndZoom();
    }

    @Override
    public void animateToBounds(List<VOCLatLng> points, int padding, boolean withAnimation) {
        mapDelegate.animateToBounds(points, padding, withAnimation);
    }

    @Override
    public String getMarkerId(PoiMarker marker) {
        return mapDelegate.getMarkerId(marker);
    }

    /**
     * With no pois and exactly one extra poi, the camera moves to that point at zoom 11, and any
     * exception is logged. Otherwise all points from both lists are fitted with 200 px padding;
     * for example 1 extra and 4 pois give 5 bounds points. Two empty lists leave the camera alone.
     */
    @Override
    public void showPoisOnMap(List<VocPoi> extraPois, List<VocPoi> pois) {
        if (pois.size() == 0 && extraPois.size() == 1) {
            try {
                moveCamera(new VOCLatLng(extraPois.get(0).getLatitude(), extraPois.get(0).getLongitude()), 11, true);
            } catch (Exception ex) {
                Logger2.logError(tag, ex);
            }
        } else {
            List<VOCLatLng> bounds = new ArrayList<VOCLatLng>();
            for (VocPoi poi : extraPois) {
                bounds.add(new VOCLatLng(poi.getLatitude(), poi.getLongitude()));
            }
            for (VocPoi poi : pois) {
                bounds.add(new VOCLatLng(poi.getLatitude(), poi.getLongitude()));
            }
            if (bounds.size() > 0) {
                animateToBounds(bounds, 200, true);
            }
        }
    }

    /**
     * Location comes from the presenter, not the map delegate.
     */
    @Override
    public VOCLatLng getCurrentLocation() {
        return mapPresenter.getCurrentLocation();
    }

    /**
     * Stores the model, then fills or hides the results list. At most one item hides the list;
     * more fill the adapter and open it. A single poi without SEARCH_DETAILS goes straight to its
     * details and returns early. The rest sets the list's drag margins: the details layout uses
     * computed margins and snaps to the bottom, the list layout uses 0 and the sheet maximum and
     * snaps or centers by the zoom flag.
     */
    @Override
    public void onResultsChanged(ComponentViewModel model) {
        resultsState = model;
        // The ZOOM_TO_POIS entry is unboxed directly, so every results model must carry it in its
        // custom data.
        boolean zoomToAllPois = (Boolean) model.getCustomData().get(ResultsViewModelLoader.CustomDataKey.ZOOM_TO_POIS.toString());
        if (resultsAdapter != null) {
            if (model.getItems().size() <= 1) {
                hideResults();
            } else {
                resultsAdapter.setItems(model.getItems());
                showResultsSheet(zoomToAllPois);
            }
        }
        if (resultsLoader.getPois().size() == 1 && !model.getCustomData().containsKey(ResultsViewModelLoader.CustomDataKey.SEARCH_DETAILS.toString())) {
            showPoiDetails(resultsLoader.getPois().get(0));
            return;
        }
        // Details layout: margins grow with the item count. With 5 items the margin is 3 × 49 dp,
        // less 24 dp when MAP_ATTRIBUTIONS is present, plus the px value of 5 dp. The minimum
        // margin then adds 87 dp and the sheet maximum to that, while the maximum margin is just
        // 87 dp plus the sheet maximum.
        int bottomSheetMax = getResources().getDimensionPixelSize(R.dimen.results_max_bottom_sheet_height);
        if (model.getCustomData().containsKey(ResultsViewModelLoader.CustomDataKey.SEARCH_DETAILS.toString())) {
            int itemHeight = (int) new DpConverter().dpToPx(49, getActivity());
            int minHeight = (int) new DpConverter().dpToPx(87, getActivity());
            int newMargin = (resultsAdapter.getItemCount() - 2) * itemHeight;
            if (model.getCustomData().containsKey(ResultsViewModelLoader.CustomDataKey.MAP_ATTRIBUTIONS.toString())) {
                newMargin -= (int) new DpConverter().dpToPx(24, getActivity());
            }
            newMargin += (int) new DpConverter().dpToPx(resultsAdapter.getItemCount(), getActivity());
            resultsRecycler.setMinMargin(newMargin + minHeight + bottomSheetMax);
            resultsRecycler.setMaxMargin(minHeight + bottomSheetMax);
            resultsRecycler.setSnapToCenter(false);
            resultsRecycler.snapToBottom();
        } else {
            // List layout: the list may rise up to the sheet maximum and snaps to its center
            // position.
            resultsRecycler.setMinMargin(0);
            resultsRecycler.setMaxMargin(bottomSheetMax);
            resultsRecycler.setSnapToCenter(true);
            if (zoomToAllPois) {
                resultsRecycler.scrollToCenter();
            } else {
                resultsRecycler.snapToBottom();
            }
        }
    }

    /**
     * Marks the poi selected and switches the loader to its details view before asking it to show
     * and zoom.
     */
    private void showPoiDetails(VocPoi poi) {
        resultsLoader.setSelectedPoi(poi);
        resultsLoader.setShowDetails(true);
        resultsLoader.showResultsAndZoom();
    }

    /**
     * Leaves the details view and shows the result list again.
     */
    private void hideDetails() {
        resultsLoader.setShowDetails(false);
        resultsLoader.showResultsAndZoom();
    }

    /**
     * Opens the map-type dialog. With MapProvider.Autonavi the hybrid and terrain rows and their
     * dividers are hidden; otherwise they get click listeners and traffic is disabled while a
     * route is active. The switch is synced with the presenter and the current type re-applied so
     * the check icons match.
     */
    private void showMapTypeSheet() {
        if (providerSettings.getMapProvider() == MapProvider.Autonavi) {
            sheetView.findViewById(R.id.hybrid).setVisibility(View.GONE);
            sheetView.findViewById(R.id.hybridDivider).setVisibility(View.GONE);
            sheetView.findViewById(R.id.terrain).setVisibility(View.GONE);
            sheetView.findViewById(R.id.terrainDivider).setVisibility(View.GONE);
        } else {
            sheetView.findViewById(R.id.hybrid).setOnClickListener(this);
            sheetView.findViewById(R.id.terrain).setOnClickListener(this);
            trafficSwitch.setEnabled(!mapPresenter.isRouteActive());
        }
        // setChecked fires onCheckedChanged only when the state changes, and then it passes the
        // presenter's own value back, so presenter and switch agree.
        trafficSwitch.setChecked(mapPresenter.isTrafficEnabled());
        setMapType(mapType);
        bottomSheet.show();
    }

    /**
     * Does nothing before the map delegate exists, so mapType and the icons only change when the
     * map really switches.
     */
    private void setMapType(MapType type) {
        if (mapDelegate != null) {
            mapDelegate.setMapType(type);
            mapType = type;
            updateMapTypeIcons(type);
        }
    }

    /**
     * Called on each animation frame with the current integer padding; the left padding uses the
     * toggle button's right edge during the animation.
     */
    private void onRotateAnimation(ValueAnimator animation) {
        int verticalOffset = Integer.parseInt(animation.getAnimatedValue().toString());
        mapDelegate.setPadding(resultsToggleButton.getRight(), searchHereView.getBottom(), 0, verticalOffset);
    }

    /**
     * Sets the map's bottom padding. For a new value with animation, it animates from the old
     * value over 150 ms, then fits the pois and sets the final padding. Without animation the
     * bottom padding is set to 0 at once. For an unchanged value with animation, it fits the pois
     * with that padding and then sets the bottom padding to 0. The last argument decides whether
     * own position and car join the fitted points.
     */
    private void setBottomOffset(int newBottomOffset, boolean anim, final boolean arePoisClutteredOnMap) {
        if (newBottomOffset != bottomOffset) {
            if (anim) {
                // For example from 0 to 300, onRotateAnimation receives values climbing from 0 to
                // 300 over 150 ms.
                ValueAnimator animator = ValueAnimator.ofInt(bottomOffset, newBottomOffset);
                animator.setDuration(150);
                animator.addUpdateListener(animation -> onRotateAnimation(animation));
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        showPoisOnMap(resultsLoader.getPois(), buildMapPois(arePoisClutteredOnMap));
                        mapDelegate.setPadding(baseMargin, searchHereView.getBottom(), 0, bottomOffset);
                    }
                });
                animator.start();
            } else {
                mapDelegate.setPadding(baseMargin, searchHereView.getBottom(), 0, 0);
            }
            // Assigned right after start, so the end listener above already reads the new value,
            // and a call made during the animation compares against it.
            bottomOffset = newBottomOffset;
        } else if (anim) {
            mapDelegate.setPadding(resultsToggleButton.getRight(), searchHereView.getBottom(), 0, newBottomOffset);
            showPoisOnMap(resultsLoader.getPois(), buildMapPois(arePoisClutteredOnMap));
            mapDelegate.setPadding(baseMargin, searchHereView.getBottom(), 0, 0);
        }
    }

    /**
     * Own location and car position, as extra pois for camera fitting; the car is added only when
     * the presenter shows it. When the flag is false, or both positions are missing, the list is
     * empty.
     */
    private List<VocPoi> buildMapPois(boolean withCurrentPos) {
        List<VocPoi> mapPois = new ArrayList<>();
        if (withCurrentPos) {
            VOCLatLng currentPos = mapPresenter.getCurrentLocation();
            if (currentPos != null) {
                VocPoi myLocationPoi = new VocPoi(currentPos.getLatitude(), currentPos.getLongitude());
                mapPois.add(myLocationPoi);
            }

            VOCLatLng carPos = mapPresenter.getCarLocation();
            if (carPos != null && mapPresenter.isCarVisible()) {
                VocPoi carLocationPoi = new VocPoi(carPos.getLatitude(), carPos.getLongitude());
                mapPois.add(carLocationPoi);
            }
        }
        return mapPois;
    }

    /**
     * Turns the compass icon to 360 minus the stored rotation and resets the map to north. The
     * compass and empty container are hidden 1500 ms later by rotationDoneRunnable.
     */
    private void rotateToNorth() {
        float newAngle = 360 - currentRotation;
        compassButton.setRotation(newAngle);
        mapDelegate.resetNorth();
        currentRotation = 0;
        rotateHandler.postDelayed(rotationDoneRunnable, 1500);
    }

    /**
     * Resumes the map and presenter. With MapProvider.Autonavi the map view is torn down and
     * rebuilt from savedState on every resume, with places search disabled; the search bar is
     * reset first when there are no results. Then the panel is reset, and with empty text the
     * locator sheet is shown and location updates start if fine location is granted.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapDelegate.onResume();
        mapPresenter.onResume();
        if (mapDelegate.getMapProvider() == MapProvider.Autonavi) {
            if (resultsLoader.getPois() == null || resultsLoader.getPois().size() == 0) {
                resetSearchBar();
            }

            mapContainer.removeAllViews();
            mapDelegate.onPause();
            mapDelegate.onDestroy();
            mapDelegate = MapDelegateFactory.create();
            mapView = mapDelegate.createMapView(savedState, getActivity(), this, true);
            mapContainer.addView(mapView);
            searchBar.setPlacesSearchEnabled(false);
        }

        resetSearchPanel();
        if (searchBar.getSearchText().isEmpty()) {
            if (sendToCarType != SendToCarType.NORMAL_HIDE_VEHICLE_LOCATOR) {
                showComponentSheet();
            }

            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mapPresenter.startLocationUpdates();
            }

        }
        // The background comes from a theme attribute so it follows the active theme.
        searchBar.setBackgroundColor(ContextCompat.getColor(getContext(), ThemeAttrResolver.resolve(getContext(), R.attr.secondaryBackground)));
    }

    /**
     * Clears busy state, text and focus in the search bar.
     */
    public void resetSearchBar() {
        searchBar.setBusy(false);
        searchBar.setSearchText("");
        searchBar.clearFocus();
    }

    /**
     * Builds the map, loaders, presenter and both lists on first creation only; later calls just
     * reload the map. The map view is added to its container after the presenter and adapters
     * exist, and the location permission is asked last, just before initialized is set.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        savedState = savedInstanceState;
        if (initialized) {
            refreshMap();
            return;
        } else {
            mapDelegate = MapDelegateFactory.create();
            mapView = mapDelegate.createMapView(savedInstanceState, getActivity(), this, true);
        }
        searchLoader = new SearchViewModelLoader(getActivity(), this, providerSettings, settings, analytics);
        // The search loader is told whether the vehicle can charge and whether electric search is
        // enabled, before its first view model is built.
        searchLoader.setChargingVehicle(hasChargingVehicle());
        searchLoader.setElectricSearchEnabled(isElectricSearchEnabled());
        resultsLoader = new ResultsViewModelLoader(getActivity(), getSelectedVehicle, providerSettings, this, calendarEventProvider, analytics);
        mapPresenter = new MapPresenter(getActivity(), getSelectedVehicle, locationSource, providerSettings, this, calendarEventProvider, analytics);

        searchModel = searchLoader.buildViewModel();
        searchItems.addAll(searchModel.getItems());
        searchAdapter = new ComponentAdapter(getActivity(), new ComponentFactory(), searchLoader.getComponentProperties(), searchItems, action -> handleSearchAction(action));
        suggestionsRecycler.setAdapter(searchAdapter);
        suggestionsRecycler.setHasFixedSize(true);
        suggestionsRecycler.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        suggestionsRecycler.setLayoutManager(linearLayoutManager);
        // Scrolling the suggestions down hides the keyboard of the search input; upward scrolls
        // leave it open.
        suggestionsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy > 0) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                    imm.hideSoftInputFromWindow(searchBar.getSearchInputView().getWindowToken(), 0);
                }
            }
        });

        // The loader's first model seeds the results list; later models arrive through
        // onResultsChanged.
        resultsModel = resultsLoader.showResultsAndZoom();
        resultsItems.addAll(resultsModel.getItems());

        resultsAdapter = new ComponentAdapter(getActivity(), new ComponentFactory(), resultsLoader.getComponentProperties(), resultsItems, action -> handleResultsAction(action));
        resultsRecycler.setAdapter(resultsAdapter);
        resultsRecycler.setHasFixedSize(false);
        resultsRecycler.setItemAnimator(new DefaultItemAnimator());

        mapPresenter.refreshLocator();
        mapContainer.addView(mapView);
        //check location permission
        requestLocationPermission();
        initialized = true;
    }

    /**
     * Request code 2006 goes to the presenter's location-permission handler and 2008 to its
     * location-settings handler, the same codes onClick passes to requestLocation; any other code
     * is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 2006) {
            if (requestCode == 2008) {
                mapPresenter.onLocationSettingsResult();
            }
        } else {
            mapPresenter.onLocationPermissionResult();
        }
    }

    /**
     * Lets other code lock dragging of the results list; setBusy uses it.
     */
    public void setScrollEnabled(boolean enabled) {
        resultsRecycler.setScrollEnabled(enabled);
    }

    /**
     * The filter item flips the loader's filter, remembers the item and swaps its icon, then
     * updates the search bar's menu icon in slot 1. The clear item empties the text, leaves
     * details when there is more than one poi, and clears results when any exist.
     */
    private void handleMenuAction(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_item_filter) {
            boolean isOn = resultsLoader.isFilterEnabled();
            resultsLoader.setFilterEnabled(!isOn);
            toggleMenuItem = menuItem;
            if (!isOn)
                menuItem.setIcon(new IconLoader(getActivity()).load(R.drawable.ic_car_filter_on));
            else
                menuItem.setIcon(new IconLoader(getActivity()).load(R.drawable.ic_car_filter));

            updateFilterIcon(!isOn, false);
        } else if (menuItem.getItemId() == R.id.menu_item_clear) {
            searchBar.setSearchText("");
            if (resultsLoader.isShowingDetails() && resultsLoader.getPois().size() > 1) {
                hideDetails();
            }
            if (!resultsLoader.getPois().isEmpty()) {
                clearSearchAndResults();
            }
        }
    }

    /**
     * With isFromMenu true and a remembered menu item, that item's icon changes; in every other
     * case the search bar's menu icon in slot 1 is replaced.
     */
    @Override
    public void updateFilterIcon(boolean isSearch, boolean isFromMenu) {
        if (toggleMenuItem != null && isFromMenu) {
            if (isSearch)
                toggleMenuItem.setIcon(new IconLoader(getActivity()).load(R.drawable.ic_car_filter_on));
            else
                toggleMenuItem.setIcon(new IconLoader(getActivity()).load(R.drawable.ic_car_filter));
        } else {
            if (isSearch)
                searchBar.setMenuIcon(new IconLoader(getActivity()).load(R.drawable.ic_car_filter_on), 1);
            else
                searchBar.setMenuIcon(new IconLoader(getActivity()).load(R.drawable.ic_car_filter), 1);
        }
    }

    /**
     * Returns false, so menu item clicks are left to the default handling.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /**
     * Handles back in priority order: close search focus or suggestions, then leave details when
     * there is more than one poi, then clear any results. It returns true when it consumed the
     * press and false to let the caller handle it.
     */
    public boolean onBackPressed() {
        if ((searchBar != null && searchBar.hasFocus()) || suggestionsRecycler.getVisibility() == View.VISIBLE) {
            if (searchBar != null) searchBar.clearFocus();
            resetSearchPanel();
            return true;
        } else if (resultsLoader.isShowingDetails() && resultsLoader.getPois().size() > 1) {
            hideDetails();
            return true;
        } else if (!resultsLoader.getPois().isEmpty()) {
            clearSearchAndResults();

            return true;
        }
        return false;
    }

    /**
     * Applies the presenter's traffic setting to the map; skipped before the map exists.
     */
    private void updateTraffic() {
        if (mapDelegate != null) {
            mapDelegate.setTrafficEnabled(mapPresenter.isTrafficEnabled());
        }
    }

    /**
     * Asks the presenter to reload what it shows on the map.
     */
    public void refreshMap() {
        mapPresenter.reload();
    }

    /**
     * True for an electric vehicle or one with FuelType.HEV; false with no selected vehicle.
     */
    private boolean hasChargingVehicle() {
        VehicleService selectedVehicle = getSelectedVehicle.invoke();
        boolean isChargeSick = selectedVehicle != null && selectedVehicle.isElectric();
        boolean isHybrid = selectedVehicle != null && selectedVehicle.getFuelType() == FuelType.HEV;
        return isChargeSick || isHybrid;
    }

    /**
     * Reads a feature flag through a FeatureChecker built on the Koin root scope.
     */
    private boolean isElectricSearchEnabled() {
        return FeatureChecker.create(KoinJavaComponent.getKoin().getScopeRegistry().getRootScope()).invoke();
    }

    /**
     * Exactly one check icon is visible; the others are INVISIBLE so they keep their space.
     */
    private void updateMapTypeIcons(MapType type) {
        normalMapIcon.setVisibility(type == MapType.NORMAL ? View.VISIBLE : View.INVISIBLE);
        hybridMapIcon.setVisibility(type == MapType.HYBRID ? View.VISIBLE : View.INVISIBLE);
        satelliteMapIcon.setVisibility(type == MapType.SATELLITE ? View.VISIBLE : View.INVISIBLE);
        terrainMapIcon.setVisibility(type == MapType.TERRAIN ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Inflates the map-type dialog with no parent. Normal, satellite and traffic rows always get
     * click listeners; hybrid and terrain are wired in showMapTypeSheet only when the provider
     * supports them.
     */
    private void initBottomSheet() {
        sheetView = getActivity().getLayoutInflater().inflate(R.layout.maptype_bottom_sheet, null);
        normalMapIcon = sheetView.findViewById(R.id.normalMap);
        hybridMapIcon = sheetView.findViewById(R.id.hybridMap);
        satelliteMapIcon = sheetView.findViewById(R.id.satelliteMap);
        terrainMapIcon = sheetView.findViewById(R.id.terrainMap);
        sheetView.findViewById(R.id.normal).setOnClickListener(this);
        sheetView.findViewById(R.id.satellite).setOnClickListener(this);
        sheetView.findViewById(R.id.traffic).setOnClickListener(this);
        trafficSwitch = sheetView.findViewById(R.id.switchWidget);
        trafficSwitch.setOnCheckedChangeListener(this);
        bottomSheet = new BottomSheetDialog(getActivity());
        bottomSheet.setContentView(sheetView);
    }

    /**
     * The switch is the source of truth for traffic: its new state goes straight to the presenter.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mapPresenter.setTrafficEnabled(isChecked);
    }

    /**
     * Dispatches clicks for the map buttons, the map-type dialog rows, the results toggle, the
     * results list and the location buttons by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_rotate_map:
                rotateToNorth();
                break;
            case R.id.search_here:
                analytics.trackSearchHere();
                handler.removeCallbacks(showSearchHereRunnable); // cancel the runnable if triggered before the delay

                // Hides the button and searches the visible map area with the current text.
                searchHereView.setVisibility(View.INVISIBLE);
                resultsLoader.searchInVisibleArea(searchBar.getSearchText(), mapDelegate);
                break;
            case R.id.satellite:
                analytics.trackMapType("satellite");
                setMapType(MapType.SATELLITE);
                if (bottomSheet != null) bottomSheet.dismiss();
                break;
            case R.id.normal:
                setMapType(MapType.NORMAL);
                if (bottomSheet != null) bottomSheet.dismiss();
                break;
            // Tracks the old state, flips the presenter, then toggles the switch; the toggle fires
            // onCheckedChanged with the switch's new state, which ends equal to the presenter's
            // when the two started in sync.
            case R.id.traffic:
                analytics.trackTraffic(mapPresenter.isTrafficEnabled());
                mapPresenter.setTrafficEnabled(!mapPresenter.isTrafficEnabled());
                trafficSwitch.toggle();
                break;
            case R.id.hybrid:
                analytics.trackMapType("hybrid");
                setMapType(MapType.HYBRID);
                if (bottomSheet != null) bottomSheet.dismiss();
                break;
            case R.id.terrain:
                analytics.trackMapType("terrain");
                setMapType(MapType.TERRAIN);
                if (bottomSheet != null) bottomSheet.dismiss();
                break;
            case R.id.icMapType:
                analytics.trackMapTypeOpened();
                showMapTypeSheet();
                break;
            case R.id.back_icon:
                requireActivity().onBackPressed();
                break;
            // If results are visible, the padding is set for the results sheet and the list snaps
            // down; otherwise the padding is set for the locator and the sheet is shown.
            case R.id.toggle_results_button:
                analytics.trackToggleResults();
                if (resultsRecycler.getVisibility() == View.VISIBLE) {
                    setBottomWidget(BottomWidget.Results_Bottom, true);
                    resultsRecycler.snapToBottom();
                } else {
                    setBottomWidget(BottomWidget.CarLocator, true);
                    setSheetVisible(true);
                }
                break;
            // Tapping the results list background fades it out.
            case R.id.resultsRecycler:
                fadeOut(resultsRecycler);
                break;
            case R.id.enable_location_button:
                analytics.trackEnableLocation();
                // The request code chosen here comes back through onActivityResult to pick the
                // right presenter handler.
                mapPresenter.requestLocation(2006);
                break;
            case R.id.enable_location_services_button:
                analytics.trackEnableLocationServices();
                mapPresenter.requestLocation(2008);
                break;
        }
    }

    /**
     * Clears the busy state on pause so the search bar and list are not left locked when the
     * fragment returns.
     */
    @Override
    public void onPause() {
        if (mapDelegate != null) {
            mapDelegate.onPause();
            setBusy(false);
        }
        super.onPause();
    }

    /**
     * Same suggestion flow as onSearchTextChanged without analytics; the flag is cleared on every
     * call, so it suppresses exactly one change. Returning false leaves default handling in place.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (!ignoreQueryChange) {
            checkContactsPermission();
            hideResults();
            searchLoader.querySuggestions(newText, mapDelegate);
        }
        ignoreQueryChange = false;
        return false;
    }

    /**
     * Runs a search without the empty check or analytics of onSearchSubmitted; returning true
     * marks the submit as handled.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        resultsLoader.setFilterEnabled(false);
        setSheetVisible(false);
        resultsLoader.search(query, SearchCategory.None, false);
        searchHereView.setVisibility(View.INVISIBLE);
        searchLoader.addToHistory(query);
        resetSearchPanel();
        return true;
    }

    /**
     * The map coming back triggers a presenter reload.
     */
    @Override
    public void onMapResume() {
        refreshMap();
    }

    /**
     * Search bar text commits feed the shared text-change handler.
     */
    @Override
    public void onQueryTextCommitted(String oldText, String newText) {
        onSearchTextChanged(oldText, newText);
    }

    /**
     * Cancels an active route, puts the old text back without opening suggestions, closes the
     * panel and loads the chosen place by id.
     */
    @Override
    public void onSuggestionSelected(String oldText, String id) {
        if (mapPresenter.isRouteActive()) {
            mapPresenter.cancelRoute();
        }
        ignoreQueryChange = true;
        searchBar.setSearchText(oldText);
        searchBar.clearFocus();
        resetSearchPanel();
        resultsLoader.loadPlace(id, true);
    }

    /**
     * Opens the location permission screen in the sheet only when the checker says a request is
     * needed.
     */
    private void requestLocationPermission() {
        PermissionChecker checker = KoinJavaComponent.get(PermissionChecker.class);

        if (checker.needsRequest(PermissionType.Location.INSTANCE)) {
            setSheetFragment(PermissionNavigator.Companion.forPermission(PermissionType.Location.INSTANCE.getKey()));
        }
    }

    /**
     * Reacts to map delegate events. The car location is read once at the top, and it is null when
     * the presenter has none.
     */
    @Override
    public void onMapEvent(MapDelegateType type, VOCLatLng location, String markerId) {
        VOCLatLng car = mapPresenter.getCarLocation();
        boolean poisVisibleOnMap;
        switch (type) {
            case Map_click:
                // A map tap only matters while the search bar has focus: it drops focus and hides
                // the locator sheet.
                if (searchBar.hasFocus()) {
                    searchBar.clearFocus();
                    setSheetVisible(false);
                }
                break;
            case Map_long_click:
                // Long press puts a fixed position title in the search bar and searches around the
                // pressed point.
                analytics.trackLongClick();
                searchBar.setSearchText(getContext().getString(R.string.diagnosis_position_marker_title));
                resultsLoader.searchAtLocation(location);
                break;
            case Map_zoom_to_car:
                // Zoom level 12 centered on the car.
                moveCamera(car, 12, true);
                break;
            case Marker_click:
                // A cluster marker shows its pois as the current set and opens the sheet; a plain
                // marker is selected and its details loaded.
                if (mapPresenter.isClusterMarker(markerId)) {
                    analytics.trackClusterClick();
                    List<VocPoi> results = resultsLoader.getPoisForMarker(markerId);
                    onPoisLoaded(results);
                    mapPresenter.onClusterSelected();
                    setSheetVisible(true);
                    break;
                }
                analytics.trackMarkerClick();
                //Fetch poi details
                resultsLoader.selectMarker(markerId);

                resultsLoader.loadMarkerDetails(markerId);
                break;
            case Map_ready:
                // Once the map is ready, my-location, the presenter's markers and the location
                // button placement are set up, and places search is enabled for every provider
                // except MapProvider.Autonavi.
                enableMyLocation();
                mapPresenter.drawMarkers();
                adjustLocationButton();
                searchBar.setPlacesSearchEnabled(mapDelegate.getMapProvider() != MapProvider.Autonavi);
                break;
            case Map_finish_loaded:
                // Map fully loaded: the map is set to normal type and the start-up branch for the
                // mode runs; a null mode is treated as NORMAL.
                mapDelegate.setMapType(MapType.NORMAL);
                if (sendToCarType == null) {
                    sendToCarType = SendToCarType.NORMAL;
                }

                switch (sendToCarType) {
                    case FIND_CHARGING_STATION:
                        // searchReady is set first so onCategorySelected searches at once instead
                        // of storing a pending search; the bar then shows the localized label and
                        // a busy state.
                        searchReady = true;
                        onCategorySelected("Charging Stations", SearchCategory.Charging_stations, true);
                        searchBar.setSearchText(getString(R.string.charging_stations));
                        searchHereView.setVisibility(View.INVISIBLE);
                        setSheetVisible(false);
                        searchBar.setBusy(true);
                        break;

                    case FIND_GAS_STATION:
                        searchReady = true;
                        onCategorySelected("Gas stations", SearchCategory.Gas_stations, true);
                        searchBar.setSearchText(getString(R.string.gas_stations));
                        searchHereView.setVisibility(View.INVISIBLE);
                        setSheetVisible(false);
                        searchBar.setBusy(true);
                        break;
                    case NORMAL:
                    case FIND_VEHICLE:
                        // For these modes a search may run at once only when the provider is not
                        // MapProvider.Google; otherwise it waits for Move_finish. The locator
                        // padding and sheet are shown.
                        searchReady = mapDelegate.getMapProvider() != MapProvider.Google;
                        setBottomWidget(BottomWidget.CarLocator, true);
                        setSheetVisible(true);
                        break;

                    case NORMAL_HIDE_VEHICLE_LOCATOR:
                        // Like NORMAL, but the locator toggle and sheet are hidden.
                        searchReady = mapDelegate.getMapProvider() != MapProvider.Google;
                        setBottomWidget(BottomWidget.CarLocator, true);
                        hideLocator();
                        break;

                    case CALENDER_EVENT:
                        // The query comes from the results loader and is placed in the bar with a
                        // busy state; this branch makes no search call itself.
                        String calendarQuery = resultsLoader.getCalendarEventQuery();
                        searchReady = true;
                        searchHereView.setVisibility(View.INVISIBLE);
                        searchBar.setSearchText(calendarQuery);
                        searchBar.setBusy(true);
                        setSheetVisible(false);
                        break;

                    case PLAN_RETAILER_TRIP:
                        // Places the retailer query in the bar, then re-applies the NORMAL set-up,
                        // so searchReady ends on the provider check and the locator sheet ends
                        // visible.
                        String retailerQuery = resultsLoader.getRetailerQuery();
                        searchReady = true;
                        searchHereView.setVisibility(View.INVISIBLE);
                        searchBar.setSearchText(retailerQuery);
                        searchBar.setBusy(true);
                        setSheetVisible(false);
                        searchReady = mapDelegate.getMapProvider() != MapProvider.Google;
                        setBottomWidget(BottomWidget.CarLocator, true);
                        setSheetVisible(true);
                        break;

                    case PLAN_APPOINTMENT_TRIP:
                        // Same sequence as the retailer branch, with the appointment query from
                        // the loader.
                        String serviceQuery = resultsLoader.getAppointmentQuery();
                        searchReady = true;
                        searchHereView.setVisibility(View.INVISIBLE);
                        searchBar.setSearchText(serviceQuery);
                        searchBar.setBusy(true);
                        setSheetVisible(false);
                        searchReady = mapDelegate.getMapProvider() != MapProvider.Google;
                        setBottomWidget(BottomWidget.CarLocator, true);
                        setSheetVisible(true);
                        break;
                }
                break;
            case User_trigger_camera_move:
                // A user camera move shows the search-here view after 2000 ms when the text has
                // more than one character and is not found by SearchHistoryChecker; for example
                // "a" hides it, while an unsaved two-letter query shows it.
                String currentSearchText = searchBar.getSearchText();
                if (currentSearchText != null && currentSearchText.length() > 1 && new SearchHistoryChecker().find(currentSearchText) == null) {
                    searchHereView.setOnClickListener(this);
                    handler.postDelayed(showSearchHereRunnable, 2000);
                } else {
                    searchHereView.setVisibility(View.INVISIBLE);
                }
                break;
            case Move_finish:
                // The first finished move runs a stored pending search if the map was not ready
                // yet, then marks it ready, so later moves do not repeat it.
                if (!searchReady && pendingSearch != null) {
                    resultsLoader.search(pendingSearch.getQuery(), pendingSearch.getCategory(), pendingSearch.shouldZoom());
                }
                searchReady = true;

                // The locator sheet shows only when the car is on screen and there are no results;
                // for example a visible car with 3 results hides it.
                boolean isCarMarkerVisible = car != null && mapDelegate.isVisible(car.getLatitude(), car.getLongitude());
                boolean areThereAnyResults = resultsLoader.getPois().size() > 0;
                poisVisibleOnMap = isCarMarkerVisible && !areThereAnyResults;

                setSheetVisible(poisVisibleOnMap);
                break;
            case Poi_click:
                // Tapping a map poi loads that place with the flag false, unlike suggestions,
                // which pass true.
                resultsLoader.loadPlace(markerId, false);
        }
    }

    /**
     * Only with the MapProvider.Google provider: finds the view tagged for the my-location button,
     * and after layout places one of its parent's children at the top right as a fixed-size
     * square. Failures in either step are logged and the button stays where it was.
     */
    public void adjustLocationButton() {

        if (providerSettings.getMapProvider() == MapProvider.Google) {
            try {
                final ViewGroup parent = (ViewGroup) mapView.findViewWithTag("GoogleMapMyLocationButton").getParent();
                // Posting to the parent defers the change until the parent has laid out its
                // children.
                parent.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            int buttonHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.location_button_height);
                            int bottomMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.location_button_bottom_margin);
                            int locationButtonHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.location_button_size);
                            final View locationButton = ((View) parent.getChildAt(4));
                            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(locationButtonHeight, locationButtonHeight);
                            // A subject of 0 clears a boolean RelativeLayout rule, so the left and
                            // bottom alignments are removed and top and right added.
                            rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                            rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);

                            // position on top right
                            rlp.setMargins(0, buttonHeight, bottomMargin, 0);
                            locationButton.setLayoutParams(rlp);
                        } catch (Exception e) {
                            Logger2.logError(tag, e);
                        }
                    }
                });
            } catch (Exception e) {
                Logger2.logError(tag, e);
            }
        }
    }

    /**
     * Gives the interfaces the fragment itself, for example for showing sheets or permission
     * screens.
     */
    @Override
    public Fragment asFragment() {
        return this;
    }

    @Override
    public VOCLatLng getMapCenter() {
        return mapDelegate.getCenter();
    }

    /**
     * Null until onActivityCreated has built the presenter.
     */
    @Override
    public Integer getMapPadding() {
        if (mapPresenter != null) {
            return mapPresenter.getMapPadding();
        }
        return null;
    }

    /**
     * Starts the presenter when the map starts.
     */
    @Override
    public void onMapStart() {
        mapPresenter.start();
    }

    /**
     * Busy locks list dragging and search input and shows the bar's busy state; false releases
     * both.
     */
    @Override
    public void setBusy(boolean busy) {

        setScrollEnabled(!busy);
        searchBar.setEnabled(!busy);
        searchBar.setBusy(busy);
    }

    /**
     * Known categories put their localized label in the bar; any other category shows the raw
     * query. ignoreQueryChange keeps this text change from opening suggestions. Before the map is
     * ready the search is stored as pending, so only the latest one survives; otherwise it runs
     * now.
     */
    @Override
    public void onCategorySelected(String query, SearchCategory category, boolean col) {
        if (mapPresenter.isRouteActive()) {
            mapPresenter.cancelRoute();
        }
        ignoreQueryChange = true;
        switch (category) {
            case Charging_stations:
                searchBar.setSearchText(getString(R.string.charging_stations));
                break;

            case Gas_stations:
                searchBar.setSearchText(getString(R.string.gas_stations));
                break;

            case Hotels:
                searchBar.setSearchText(getString(R.string.hotels));
                break;

            case Restaurants:
                searchBar.setSearchText(getString(R.string.restaurants));
                break;
            default:
                searchBar.setSearchText(query);
                break;
        }
        searchBar.clearFocus();
        searchHereView.setVisibility(View.INVISIBLE);
        resetSearchPanel();
        if (!searchReady) {
            pendingSearch = new PendingSearch(query, category, col);
        } else {
            resultsLoader.search(query, category, col);
        }
    }

    /**
     * Thin wrapper over the delegate's camera move with zoom level and animation flag.
     */
    private void moveCamera(VOCLatLng loc, int zoom, boolean anim) {
        mapDelegate.moveCamera(loc, zoom, anim);
    }

    /**
     * Only acts when the results list is open: it returns the list to its center position or to
     * the top, matching the snap mode set in onResultsChanged.
     */
    @Override
    public void snapResults() {
        if (resultsRecycler.isOpen()) {
            if (resultsRecycler.getSnapToCenter()) {
                resultsRecycler.scrollToCenter();
            } else {
                resultsRecycler.snapToTop();
            }
        }
    }

    /**
     * Turns a bottom panel into padding pixels: CarLocator is the locator height plus empty space,
     * Results_Bottom is the sheet maximum plus minimum, Results_Center is the list's center size,
     * and None is 0. The change is always animated; the animate argument only decides whether own
     * position and car join the fitted points.
     */
    void setBottomWidget(BottomWidget widget, boolean animate) {
        int bottomWidgetOffset = 0;
        if (widget == BottomWidget.CarLocator) {
            int locatorHeight = getResources().getDimensionPixelSize(R.dimen.car_locator_height);
            int emptySpace = getResources().getDimensionPixelSize(R.dimen.map_tab_empty_space);
            bottomWidgetOffset = locatorHeight + emptySpace;
        } else if (widget == BottomWidget.Results_Bottom) {
            int bottomSheetMax = getResources().getDimensionPixelSize(R.dimen.results_max_bottom_sheet_height);
            int bottomSheetMin = getResources().getDimensionPixelSize(R.dimen.results_min_bottom_sheet_height);
            bottomWidgetOffset = bottomSheetMax + bottomSheetMin;
        } else if (widget == BottomWidget.Results_Center) {
            bottomWidgetOffset = resultsRecycler.getCenterSize();
        }
        setBottomOffset(bottomWidgetOffset, true, animate);
    }

    /**
     * Flips the search bar between focused and unfocused.
     */
    public void toggleSearchFocus() {
        if (searchBar.hasFocus()) {
            searchBar.clearFocus();
        } else {
            searchBar.setSearchFocused(true);
        }
    }

    /**
     * Opens the calendar screen in the sheet.
     */
    @Override
    public void openCalendar() {
        setSheetFragment(se.evtanor.vcc.ui.fragments.FragmentFactory.create(ViewURI.FRAGMENT_CALENDAR));
    }

    /**
     * Only applies while the results list is visible. It reads resultsState, which
     * onResultsChanged sets whenever the list is filled. The shown flag lets each added or removed
     * event shift the list once.
     */
    public void onServiceIndicatorChanged(Boolean show) {
        if (resultsRecycler.getVisibility() == View.VISIBLE) {
            int serviceIndicatorHeight = getResources().getDimensionPixelSize(R.dimen.service_indicator_height);
            boolean hasSearchDetails = resultsState.getCustomData().containsKey(ResultsViewModelLoader.CustomDataKey.SEARCH_DETAILS.toString());
            if (show && !serviceIndicatorShown) {
                serviceIndicatorShown = true;
                resultsRecycler.onServiceIndicatorShown(serviceIndicatorHeight, hasSearchDetails);
            } else if (!show && serviceIndicatorShown) {
                serviceIndicatorShown = false;
                resultsRecycler.onServiceIndicatorHidden(serviceIndicatorHeight, hasSearchDetails);
            }
        }
    }

    /**
     * Makes the results list visible at once without a fade, hides the locator sheet and sizes the
     * list to the map height below the header. With fitAll the list centers and the padding
     * animates to its center size without adding own position or car; otherwise it snaps to the
     * bottom.
     */
    private void showResultsSheet(boolean fitAll) {
        if (resultsRecycler.getVisibility() == View.GONE)
            resultsRecycler.setVisibility(View.VISIBLE);
        setSheetVisible(false);
        int resultsHeight = mapView.getHeight() - headerContainer.getBottom();
        resultsRecycler.setRecyclerHeight(resultsHeight);
        if (fitAll) {
            resultsRecycler.scrollToCenter();
            setBottomWidget(BottomWidget.Results_Center, false);
        } else {
            resultsRecycler.snapToBottom();
        }
    }

    /**
     * The delegate computes the id for a marker.
     */
    public String resolveMarkerId(PoiMarker marker) {
        return mapDelegate.computeMarkerId(marker);
    }

    /**
     * Builds a marker for a poi with both coordinates, returning null otherwise. Location and
     * calendar pois use active or inactive POI markers by selection, parking pois use parking
     * markers, and every other type keeps the initial POIActive.
     */
    private PoiMarker createPoiMarker(VocPoi poi) {
        if (poi.getLatitude() == null || poi.getLongitude() == null) {
            return null;
        }
        PoiMarker marker = new PoiMarker(new VOCLatLng(poi.getLatitude(), poi.getLongitude()), VOCMarkerOptionsType.POIActive);
        switch (poi.getPoiType()) {
            case POI_TYPE_LOCATION:
            case POI_TYPE_CALENDAR:
                if (poi.isSelected()) {
                    marker.setMarkerType(VOCMarkerOptionsType.POIActive);
                } else {
                    marker.setMarkerType(VOCMarkerOptionsType.POIInavtice);
                }
                break;
            case POI_TYPE_PARKING:
                if (poi.isSelected()) {
                    marker.setMarkerType(VOCMarkerOptionsType.ParkingActive);
                } else {
                    marker.setMarkerType(VOCMarkerOptionsType.ParkingInActive);
                }
                break;
        }
        return marker;
    }
}
