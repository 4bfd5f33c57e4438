/*
 * Runs the main post-login screen: a drawer list of menu entries swaps feature fragments into the
 * content frame, and a StatusFragment in the status frame is given a matching status type for each
 * screen. Taps and long taps both go through onMenuEntryClicked, which records a tracking event
 * and then shows a fragment, opens settings or the support link, or ends a demo. showFragment
 * first resolves generic types such as PARKING_CLIMATE into concrete ones using
 * NavigationPresenter, then commits the fragment and highlights the matching menu row. A back
 * press returns to the cards view before the activity is left. The presenter is started and
 * stopped with the activity and refreshed on creation and on every resume.
 */
package se.evtanor.vcc.ui.activities.navigation;

import se.evtanor.vcc.R;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.common.tracking.EventTracker;
import se.evtanor.vcc.common.logging.Logger;
import se.evtanor.vcc.common.model.RegionType;
import se.evtanor.vcc.common.model.ResultCallback;
import se.evtanor.vcc.events.IntentExtras;
import se.evtanor.vcc.ui.FragmentType;
import se.evtanor.vcc.ui.dialogs.DialogHelper;
import se.evtanor.vcc.ui.activities.SettingsActivity;
import se.evtanor.vcc.ui.activities.StartActivity;
import se.evtanor.vcc.ui.activities.callbacks.StatusCallbacks;
import se.evtanor.vcc.ui.fragments.postLogin.assistance.RoadsideAssistanceFragment;
import se.evtanor.vcc.ui.fragments.postLogin.warnings.WarningsFragment;
import se.evtanor.vcc.ui.fragments.postLogin.battery.BatteryFragment;
import se.evtanor.vcc.ui.fragments.postLogin.card.CardsFragment;
import se.evtanor.vcc.ui.fragments.postLogin.carLocator.CarLocatorFragment;
import se.evtanor.vcc.ui.fragments.postLogin.climateControl.basicClimateControl.BasicClimateControlFragment;
import se.evtanor.vcc.ui.fragments.postLogin.climateControl.climateCalendar.ClimateCalendarFragment;
import se.evtanor.vcc.ui.fragments.postLogin.dashboard.DashboardFragment;
import se.evtanor.vcc.ui.fragments.postLogin.debug.FeedbackFragment;
import se.evtanor.vcc.ui.fragments.postLogin.doorsAndLocks.DoorsAndLocksFragment;
import se.evtanor.vcc.ui.fragments.postLogin.valleVel.journal.ValleVelFragment;
import se.evtanor.vcc.ui.fragments.postLogin.ers.RemoteStartFragment;
import se.evtanor.vcc.ui.fragments.postLogin.wearDemo.WearDemoFragment;
import se.evtanor.vcc.ui.fragments.postLogin.sendToCar.china.SendToCarChinaFragment;
import se.evtanor.vcc.ui.fragments.postLogin.sendToCar.common.SendToCarFragment;
import se.evtanor.vcc.ui.fragments.postLogin.sendToCar.here.SendToCarHereFragment;
import se.evtanor.vcc.ui.fragments.postLogin.settings.SettingsViewType;
import se.evtanor.vcc.ui.fragments.status.StatusFragment;
import se.evtanor.vcc.ui.fragments.status.StatusType;
import se.evtanor.vcc.utils.RegionUtils;
import se.evtanor.vcc.wear.prediction.services.ClimateControlPredictionIntentService;

/**
 * The status callbacks are forwarded to whichever StatusFragment currently sits in the status
 * frame. refreshMenu rebuilds the menu entries and redraws the list.
 */
public class NavigationActivity extends android.support.v7.app.AppCompatActivity implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener, StatusCallbacks, NavigationCallbacks {
    /**
     * Used as the tag for the user-action entries written through analytics.
     */
    private String className = getClass().getSimpleName();
    private Logger analytics;
    private DrawerLayout drawerLayout;

    RelativeLayout menuLayout;
    private FrameLayout statusFrame;
    private View contentFrame;
    private MenuAdapter menuAdapter;
    private ListView menuList;
    /**
     * Held so that showFragment can set the status type directly; the status callbacks look the
     * fragment up in the frame again instead of using this field.
     */
    private StatusFragment statusFragment;
    /**
     * Supplies the entries shown by menuAdapter. A list position maps straight onto an index into
     * its items, and getPosition maps a FragmentType back to a row.
     */
    private MenuItems menuPresenter;
    private NavigationPresenter presenter;
    private android.support.v7.app.ActionBarDrawerToggle drawerToggle;
    private EventTracker eventTracker;
    private DialogHelper dialogHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        contentFrame = findViewById(R.id.content_frame);
        eventTracker = BaseApplication.instance.getComponents().getEventTracker();
        dialogHelper = BaseApplication.instance.getDialogHelper();
        BaseApplication.instance.initServices();
        analytics = BaseApplication.instance.getLogger();
        analytics.log(className, "UserAction onCreate");

        // The presenter has to exist before MenuPresenter is built below, because MenuPresenter
        // receives it.
        presenter = new NavigationPresenter(this, this);
        presenter.refresh();

        menuLayout = (RelativeLayout) findViewById(R.id.activity_navigation_menu);
        statusFrame = (FrameLayout) findViewById(R.id.status_frame);

        menuPresenter = new MenuPresenter(this, presenter);
        // Loaded before the adapter is created at the list setup, since the adapter is constructed
        // from getItems.
        menuPresenter.reload();

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerToggle = new android.support.v7.app.ActionBarDrawerToggle(this, drawerLayout, R.string.windows_someWindowOpen, R.string.global_closeAlert) {};
        drawerLayout.setDrawerListener(drawerToggle);

        // Set a Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);
        g().a(true);

        menuList = (ListView) findViewById(R.id.list_view);
        // After every later reload, notifyDataSetChanged is called so that the list redraws the
        // current entries.
        menuAdapter = new MenuAdapter(this, menuPresenter.getItems());
        menuList.setAdapter(menuAdapter);
        menuList.setOnItemClickListener(this);
        menuList.setOnItemLongClickListener(this);

        FragmentManager fragmentManager = getFragmentManager();
        // A status fragment restored by the manager is reused; a new one is committed only when
        // the frame is empty.
        statusFragment = (StatusFragment) fragmentManager.findFragmentById(R.id.status_frame);
        if (statusFragment == null) {
            statusFragment = StatusFragment.newInstance();
            fragmentManager.beginTransaction().replace(R.id.status_frame, statusFragment).commit();
        }
        // Start service
        startService(new Intent(this, ClimateControlPredictionIntentService.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (drawerToggle.a(item)) {
            // handled by the drawer toggle
        } else {
            switch (item.getItemId()) {
                case android.R.id.home:
                    // The pop runs immediately, so the back-stack count read on the next line
                    // already reflects it.
                    getFragmentManager().popBackStackImmediate();
                    if (getFragmentManager().getBackStackEntryCount() < 1) {
                        drawerToggle.a(true);
                    }
                    break;
                default:
                    return super.onOptionsItemSelected(item);
            }
        }
        // Both the drawer-toggle path and the home path report the item as handled.
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.a();

        FragmentType fragmentType = (FragmentType) getIntent().getSerializableExtra(IntentExtras.FRAGMENT_TYPE);
        // A screen is chosen only on first creation, because after re-creation the manager
        // restores the previous fragment. A FRAGMENT_TYPE extra selects the screen; without one,
        // the cards view is shown.
        if (savedInstanceState == null) {
            if (fragmentType != null) {
                BaseApplication.instance.getLogger().log("TAG", "NAvigationActivity fragmentType :" + fragmentType);
                showFragment(fragmentType);
            } else {
                BaseApplication.instance.getLogger().log("TAG", "NAvigationActivity default:" + fragmentType);
                showFragment(FragmentType.CARDS_VIEW);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.a(newConfig);
    }

    @Override
    public void setStatusVisible(boolean isVisible) {
        // Assumes the status frame holds a StatusFragment, which onCreate ensures before any of
        // these callbacks are used.
        StatusFragment statusFragment = (StatusFragment) getFragmentManager().findFragmentById(R.id.status_frame);
        statusFragment.setStatusVisible(isVisible);
    }

    @Override
    public void showStatus(boolean show, String text) {
        StatusFragment statusFragment = (StatusFragment) getFragmentManager().findFragmentById(R.id.status_frame);
        statusFragment.showStatus(show, text);
    }

    @Override
    public void showStatusDetail(boolean show, String text, String detail) {
        StatusFragment statusFragment = (StatusFragment) getFragmentManager().findFragmentById(R.id.status_frame);
        statusFragment.showStatusDetail(show, text, detail);
    }

    @Override
    public void refreshMenu() {
        // menuPresenter is null only until onCreate assigns it, so a refresh requested earlier
        // than that is ignored.
        if (menuPresenter != null) {
            menuPresenter.reload();
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        onMenuEntryClicked(view, i);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A long press does the same as a tap, and returning true consumes it so that no second
        // click is delivered.
        onMenuEntryClicked(view, i);
        return true;
    }

    /**
     * Handles click and long click action of menu entry.
     *
     * @param view  The clicked View.
     * @param index The zero-based index of the item that was clicked.
     */
    private void onMenuEntryClicked(View view, int index) {
        // The index is the position in the list, read against the presenter's current items, so
        // the adapter must show those items in the same order.
        final MenuEntry menuEntry = (MenuEntry) menuPresenter.getItems().get(index);

        switch (menuEntry.getType()) {
            case END_DEMO:
                // Ending a demo finishes the activity and returns early, so the drawer call at the
                // end of this method is skipped.
                presenter.endDemo();
                finish();
                return;
            case SETTINGS:
                eventTracker.trackEvent("menu", "tapped", "menu_settings");
                openSettings();
                break;
            case CARDS_VIEW:
                eventTracker.trackEvent("menu", "tapped", "menu_home");
                showFragment(menuEntry.getType());
                break;
            case BATTERY:
                eventTracker.trackEvent("menu", "tapped", "menu_charging");
                showFragment(menuEntry.getType());
                break;
            case CAR_LOCATOR:
                eventTracker.trackEvent("menu", "tapped", "menu_car_locator");
                showFragment(menuEntry.getType());
                break;
            case SEND_DESTINATION:
                eventTracker.trackEvent("menu", "tapped", "menu_send_to_car");
                showFragment(menuEntry.getType());
                break;
            case DASHBOARD:
                eventTracker.trackEvent("menu", "tapped", "menu_dashboard");
                showFragment(menuEntry.getType());
                break;
            case ERS:
                eventTracker.trackEvent("menu", "tapped", "menu_engine_remote_start");
                showFragment(menuEntry.getType());
                break;
            case DRIVING_JOURNAL:
                eventTracker.trackEvent("menu", "tapped", "menu_driving_journal");
                showFragment(menuEntry.getType());
                break;
            // All four parking-climate entries share one tracking label. showFragment resolves the
            // generic PARKING_CLIMATE entry into a concrete screen.
            case PARKING_CLIMATE:
            case PARKING_CLIMATE_HEATER:
            case PARKING_CLIMATE_PRECONDITION:
            case PARKING_CLIMATE_CLIMATE_CALENDAR:
                eventTracker.trackEvent("menu", "tapped", "menu_parking_climate");
                showFragment(menuEntry.getType());
                break;
            case DOORS_LOCKS:
                eventTracker.trackEvent("menu", "tapped", "menu_doors_and_locks");
                showFragment(menuEntry.getType());
                break;
            case ROADSIDE_ASSISTANCE:
                eventTracker.trackEvent("menu", "tapped", "menu_roadside_assistance");
                showFragment(menuEntry.getType());
                break;
            case WARNINGS:
                eventTracker.trackEvent("menu", "tapped", "menu_warnings");
                showFragment(menuEntry.getType());
                break;
            case SUPPORT:
                eventTracker.trackEvent("menu", "tapped", "menu_support_link");
                openSupportLink();
                break;
            default:
                // Entry types without a case of their own open their screen without recording a
                // tracking event.
                showFragment(menuEntry.getType());
                break;
        }

        // Reached after every entry except END_DEMO, including the settings and support entries
        // that show no fragment.
        drawerLayout.i(menuLayout);
    }

    private void openSettings() {
        Intent intent = new Intent(this, SettingsActivity.class);
        // Settings always opens on the overview. The key matches the one SettingsActivity reads,
        // and that activity finishes if the key is missing.
        intent.putExtra("se.evtanor.vcc.ui.activities.SettingsView", SettingsViewType.OVERVIEW);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_swap_in, R.anim.activity_swap_out);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop, so the presenter runs only while the activity is started; here it
        // stops before the superclass does.
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics.log(className, "UserAction onCreate");
        // Menu entries and presenter data are rebuilt on every resume, not only at creation.
        menuPresenter.reload();
        menuAdapter.notifyDataSetChanged();
        presenter.refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        analytics.log(className, "UserAction onPause");
    }

    @Override
    public void onBackPressed() {
        analytics.log(className, "UserAction onBackPressed");
        // The first branch depends only on the drawer at the start edge; all screen navigation
        // happens in the else branch.
        if (drawerLayout.f(Gravity.START)) {
            drawerLayout.e(Gravity.START);
        } else {
            // Get the current fragment and check if it is SendToCarFragment.
            Fragment fragment = getFragmentManager().findFragmentById(R.id.content_frame);
            // While a send-to-car screen reports a search as available, back leaves the screen
            // unchanged; otherwise it returns to the cards view.
            if (fragment instanceof SendToCarFragment) {
                // return to the cards view unless the send to car fragment reports a search
                if (!((SendToCarFragment) fragment).isSearchAvailable()) {
                    showFragment(FragmentType.CARDS_VIEW);
                }
            } else if (!(fragment instanceof CardsFragment)) {
                showFragment(FragmentType.CARDS_VIEW);
            } else if (presenter.shouldReturnToStart()) {
                Intent intent = new Intent(this, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else {
                // Any exception thrown by the default back handling is caught, and the activity is
                // finished instead.
                try {
                    super.onBackPressed();
                } catch (Exception e) {
                    finish();
                }
            }
            drawerToggle.a(true);
        }
    }

    /**
     * Shows fragment according to FragmentType.
     *
     * @param type The FragmentType.
     */
    public void showFragment(FragmentType type) {

        // The original type is still needed after resolution: the gas-station check and the menu
        // highlight below both read type rather than resolvedType.
        FragmentType resolvedType = resolveFragmentType(type);

        Fragment fragment = null;
        FragmentManager fragmentManager = getFragmentManager();

        switch (resolvedType) {
            // Settings opens as a separate activity, so fragment stays null and the content frame
            // is left unchanged.
            case SETTINGS:
                openSettings();
                break;
            case CARDS_VIEW:
                fragment = CardsFragment.newInstance();
                statusFragment.setStatusType(StatusType.Cards);
                break;
            case BATTERY:
                fragment = BatteryFragment.newInstance();
                statusFragment.setStatusType(StatusType.Battery);
                break;
            case CAR_LOCATOR:
                fragment = CarLocatorFragment.newInstance();
                statusFragment.setStatusType(StatusType.Map);
                break;
            case SEND_DESTINATION:
                // The original type is checked here because resolution has already turned
                // SEND_TO_DESTINATION_GAS_STATION into SEND_DESTINATION; only that request starts
                // a gas-station search.
                if (type == FragmentType.SEND_TO_DESTINATION_GAS_STATION) {
                    fragment = SendToCarHereFragment.forAction(SendToCarFragment.Action.SEARCH_FOR_GAS_STATIONS);
                } else if (RegionUtils.getRegion() == RegionType.China) {
                    fragment = SendToCarChinaFragment.newInstance();
                } else {
                    fragment = SendToCarHereFragment.newInstance();
                }
                statusFragment.setStatusType(StatusType.Map);
                break;
            case DASHBOARD:
                fragment = DashboardFragment.newInstance();
                statusFragment.setStatusType(StatusType.Dashboard);
                break;
            case ERS:
                fragment = RemoteStartFragment.newInstance();
                statusFragment.setStatusType(StatusType.RemoteStart);
                break;
            case DRIVING_JOURNAL:
                // When the journal is inactive, a dialog is shown and fragment stays null, so the
                // current screen remains; confirming the dialog routes to settings through
                // showFragment.
                if (!presenter.isValleVelActive()) {
                    dialogHelper.showDialog(R.string.hub_journal_inactive_header, R.string.hub_journal_inactive_tip, R.string.menu_settings, R.string.global_cancel_button, this, new DialogHelper.DialogListener() {
                        @Override
                        public void onDialogDismiss(DialogInterface dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onDialogConfirm(DialogInterface dialog) {
                            dialog.dismiss();
                            showFragment(FragmentType.SETTINGS);
                        }
                    });
                } else {
                    fragment = ValleVelFragment.newInstance();
                    statusFragment.setStatusType(StatusType.ValleVel);
                }
                break;

            case PARKING_CLIMATE_HEATER:
            case PARKING_CLIMATE_PRECONDITION:
                fragment = BasicClimateControlFragment.newInstance();
                statusFragment.setStatusType(StatusType.ParkingClimate);
                break;
            case PARKING_CLIMATE_CLIMATE_CALENDAR:
                fragment = ClimateCalendarFragment.newInstance();
                statusFragment.setStatusType(StatusType.ParkingClimate);
                break;
            case DOORS_LOCKS:
                fragment = DoorsAndLocksFragment.newInstance();
                statusFragment.setStatusType(StatusType.DoorsAndLocks);
                break;
            case ROADSIDE_ASSISTANCE:
                fragment = RoadsideAssistanceFragment.newInstance();
                statusFragment.setStatusType(StatusType.RoadsideAssistance);
                break;
            case WARNINGS:
                fragment = WarningsFragment.newInstance();
                statusFragment.setStatusType(StatusType.Warnings);
                break;
            case FEEDBACK:
                fragment = FeedbackFragment.newInstance();
                statusFragment.setStatusType(StatusType.None);
                break;
            case WEAR_DEMO:
                fragment = WearDemoFragment.newInstance();
                statusFragment.setStatusType(StatusType.None);
                break;
            default:
                // Only types with no case above reach this point. When assertions are disabled,
                // fragment stays null and nothing is committed.
                assert false : "Invalid fragment type";
        }

        if (fragment != null) {
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out).replace(R.id.content_frame, fragment).commit();
        }

        // For PARKING_CLIMATE the concrete row is highlighted. For example, with a climate
        // calendar the row for PARKING_CLIMATE_CLIMATE_CALENDAR is selected; every other type uses
        // its own, unresolved value.
        if (type == FragmentType.PARKING_CLIMATE) {
            menuAdapter.setSelectedPosition(menuPresenter.getPosition(resolvedType));
        } else {
            menuAdapter.setSelectedPosition(menuPresenter.getPosition(type));
        }
    }

    /**
     * Maps generic types to concrete screens. PARKING_CLIMATE becomes the climate calendar when
     * one exists, else preconditioning when available, else the heater. The gas-station request
     * becomes SEND_DESTINATION, and any other type is returned unchanged.
     */
    private FragmentType resolveFragmentType(FragmentType type) {
        if (type == FragmentType.PARKING_CLIMATE) {
            if (presenter.hasClimateCalendar()) {
                type = FragmentType.PARKING_CLIMATE_CLIMATE_CALENDAR;
            } else if (presenter.hasPreconditioning()) {
                type = FragmentType.PARKING_CLIMATE_PRECONDITION;
            } else {
                type = FragmentType.PARKING_CLIMATE_HEATER;
            }
        } else if (type == FragmentType.SEND_TO_DESTINATION_GAS_STATION) {
            type = FragmentType.SEND_DESTINATION;
        }
        return type;
    }

    /**
     * Shows a confirmation dialog and, once confirmed, fetches the support link and opens it.
     */
    private void openSupportLink() {
        // Logged when the entry is tapped, before the user has confirmed the dialog.
        analytics.log(className, "UserAction onSupportLinkClicked");
        dialogHelper.showDialog(R.string.settings_support_button_title, R.string.settings_dialog_external_text, R.string.global_dialog_continue, R.string.global_cancel_button, this, new DialogHelper.DialogListener() {

            @Override
            public void onDialogDismiss(DialogInterface dialog) {
                dialog.dismiss();
            }

            @Override
            public void onDialogConfirm(DialogInterface dialog) {
                // The link is fetched only after confirmation. On success the returned string is
                // parsed as a URI and opened with an ACTION_VIEW intent; on error nothing happens.
                presenter.fetchSupportLink(new ResultCallback<String>() {

                    @Override
                    public void onSuccess(String result) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(result));
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Exception ex) {
                        // errors are ignored
                    }
                });
            }
        });
    }
}
