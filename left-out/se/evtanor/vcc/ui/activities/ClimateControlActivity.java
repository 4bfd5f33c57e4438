/*
 * Hosts one of three climate screens (a basic timer, a calendar timer editor or comfort settings),
 * chosen by a view type in the launching intent, above a status fragment in its own container.
 * Each container is filled only when the fragment manager has nothing in it, so after recreation
 * the restored fragments stay and no duplicates are added. A missing view type closes the activity
 * at once. The home item and the back key both close it through finishActivity, and the menu key
 * is consumed.
 */
package se.evtanor.vcc.ui.activities;

import se.evtanor.vcc.R;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;

import se.evtanor.vcc.R;
import se.evtanor.vcc.ui.fragments.postLogin.climateControl.ClimateControlViewType;
import se.evtanor.vcc.ui.fragments.postLogin.climateControl.basicTimer.BasicTimerFragment;
import se.evtanor.vcc.ui.fragments.postLogin.climateControl.calendarTimer.ClimateCalendarTimerFragment;
import se.evtanor.vcc.ui.fragments.postLogin.climateControl.comfortSettings.ComfortSettingsFragment;
import se.evtanor.vcc.ui.fragments.status.StatusFragment;

public class ClimateControlActivity extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_fragment_with_toolbar);
        
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);
        g().a(R.drawable.ic_list_action_back);
        g().a(true);
        g().b(true);

        ClimateControlViewType viewType = (ClimateControlViewType) getIntent().getSerializableExtra(
                "se.evtanor.vcc.ui.activities.ClimateControlView");

        // The null check must come before the switch, because switching on a null enum reference
        // throws NullPointerException.
        if (viewType == null) {

            finish();
        }
        else {

            // Get the fragment manager
            FragmentManager fm = getFragmentManager();

            Fragment fragment = fm.findFragmentById(R.id.content_frame);
            if(fragment == null) {
                
                fragment = null;
                
                switch(viewType) {
                    
                    case SET_BASIC_TIMER:
                        fragment = BasicTimerFragment.newInstance();
                        break;

                    case EDIT_CLIMATE_CALENDAR_TIMER:
                        fragment = ClimateCalendarTimerFragment.newInstance();
                        break;
                        
                    case COMFORT_SETTINGS:
                        fragment = ComfortSettingsFragment.newInstance();
                        break;
                        
                    // An unknown type leaves fragment null when the assert does not throw, so no
                    // content transaction is committed.
                    default:
                        assert (false) : "Fragment doesn't exist";
                }
                
                if(fragment != null) {
                    
                    fm.beginTransaction().add(R.id.content_frame, fragment).commit();
                }
            }
            
            Fragment statusFragment = fm.findFragmentById(R.id.status_frame);
            // Calling replace on an empty status_frame simply inserts the new StatusFragment.
            if (statusFragment == null) {

                statusFragment = StatusFragment.newInstance();
                fm.beginTransaction().replace(R.id.status_frame, statusFragment).commit();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                finishActivity();
                break;

            default:
                break;
        }

        // After finishing on home, the superclass still gets the item and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean retVal = false;

        // Returning true for the menu key keeps it from reaching default handling; other keys
        // return false without calling the superclass.
        switch (keyCode) {

            case KeyEvent.KEYCODE_MENU:

                retVal = true;
                break;

            case KeyEvent.KEYCODE_BACK:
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
}
