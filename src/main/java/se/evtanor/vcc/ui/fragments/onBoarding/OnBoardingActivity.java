/*
 * Toolbar-less host screen that shows a PermissionRequestFragment for the permission type passed
 * in the launching intent; a back press simply finishes it.
 */
package se.evtanor.vcc.ui.fragments.onBoarding;

import se.evtanor.vcc.R;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import se.evtanor.vcc.R;
import se.evtanor.vcc.utils.OnBoardingUtil;

public class OnBoardingActivity extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate but before setContentView, so the layout below is inflated with
        // this theme.
        setTheme(R.style.Theme_VOC_Standard);
        setContentView(R.layout.activity_for_fragment_without_toolbar);
        // The intent's extras must be non-null and hold an OnBoardingUtil.PermissionType under
        // "ON_BOARDING_PERMISSION". The fragment is built on every create, even when it is not
        // added.
        Fragment permissionRequestFragment = PermissionRequestFragment.newInstance((OnBoardingUtil.PermissionType)getIntent().getExtras().getSerializable("ON_BOARDING_PERMISSION"));
        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, permissionRequestFragment, "").commit();
        }

    }
}
