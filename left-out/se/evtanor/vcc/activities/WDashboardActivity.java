/*
 * Picks a fragment from the StartMode extra and adds it to the content frame of the activity_start
 * layout, using Start mode when the extra is absent.
 */
package se.evtanor.vcc.activities;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

import se.evtanor.vcc.R;
import se.evtanor.vcc.activities.fragments.DashboardFragment;
import se.evtanor.vcc.activities.fragments.LockFragment;
import se.evtanor.vcc.activities.fragments.RemoteControlFragment;
import se.evtanor.vcc.activities.fragments.StartFragment;

/**
 * Shows the fragment for the start mode passed in the intent.
 */
public class WDashboardActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);

		final FragmentManager fragmentManager = getFragmentManager(); 

		// The extra's key is WStartActivity's fully qualified class name, so the sender must store
		// the mode under that same key.
		StartMode flavor = (StartMode)getIntent().getSerializableExtra(WStartActivity.class.getName());
		
		if (flavor == null)
		{
			flavor = StartMode.Start;
		}

		Fragment fragment = null;
		
		switch (flavor)
		{
			case Loading:
				// No fragment is shown while loading
			break;
	  
		case Dashboard:
			fragment = new DashboardFragment().createFragment();
			break;
	
		case Lock:
			fragment = new LockFragment().createFragment();
			break;
	  
		// ParkingClimate and FlashAndHonk both show the remote control fragment.
		case ParkingClimate:
			fragment = new RemoteControlFragment().createFragment();
			break;
	  
		case FlashAndHonk:
			fragment = new RemoteControlFragment().createFragment();
			break;
	
		default:
			new StartFragment();
			fragment = StartFragment.createFragment();
			break;
		}
	  
		// Adds only on first creation; after a configuration change the framework restores the
		// existing fragment, so adding again would stack a duplicate. Loading leaves fragment
		// null, so nothing is added.
		if (fragment != null && savedInstanceState == null)
		{
			fragmentManager.beginTransaction().add(R.id.activity_generic_framelayout_content_frame, fragment).commit();
		}
	}
}
