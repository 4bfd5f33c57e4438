/*
 * Hosts one of three battery screens, chosen by a view type in the launching intent: an add
 * screen, or an editor opened for a new or an existing entry. The content fragment is tagged with
 * CURRENT_FRAGMENT_TYPE so onKeyDown can look it up again. It is created only when the container
 * is empty, so a recreated activity reuses the restored one. Back first leaves the add screen's
 * edit mode if it is on, and only a second back closes the activity.
 */
package se.evtanor.vcc.ui.activities;

import se.evtanor.vcc.R;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;

import se.evtanor.vcc.R;
import se.evtanor.vcc.ui.fragments.postLogin.battery.BatteryViewType;
import se.evtanor.vcc.ui.fragments.postLogin.battery.add.BatteryFragment;
import se.evtanor.vcc.ui.fragments.postLogin.battery.editor.BatteryEditorFragment;

public class BatteryActivity extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_fragment_with_toolbar);
        
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);
        g().a(R.drawable.ic_list_action_back);
        g().a(true);
        g().b(true);

        BatteryViewType viewType = (BatteryViewType) getIntent().getSerializableExtra("se.evtanor.vcc.ui.activities.BatteryView");

        if (viewType == null) {

            finish();
        }
        else {

            // Get the fragment manager
            FragmentManager fm = getFragmentManager();

            Fragment fragment = fm.findFragmentById(R.id.content_frame);
            if (fragment == null) {

                fragment = null;
                switch (viewType) {

                    case ADD:
                        fragment = BatteryFragment.newInstance();
                        break;

                    case NEW:
                        // NEW passes true and EDIT passes false to the same editor factory.
                        fragment = BatteryEditorFragment.newInstance(true);
                        break;
                        
                    case EDIT:
                        fragment = BatteryEditorFragment.newInstance(false);
                        break;

                    default:
                        assert (false) : "Fragment doesn't exist";
                }

                if (fragment != null) {

                    // The tag is what lets the back handling find this fragment; without it every
                    // back press would close the activity.
                    fm.beginTransaction().add(R.id.content_frame, fragment, CURRENT_FRAGMENT_TYPE).commit();
                }
            }
        }
    }

    static private final String CURRENT_FRAGMENT_TYPE = "BatteryActivity.CurrentFragment";
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean retVal = false;

        switch (keyCode) {

            case KeyEvent.KEYCODE_MENU:

                retVal = true;
                break;

            case KeyEvent.KEYCODE_BACK:
                
                // The lookup returns null if no fragment carries the tag, and the instanceof test
                // below is then false, so the activity finishes.
                Fragment fragment = getFragmentManager().findFragmentByTag(CURRENT_FRAGMENT_TYPE);
                if(fragment instanceof BatteryFragment){
                    
                    BatteryFragment batteryFgm = (BatteryFragment) fragment;
                    // Example: in edit mode one back press only turns edit mode off and returns
                    // true, and the next press finishes.
                    if(batteryFgm.isInEditMode()){
                        
                        batteryFgm.setEditMode(false);
                        retVal = true;
                    }
                    else {
                        
                        retVal = finishActivity();
                    }
                }
                else {
                    
                    retVal = finishActivity();
                }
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
