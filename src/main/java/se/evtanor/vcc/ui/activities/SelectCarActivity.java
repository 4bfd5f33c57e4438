/*
 * Shows the car-selection fragment in one of three modes, taken from a ManageVehiclesViewType
 * launch extra, and finishes at once when the extra is missing. A status fragment is placed in its
 * own frame beside the selection fragment. Back and home go through handleBack: the SELECT_VEHICLE
 * mode keeps the user on the screen, and the other modes close with a slide-out animation.
 */
package se.evtanor.vcc.ui.activities;

import se.evtanor.vcc.R;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.plugins.voctheme.ThemeUtils;
import se.evtanor.vcc.ui.fragments.postLogin.manageCars.ManageVehiclesViewType;
import se.evtanor.vcc.ui.fragments.postLogin.manageCars.selectCar.SelectCarFragment;
import se.evtanor.vcc.ui.fragments.postLogin.manageCars.selectCar.SelectCarFragmentType;
import se.evtanor.vcc.ui.fragments.status.bar.StatusFragment;

public class SelectCarActivity extends AppCompatActivity {

    /**
     * Set only when onCreate creates the selection fragment. It stays null when a restored
     * fragment already fills the frame, and handleBack then returns false.
     */
    private ManageVehiclesViewType viewType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and setContentView so the chosen theme is in effect when
        // the layout inflates.
        setTheme(BaseApplication.application.getThemeResId());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_fragment_with_toolbar);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);

        setTitle("");
        // Show Up button
        Drawable d = android.support.v4.content.ContextCompat.getDrawable(this, R.drawable.ic_list_action_back);
        // SRC_IN replaces the icon's colours with the theme's active-icon colour while keeping its
        // shape.
        d.setColorFilter(android.support.v4.content.ContextCompat.getColor(this, ThemeUtils.resolveAttribute(this, R.attr.color_active_icon)), PorterDuff.Mode.SRC_IN);
        g().a(d);
        g().b(true);
        g().c(true);

        FragmentManager fm = getFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.content_frame);
        if (fragment == null) {

            viewType = (ManageVehiclesViewType) getIntent().getSerializableExtra("se.evtanor.vcc.ui.activities.ManageVehiclesView");

            // A missing extra finishes and returns before the status fragment is added.
            if (viewType == null) {
                finish();
                return;
            }

            Fragment selectCarFragment = null;

            // Each view type maps to a fragment type; CONNECTED_CARS maps to CONNECTED_VEHICLES.
            // Any other value leaves the fragment null, and no transaction runs.
            switch (viewType) {
                case SELECT_VEHICLE:
                    selectCarFragment = SelectCarFragment.newInstance(SelectCarFragmentType.SELECT_VEHICLE);
                    g().b(false);
                    g().c(false);
                    break;
                case SWITCH_VEHICLE:
                    g().a(R.drawable.ic_actionbar_close);
                    selectCarFragment = SelectCarFragment.newInstance(SelectCarFragmentType.SWITCH_VEHICLE);
                    break;
                case CONNECTED_CARS:
                    g().a(R.drawable.ic_actionbar_close);
                    selectCarFragment = SelectCarFragment.newInstance(SelectCarFragmentType.CONNECTED_VEHICLES);
                    break;
            }

            if (selectCarFragment != null) {
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // fade_in is used for both the enter and the exit animation.
                fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_in);
                fragmentTransaction.replace(R.id.content_frame, selectCarFragment);
                fragmentTransaction.commit();
            }
        }

        // Checked apart from the content frame so the status fragment is added once and not
        // duplicated when the activity is recreated.
        if (fm.findFragmentById(R.id.status_frame) == null) {
            final StatusFragment statusFragment = StatusFragment.newInstance();
            fm.beginTransaction().replace(R.id.status_frame, statusFragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result = false;

        switch (item.getItemId()) {
            case android.R.id.home:

                result = handleBack();

                break;
            // Items other than home go to the superclass.
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean result = false;

        // Menu is consumed, back goes through handleBack, and other keys return false without the
        // superclass.
        switch (keyCode) {

            case KeyEvent.KEYCODE_MENU:
                // Consume!!
                result = true;
                break;
            case KeyEvent.KEYCODE_BACK:
                result = handleBack();
                break;
        }

        return result;
    }

    /**
     * Returns true whenever viewType is known. SELECT_VEHICLE consumes the press and stays open,
     * while the other modes finish with the slide-out animation.
     */
    private boolean handleBack() {

        boolean result = false;
        if (viewType == null) {

            result = false;
        } else {
            switch (viewType) {
                case SELECT_VEHICLE:
                    result = true;
                    break;
                default:
                    result = true;
                    finish();

                    overridePendingTransition(R.anim.view_no_fade, R.anim.push_out_down);
                    break;
            }
        }

        return result;
    }

    /**
     * Only delegates; key-down back presses are already intercepted in onKeyDown.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
