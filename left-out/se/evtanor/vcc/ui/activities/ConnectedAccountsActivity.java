/*
 * Shows the connected-accounts fragment under a toolbar with an empty title and a back icon. It
 * keeps a reference to that fragment so that back presses and the home item are offered to the
 * fragment first, before the activity closes.
 */
package se.evtanor.vcc.ui.activities;

import se.evtanor.vcc.R;

import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;

import se.evtanor.vcc.R;
import se.evtanor.vcc.ui.fragments.connectedAccounts.ConnectedAccountsFragment;

public class ConnectedAccountsActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * This is set in onCreate, both when the fragment is created and when it is restored.
     */
    private ConnectedAccountsFragment accountsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_for_fragment_with_toolbar);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        
        a(toolbar);
        
        setTitle("");
        
        g().a(R.drawable.ic_list_action_back);
        g().a(true);
        g().b(true);
        
        // Get the fragment manager
        FragmentManager fm = getFragmentManager();

        if (fm.findFragmentById(R.id.content_frame) == null) {

            accountsFragment =  ConnectedAccountsFragment.newInstance();
            
            fm.beginTransaction().add(R.id.content_frame, accountsFragment).commit();
        } else {
            // The cast assumes the restored content is a ConnectedAccountsFragment, which holds
            // because only this onCreate puts a fragment in content_frame.
            accountsFragment = (ConnectedAccountsFragment) fm.findFragmentById(R.id.content_frame);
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

        // The fragment may handle the back action itself
        if(accountsFragment == null || !accountsFragment.handleBack()){
            
            finish();
        }

        // Returns true either way, so onKeyDown always reports back as handled.
        return true;
    }
}
