/*
 * Shows the login fragment under a toolbar with an empty title and a back icon. The fragment is
 * created only when content_frame holds nothing, so a recreated activity reuses the one restored
 * by the fragment manager. The home item and the back key both close the activity, and the menu
 * key is consumed without effect.
 */
package se.evtanor.vcc.ui.activities;

import se.evtanor.vcc.R;

import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;

import se.evtanor.vcc.R;
import se.evtanor.vcc.ui.fragments.preLogin.login.LoginFragment;

public class LoginActivity extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_for_fragment_with_toolbar);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setTitle("");
        
        a(toolbar);
        
        g().a(R.drawable.ic_list_action_back);

        // Get the fragment manager
        FragmentManager fm = getFragmentManager();

        if (fm.findFragmentById(R.id.content_frame) == null) {

            LoginFragment fragment =  LoginFragment.newInstance();
            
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

        // The superclass still receives the home item after finish and decides the return value.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean retVal = false;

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
     * Finishes unconditionally and returns true, which onKeyDown passes on as handled.
     */
    private boolean finishActivity() {

        finish();
        return true;
    }
}
