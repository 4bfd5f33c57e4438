/*
 * Hosts a single settings screen, chosen by the SettingsViewType passed in the launching intent,
 * in the content frame under a toolbar, with a StatusFragment in a separate status frame. On
 * creation it reads the extra. If the extra is missing, the activity finishes at once. Otherwise
 * it commits the matching fragment, but only when the content frame is empty. The toolbar home
 * button and the hardware back key share one rule: a DiagnosticsFragment is asked to step back
 * within itself, and any other screen closes the activity.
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
import se.evtanor.vcc.ui.fragments.postLogin.diagnostic.DiagnosticsFragment;
import se.evtanor.vcc.ui.fragments.postLogin.settings.SettingsViewType;
import se.evtanor.vcc.ui.fragments.postLogin.settings.wear.AndroidWearSettingsFragment;
import se.evtanor.vcc.ui.fragments.postLogin.settings.valleVel.ValleVelSettingsFragment;
import se.evtanor.vcc.ui.fragments.postLogin.settings.ownership.EndOwnershipFragment;
import se.evtanor.vcc.ui.fragments.postLogin.settings.account.ManageAccountFragment;
import se.evtanor.vcc.ui.fragments.postLogin.settings.notifications.NotificationsSettingsFragment;
import se.evtanor.vcc.ui.fragments.postLogin.settings.overview.OverviewFragment;
import se.evtanor.vcc.ui.fragments.postLogin.settings.technicalInformation.TechnicalInformationFragment;
import se.evtanor.vcc.ui.fragments.postLogin.settings.terms.TermsAndConditionsFragment;
import se.evtanor.vcc.ui.fragments.status.StatusFragment;

public class SettingsActivity extends android.support.v7.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_fragment_with_toolbar);
        // Set a Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);
        setTitle("");
        g().a(R.drawable.ic_list_action_back);
        g().a(true);
        g().b(true);
        FragmentManager fragmentManager = getFragmentManager();
        // The content frame is checked first so that a fragment the manager already holds, as
        // after re-creation, is kept instead of being replaced by a new one.
        Fragment newFragment = fragmentManager.findFragmentById(R.id.content_frame);
        if (newFragment == null) {
            // The key must match the one NavigationActivity.openSettings uses when it starts this
            // activity, and that caller always passes OVERVIEW.
            SettingsViewType view = (SettingsViewType) getIntent().getSerializableExtra("se.evtanor.vcc.ui.activities.SettingsView");
            if (view == null) {
                // Without a view type there is nothing to show, so the activity closes, and the
                // return also skips the status-frame setup below.
                finish();
                return;
            }
            switch (view) {
                case OVERVIEW:
                    newFragment = OverviewFragment.newInstance();
                    break;
                case ANDROD_WEAR:
                    newFragment = AndroidWearSettingsFragment.newInstance();
                    break;
                case NOTIFICATIONS:
                    newFragment = NotificationsSettingsFragment.newInstance();
                    break;
                case DRIVING_JOURNAL_SETTING:
                    newFragment = ValleVelSettingsFragment.newInstance();
                    break;
                case TERMS_AND_CONDITIONS:
                    newFragment = TermsAndConditionsFragment.newInstance();
                    break;
                case MANAGE_ACCOUNT:
                    newFragment = ManageAccountFragment.newInstance();
                    break;
                case DIAGNOSTICS:
                    newFragment = DiagnosticsFragment.newInstance();
                    break;
                case TECHNICAL_INFORMATION:
                    newFragment = TechnicalInformationFragment.newInstance();
                    break;
                case END_MY_OWNERSHIP:
                    newFragment = EndOwnershipFragment.newInstance();
                    break;
                default:
                    // This is reached only for a view type with no case above. When assertions are
                    // disabled newFragment stays null, so the guard below commits nothing.
                    assert false: "Fragment doesn't exist";
                    break;
            }
            if (newFragment != null) {
                fragmentManager.beginTransaction().replace(R.id.content_frame, newFragment).commit();
            }
        }
        // The status frame is filled on its own, independently of the content frame, so a status
        // fragment that is already present is reused rather than replaced.
        if (fragmentManager.findFragmentById(R.id.status_frame) == null) {
            StatusFragment statusFragment = StatusFragment.newInstance();
            fragmentManager.beginTransaction().replace(R.id.status_frame, statusFragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Fragment fragment = getFragmentManager().findFragmentById(R.id.content_frame);
                // A DiagnosticsFragment decides for itself whether the up press is handled, and
                // its result is returned unchanged; any other screen finishes the activity.
                if (fragment instanceof DiagnosticsFragment) {
                    return ((DiagnosticsFragment) fragment).navigateBack();
                } else {
                    return closeActivity();
                }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU: {
                // the menu key is consumed without action
                return true;
            }
            case KeyEvent.KEYCODE_BACK: {
                Fragment fragment = getFragmentManager().findFragmentById(R.id.content_frame);
                // Unlike the toolbar path, the back key is always reported as consumed for a
                // DiagnosticsFragment, whatever navigateBack returns.
                if (fragment instanceof DiagnosticsFragment) {
                    ((DiagnosticsFragment) fragment).navigateBack();
                    return true;
                } else {
                    return closeActivity();
                }
            }
        }
        // Keys other than menu and back are reported as not handled, and they are not passed on to
        // the superclass implementation.
        return false;
    }

    /**
     * Shared by the toolbar and back-key exits; returning true marks the triggering event as
     * consumed.
     */
    private boolean closeActivity() {
        finish();
        return true;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
