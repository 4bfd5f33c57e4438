/*
 * Hosts one of several trip screens (the trip list, a filter, a single trip, an editor or a
 * route), chosen by a view type in the launching intent, above a status fragment in status_frame.
 * A missing type is logged and replaced by the trip list rather than closing the screen. The type
 * is kept in a field so the home item can single out SINGLE_TRIP_FROM_CARDS. In that case it
 * starts the navigation screen on the driving journal in a fresh task before this activity
 * finishes. The StatusCallbacks methods forward each call to the StatusFragment in status_frame.
 */
package se.evtanor.vcc.ui.activities;

import se.evtanor.vcc.R;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.common.logging.Logger;
import se.evtanor.vcc.events.IntentExtras;
import se.evtanor.vcc.ui.FragmentType;
import se.evtanor.vcc.ui.activities.callbacks.StatusCallbacks;
import se.evtanor.vcc.ui.activities.navigation.NavigationActivity;
import se.evtanor.vcc.ui.fragments.postLogin.valleVel.ValleVelViewType;
import se.evtanor.vcc.ui.fragments.postLogin.valleVel.edit.TripEditFragment;
import se.evtanor.vcc.ui.fragments.postLogin.valleVel.filter.TripFilterFragment;
import se.evtanor.vcc.ui.fragments.postLogin.valleVel.journal.ValleVelFragment;
import se.evtanor.vcc.ui.fragments.postLogin.valleVel.route.TripRouteFragment;
import se.evtanor.vcc.ui.fragments.postLogin.valleVel.singleTrip.SingleTripFragment;
import se.evtanor.vcc.ui.fragments.status.StatusFragment;

public class ValleVelActivity extends android.support.v7.app.AppCompatActivity implements StatusCallbacks {

    private final String className = this.getClass().getSimpleName();
    private Logger logger;
    /**
     * Read once in onCreate and consulted again by onOptionsItemSelected. It is never null after
     * onCreate, because a null extra is replaced by LIST_OF_TRIPS.
     */
    private ValleVelViewType viewType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_fragment_with_toolbar);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);
        g().a(R.drawable.ic_list_action_back);
        g().a(true);
        g().b(true);

        logger = BaseApplication.instance.getLogger();
        viewType = (ValleVelViewType) getIntent().getSerializableExtra("se.evtanor.vcc.ui.activities.ValleVelView");

        // The activity does not finish on a missing type: it records an exception through the
        // application logger and falls back to the list of trips.
        if (viewType == null) {

            logger.logException(className, new Exception("Viewtype is null"));
            viewType = ValleVelViewType.LIST_OF_TRIPS;
        }

        FragmentManager fm = getFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.content_frame);
        if (fragment == null) {

            fragment = null;

            switch (viewType) {

                case LIST_OF_TRIPS:
                    fragment = ValleVelFragment.newInstance();
                    break;

                case FILTER:
                    fragment = TripFilterFragment.newInstance();
                    break;

                // Both single-trip types show the same fragment; they differ only in what the home
                // item does afterwards.
                case SINGLE_TRIP:
                case SINGLE_TRIP_FROM_CARDS:
                    fragment = SingleTripFragment.newInstance();
                    break;

                case EDIT:
                    fragment = TripEditFragment.newInstance();
                    break;

                case TRIP_ROUTE:
                    fragment = TripRouteFragment.newInstance();
                    break;

                default:
                    assert (false) : "Fragment doesn't exist";
            }

            if (fragment != null) {

                fm.beginTransaction().add(R.id.content_frame, fragment).commit();
            }
        }

        Fragment statusFragment = fm.findFragmentById(R.id.status_frame);
        if (statusFragment == null) {

            statusFragment = StatusFragment.newInstance();
            fm.beginTransaction().replace(R.id.status_frame, statusFragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean val = false;

        switch (item.getItemId()) {

            case android.R.id.home:
                if (viewType == ValleVelViewType.SINGLE_TRIP_FROM_CARDS) {

                    Intent intent = new Intent(ValleVelActivity.this, NavigationActivity.class);
                    // NEW_TASK together with CLEAR_TASK clears the existing task before the
                    // navigation activity starts, so it becomes the task root rather than sitting
                    // above this screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra(IntentExtras.FRAGMENT_TYPE, FragmentType.DRIVING_JOURNAL);
                    startActivity(intent);

                }
                // finish runs on every home press; for SINGLE_TRIP_FROM_CARDS the navigation
                // launch above comes first.
                finishActivity();
                val = true;
                break;

            default:
                // Only items other than home reach the superclass; home is reported as handled
                // directly.
                val = super.onOptionsItemSelected(item);
        }

        return val;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean retVal = false;

        switch (keyCode) {

            case KeyEvent.KEYCODE_MENU:

                retVal = true;
                break;

            case KeyEvent.KEYCODE_BACK:
                // The back key only finishes, even for SINGLE_TRIP_FROM_CARDS, so it skips the
                // navigation launch that the home item does.
                retVal = finishActivity();
                break;

            default:
                break;
        }

        return retVal;
    }

    private boolean finishActivity() {

        finish();
        return true;
    }

    @Override
    public void updateStatus(boolean state) {

        // Relies on onCreate having placed a StatusFragment in status_frame; the cast and the call
        // assume it is present.
        StatusFragment statusFragment = (StatusFragment) getFragmentManager().findFragmentById(R.id.status_frame);
        statusFragment.updateStatus(state);
    }

    @Override
    public void showStatus(boolean progressBar, String mainText) {

        StatusFragment statusFragment = (StatusFragment) getFragmentManager().findFragmentById(R.id.status_frame);
        statusFragment.showStatus(progressBar, mainText);
    }

    @Override
    public void showStatusWithTip(boolean progressBar, String mainText, String tipText) {

        StatusFragment statusFragment = (StatusFragment) getFragmentManager().findFragmentById(R.id.status_frame);
        statusFragment.showStatusWithTip(progressBar, mainText, tipText);
    }
}
