/*
 * Hosts one of three Flic button screens inside content_frame under a toolbar, chosen from the
 * FLIC_VIEW_TYPE intent extra. onCreate reads the extras, falls back to the button list when the
 * type is missing, and adds the fragment only when the frame is still empty. The hardware back
 * key, onBackPressed and the toolbar home item all end in handleBackNavigation, which finishes the
 * activity, although the home item first lets a BackNavigationFragment in the frame handle it.
 * visibleFragment is the state these share: onCreate sets it to NONE, and after that only
 * setVisibleFragment changes it.
 */
package se.evtanor.vcc.ui.activities;

import se.evtanor.vcc.R;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.ui.fragments.postlogin.flic.FlicFragmentType;
import se.evtanor.vcc.ui.fragments.postlogin.flic.FlicModels.FlicButtonClickType;
import se.evtanor.vcc.ui.fragments.postlogin.flic.FlicModels.VisibleFlicFragments;

import shared.core.app.ui.fragments.postlogin.base.BackNavigationFragment;
import shared.core.app.ui.fragments.postlogin.flic.buttonlist.FlicButtonListFragment;
import shared.core.app.ui.fragments.postlogin.flic.selectaction.FlicSelectActionFragment;
import shared.core.app.ui.fragments.postlogin.flic.selectcaraction.FlicSelectCarActionFragment;
import shared.core.app.util.drawable.IronmarkDrawableFactory;
import shared.core.app.util.logging.Logger;

public class FlicActivity extends AppCompatActivity {

    /**
     * Tag for Logger calls; getSimpleName gives the runtime class name, so a subclass logs under
     * its own name.
     */
    public final String logTag = this.getClass().getSimpleName();

    /**
     * Read by the switch in handleBackNavigation, so it must not be null there: switching on a
     * null enum throws NullPointerException.
     */
    public VisibleFlicFragments visibleFragment;

    /**
     * Every listed value finishes the activity and applies the pull_in_left/push_out_right
     * animation pair. The result is always true, so onKeyDown reports the back key as consumed.
     */
    public final boolean handleBackNavigation() {
        switch (this.visibleFragment) {
            case FLIC_CAR_VIEW:
                finish();
                overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                break;
            case FLIC_BUTTON_VIEW:
                finish();
                overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                break;
            case FLIC_SETUP_VIEW:
            case NONE:
                finish();
                overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                break;
            default:
                break;
        }
        return true;
    }

    public void setVisibleFragment(VisibleFlicFragments fragment) {
        this.visibleFragment = fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only a FlicButtonListFragment shown in content_frame gets the result; with any other
        // fragment, or none, the default handling runs.
        Fragment targetFragment = fragmentManager.findFragmentById(R.id.content_frame);
        if (targetFragment != null && targetFragment instanceof FlicButtonListFragment) {
            targetFragment.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        handleBackNavigation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // UI theming (must be set before call to parent method onCreate)
        this.setTheme(BaseApplication.instance.getThemeResId());

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_for_fragment_with_toolbar);

        // Set up toolbar without a page title
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        IronmarkDrawableFactory drawableFactory = new IronmarkDrawableFactory(this);
        Drawable drawable = drawableFactory.createDrawable(R.drawable.ironmark_toolbar_appname);
        getSupportActionBar().z(drawable);

        getSupportActionBar().u(true);
        getSupportActionBar().A(true);

        this.visibleFragment = VisibleFlicFragments.NONE;

        // If the intent exists but lacks a key, getStringExtra returns null, so flicId can reach
        // the fragment as null rather than as an empty string.
        String flicId = "";
        String vin = "";
        FlicFragmentType fliclkev = null;
        FlicButtonClickType flickClickType = null;
        // Any exception here, such as a ClassCastException from an extra of another type, keeps
        // the values already read and leaves the rest at their defaults.
        try {
            fliclkev = this.getIntent() != null ? (FlicFragmentType) this.getIntent().getSerializableExtra("FLIC_VIEW_TYPE") : null;
            flicId = this.getIntent() != null ? this.getIntent().getStringExtra("se.evtanor.vcc.ui.activities.FlicActicity.Flic.Id") : "";
            vin = this.getIntent() != null ? this.getIntent().getStringExtra("SELECTED_VIN") : "";
            flickClickType = this.getIntent() != null ? (FlicButtonClickType) this.getIntent().getSerializableExtra("FLIC_CLICK_TYPE") : null;
        } catch (Exception ex) {
            // Unreadable extras are ignored
        }
        // A missing type is logged as an error but does not stop the screen from opening.
        if (fliclkev == null) {
            // show default fragment (button list)
            Logger.logError(this.logTag, new Exception("Viewtype is null"));
            fliclkev = FlicFragmentType.FLIC_BUTTON_LIST;
        }
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        Fragment frag = supportFragmentManager.findFragmentById(R.id.content_frame);
        // After recreation the fragment manager restores the previous fragment into content_frame,
        // so this check keeps a second copy from being added.
        if (frag == null) {
            // No fragment set yet
            switch (fliclkev) {
                case FLIC_BUTTON_LIST:
                    frag = FlicButtonListFragment.newInstance();
                    break;
                case FLIC_SELECT_CAR_ACTION:
                    frag = FlicSelectCarActionFragment.newInstance(flicId, flickClickType);
                    break;
                case FLIC_SELECT_ACTION:
                    frag = FlicSelectActionFragment.newInstance(flicId);
                    break;
                // Not reached with the three current enum values; if it were, frag would stay null
                // and nothing would be added.
                default:
                    break;
            }
            if (frag != null) {
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                fragmentTransaction.b(R.id.content_frame, frag);
                fragmentTransaction.j();
                this.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // MENU is swallowed with no action; keys other than MENU and BACK return false without
        // calling super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                return true;
            case KeyEvent.KEYCODE_BACK:
                return this.handleBackNavigation();
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                FragmentManager supportFragmentManager = this.getSupportFragmentManager();
                Fragment frag = supportFragmentManager.findFragmentById(R.id.content_frame);
                // The fragment's own onHomePressed decides, and its return value is passed on;
                // only when no such fragment is shown does the activity finish itself.
                if (frag != null && frag instanceof BackNavigationFragment) {
                    return ((BackNavigationFragment) frag).onHomePressed();
                }
                return this.handleBackNavigation();
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
