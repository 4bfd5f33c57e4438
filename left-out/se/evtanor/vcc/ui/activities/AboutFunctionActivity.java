/*
 * Shows one explanatory screen, chosen by a view type passed in the launching intent, under a
 * toolbar with a back icon, plus a status fragment in a second container. onCreate picks the
 * content fragment from the type and adds fragments only to empty containers, so a recreated
 * activity keeps the fragments the manager restored instead of stacking copies. The toolbar's home
 * item and the hardware back key both end the activity through finishActivity, and the menu key is
 * swallowed.
 */
package se.evtanor.vcc.ui.activities;

import se.evtanor.vcc.R;

import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;

import se.evtanor.vcc.R;
import se.evtanor.vcc.ui.fragments.BaseFragment;
import se.evtanor.vcc.ui.fragments.about.AboutViewType;
import se.evtanor.vcc.ui.fragments.about.ErsFragment;
import se.evtanor.vcc.ui.fragments.about.WarningsFragment;
import se.evtanor.vcc.ui.fragments.status.StatusFragment;

public class AboutFunctionActivity extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_fragment_with_toolbar);
        
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);
        g().a(R.drawable.ic_list_action_back);
        g().a(true);
        g().b(true);

        AboutViewType viewType = (AboutViewType) getIntent().getSerializableExtra("se.evtanor.vcc.ui.activities.AboutFunctionView");

        // Without a view type there is nothing to show, so the activity closes; the else branch
        // keeps the rest of setup from running after finish.
        if (viewType == null) {

            finish();
        }
        else {

            // Get the fragment manager
            FragmentManager fm = getFragmentManager();

            if (fm.findFragmentById(R.id.content_frame) == null) {

                BaseFragment fragment = null;
                switch (viewType) {

                    case ERS:
                        fragment = ErsFragment.newInstance();
                        break;
                    
                    case WARNINGS:
                        fragment = WarningsFragment.newInstance();
                    break;

                    // Any other type leaves fragment null when the assert does not throw, and the
                    // check below then skips the transaction.
                    default:
                        assert (false) : "Fragment doesn't exist";
                }

                if (fragment != null) {

                    fm.beginTransaction().add(R.id.content_frame, fragment).commit();
                }
            }
            
            if (fm.findFragmentById(R.id.status_frame) == null) {

                StatusFragment statusFragment = StatusFragment.newInstance();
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

        // The home case still falls through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean retVal = false;

        // Menu and back are reported as handled; every other key returns false without reaching
        // the superclass handler.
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
