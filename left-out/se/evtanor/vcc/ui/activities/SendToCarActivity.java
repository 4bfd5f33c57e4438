/*
 * Shows the send-to-car fragment in content_frame and a status fragment in status_frame, under a
 * toolbar with a back icon. Each container is filled only when empty, so after recreation the
 * fragments restored by the manager remain and none are duplicated. The home item and the back key
 * both close the activity, and the menu key is consumed.
 */
package se.evtanor.vcc.ui.activities;

import se.evtanor.vcc.R;

import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;

import se.evtanor.vcc.R;
import se.evtanor.vcc.ui.fragments.postLogin.sendToCar.main.SendToCarFragment2;
import se.evtanor.vcc.ui.fragments.status.StatusFragment;

public class SendToCarActivity extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_for_fragment_with_toolbar);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);
        g().a(R.drawable.ic_list_action_back);
        g().a(true);
        g().b(true);

        // Get the fragment manager
        FragmentManager fm = getFragmentManager();

        if (fm.findFragmentById(R.id.content_frame) == null) {

            SendToCarFragment2 fragment = SendToCarFragment2.newInstance();

            fm.beginTransaction().add(R.id.content_frame, fragment).commit();
        }

        // This is checked separately from content_frame, so each container is filled on its own
        // whenever it is found empty.
        if (fm.findFragmentById(R.id.status_frame) == null) {

            StatusFragment statusFragment = StatusFragment.newInstance();
            fm.beginTransaction().replace(R.id.status_frame, statusFragment).commit();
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

        return super.onOptionsItemSelected(item);
    }

    /**
     * Back returns true after finishing, menu returns true with no action, and any other key
     * returns false without calling the superclass.
     */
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

    private boolean finishActivity() {

        finish();
        return true;
    }
}
