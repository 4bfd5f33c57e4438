/*
 * Hosts the steps of vehicle pairing, showing one fragment chosen by a PairingStep passed in the
 * launch intent (STEP1 when absent). Back, up and key presses are routed by that step: early steps
 * either finish with a slide-out or, when the account has no sessions, ask through a confirm
 * dialog whether to abort. STEP3's up action either asks the same question or goes on to
 * SelectCarActivity, depending on the session count. Aborting signs out when a session is
 * selected; otherwise it resets the user and restarts StartActivity in a cleared task.
 */
package se.evtanor.vcc.ui.activities;

import se.evtanor.vcc.R;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.events.SignOutType;
import se.evtanor.vcc.managers.AccountManager;
import se.evtanor.vcc.ui.fragments.dialogs.DialogCallback;
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialog;
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData;
import se.evtanor.vcc.ui.fragments.disconnectAccounts.DisconnectedAccountsFragmentFactory;
import se.evtanor.vcc.ui.fragments.disconnectAccounts.DisconnectedAccountsFragmentType;
import se.evtanor.vcc.ui.fragments.postLogin.manageCars.ManageVehiclesViewType;
import se.evtanor.vcc.ui.fragments.preLogin.pairingAccount.PairingStep;
import se.evtanor.vcc.ui.fragments.preLogin.pairingAccount.interrupter.PairingInterrupterFragment;
import se.evtanor.vcc.ui.fragments.preLogin.pairingAccount.incomplete.IncompletePairingFragment;
import se.evtanor.vcc.ui.fragments.preLogin.pairingAccount.step1.PairingStep1Fragment;
import se.evtanor.vcc.ui.fragments.preLogin.pairingAccount.step2.PairingStep2Fragment;
import se.evtanor.vcc.ui.fragments.preLogin.pairingAccount.pairingStep3.PairingStep3Fragment;

public class PairingActivity extends AppCompatActivity {

    /**
     * Application account manager, read once in onCreate. Each use except abortPairing checks it
     * for null first.
     */
    private AccountManager sessionManager;
    private Fragment currentFragment = null;
    /**
     * Set once in onCreate and read by every navigation handler to decide what back or up does.
     */
    private PairingStep pairingStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_for_fragment_with_toolbar);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setTitle("");

        a(toolbar);

        g().a(R.drawable.ic_actionbar_close);

        sessionManager = BaseApplication.application.getAccountManager();

        // The step arrives as a serializable extra, and a missing one falls back to STEP1.
        pairingStep = (PairingStep) getIntent().getSerializableExtra("se.evtanor.vcc.ui.activities.CreateAccountStep");

        if (pairingStep == null) {
            pairingStep = PairingStep.STEP1;
        }

        FragmentManager fm = getFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.content_frame);
        // A fragment is added only when the container is empty. After recreation the restored
        // fragment is kept and currentFragment stays null.
        if (fragment == null) {

            switch (pairingStep) {
                case INCOMPLETE:
                    g().b(true);
                    g().c(true);
                    currentFragment = IncompletePairingFragment.newInstance();
                    break;
                case STEP1:
                    currentFragment = PairingStep1Fragment.newInstance();
                    break;
                case STEP2:
                    currentFragment = PairingStep2Fragment.newInstance();
                    break;
                case STEP3:
                    currentFragment = PairingStep3Fragment.newInstance();
                    break;
                case PAIRING_INTERRUPTER:
                    currentFragment = PairingInterrupterFragment.newInstance();
                    break;
                case DISCONNECT_OTHER:
                    currentFragment = DisconnectedAccountsFragmentFactory.newInstance(DisconnectedAccountsFragmentType.Pairing);
                    break;
                default:
                    break;
            }

            // The default branch leaves currentFragment null, so no transaction is made.
            if (currentFragment != null) {
                fm.beginTransaction().add(R.id.content_frame, currentFragment).commit();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Only STEP3 uses up-specific handling; every other step treats up like back. The
                // superclass result is returned in both cases.
                switch (pairingStep) {
                    case STEP3:
                        handleUpNavigation();
                        break;
                    default:
                        handleBackPressed();
                        break;
                }
                return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean result = false;

        // Only menu and back are handled here; every other key returns false without reaching the
        // superclass.
        switch (keyCode) {

            case KeyEvent.KEYCODE_MENU:
                // Consume!!
                result = true;
                break;
            case KeyEvent.KEYCODE_BACK:
                result = handleBackPressed();
                break;
        }

        return result;
    }

    /**
     * Returns false on every path, so callers report the back press as not consumed even when the
     * activity finishes.
     */
    private boolean handleBackPressed() {

        boolean result = false;

        switch (pairingStep) {

            case INCOMPLETE:
            case STEP1:
                // The abort dialog appears only when the session list exists and is empty. A null
                // manager or null list finishes instead.
                if (sessionManager != null && sessionManager.getSessions() != null
                        && sessionManager.getSessions().size() < 1) {
                    showAbortDialog();
                } else {
                    finish();
                    overridePendingTransition(R.anim.view_no_fade, R.anim.push_out_down);
                }


                break;
            // STEP2 finishes without the slide-out animation. STEP3, PAIRING_INTERRUPTER and
            // DISCONNECT_OTHER ignore back here.
            case STEP2:
                finish();
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * Abort confirmation for back presses; only confirming leads to abortPairing, and cancelling
     * leaves the step shown.
     */
    private void showAbortDialog() {
        ConfirmCancelDialog d = ConfirmCancelDialog.newInstance(new ConfirmCancelIntentData(getString(R.string.requirementsAddCar_abort_dialog), getString(R.string.requirementsAddCar_abort_dialog_text)));
        d.show(this.getFragmentManager(), "Dialog");
        d.setCallback(new DialogCallback() {

            @Override
            public void onConfirm() {
                abortPairing();
            }
        });
    }

    private void handleUpNavigation() {

        // Uses <= 1 where handleBackPressed uses < 1. With exactly one session, up from STEP3 asks
        // to abort, while back from STEP1 would simply finish.
        if (sessionManager != null && sessionManager.getSessions() != null
                && sessionManager.getSessions().size() <= 1) {
            ConfirmCancelDialog d = ConfirmCancelDialog.newInstance(new ConfirmCancelIntentData(getString(R.string.requirementsAddCar_abort_dialog), getString(R.string.requirementsAddCar_abort_dialog_text)));
            d.show(this.getFragmentManager(), "Dialog");
            d.setCallback(new DialogCallback() {

                @Override
                public void onConfirm() {
                    abortPairing();
                }
            });
        } else {
            // With two or more sessions, or no manager or list, it opens vehicle selection in a
            // new, cleared task.
            Intent intent = new Intent(PairingActivity.this, SelectCarActivity.class);
            intent.putExtra("se.evtanor.vcc.ui.activities.ManageVehiclesView", ManageVehiclesViewType.SELECT_VEHICLE);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        }
    }

    /**
     * Signs out when a session is selected. Otherwise it re-sets the current user and restarts
     * StartActivity in a cleared task.
     */
    private void abortPairing() {

        try {

            if (sessionManager.getSelectedSession() != null) {
                BaseApplication.application.signOut(SignOutType.NORMAL);
            } else {
                sessionManager.setUser(sessionManager.getUser());

                Intent intent = new Intent(PairingActivity.this, StartActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        } catch (Exception e) {
            sessionManager.setUser(sessionManager.getUser());

            Intent intent = new Intent(PairingActivity.this, StartActivity.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A result for request code 1 finishes this activity whatever the result code or data.
        if (requestCode == 1) {

            finish();
        }
    }

    @Override
    protected void onStop() {
        // Inform calling activity that pairing was aborted
        setResult(1);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Inform calling activity that pairing was aborted
        setResult(1);
        super.onDestroy();
    }
}
