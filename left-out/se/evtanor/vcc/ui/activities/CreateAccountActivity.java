/*
 * Shows the account-creation fragment under a toolbar with a back icon, and closes on the home
 * item or the back key. The fragment is added only when content_frame is empty, so recreating the
 * activity keeps the restored fragment instead of adding a second one.
 */
package se.evtanor.vcc.ui.activities;

import se.evtanor.vcc.R;

import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;

import se.evtanor.vcc.R;
import se.evtanor.vcc.ui.fragments.preLogin.createAccount.CreateAccountFragment;

public class CreateAccountActivity extends android.support.v7.app.AppCompatActivity {

    final private String className = this.getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_for_fragment_with_toolbar);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        a(toolbar);
        g().a(R.drawable.ic_list_action_back);
        
        // Get the fragment manager
        FragmentManager fm = getFragmentManager();

        if (fm.findFragmentById(R.id.content_frame) == null) {

            CreateAccountFragment fragment =  CreateAccountFragment.newInstance();
            
            fm.beginTransaction().add(R.id.content_frame, fragment).commit();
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

        // Home finishes the activity and then still passes the item to the superclass, returning
        // its result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean retVal = false;

        // The menu key is swallowed and back closes the activity; all other keys return false
        // without the superclass handler.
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

    /**
     * Always returns true so the back case can report the key as consumed.
     */
    private boolean finishActivity() {

        finish();
        return true;
    }
}
