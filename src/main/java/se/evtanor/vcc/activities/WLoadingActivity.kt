/*
 * Shows one fragment picked from the WearViewType carried in the launching intent, and falls back
 * to the loading screen when the extra is missing or is not a WearViewType.
 */
package se.evtanor.vcc.activities

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import se.evtanor.vcc.R
import se.evtanor.vcc.activities.fragments.DashboardFragment
import se.evtanor.vcc.activities.fragments.LockFragment
import se.evtanor.vcc.activities.fragments.StartFragment
import se.evtanor.vcc.activities.fragments.WLoadingFragment
import se.evtanor.vcc.activities.fragments.WTwoActionButtonFragment

class WLoadingActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)

        val listModeSerializable = intent.getSerializableExtra("se.evtanor.vcc.activities.WStartActivity")
        val viewType = listModeSerializable as? WearViewType ?: WearViewType.Loading

        val transaction = supportFragmentManager.beginTransaction()

        // For example, an intent without the extra resolves to Loading and shows WLoadingFragment,
        // and any value not listed falls back to StartFragment.
        when (viewType) {
            WearViewType.Start -> StartFragment()
            WearViewType.Lock -> LockFragment().newInstance()
            WearViewType.FlashAndHonk -> LockFragment().newInstance()
            WearViewType.FlashAndOrHonk -> WTwoActionButtonFragment().newInstance()
            WearViewType.ParkingClimate -> WTwoActionButtonFragment().newInstance()
            WearViewType.Dashboard -> DashboardFragment().newInstance()
            WearViewType.Loading -> WLoadingFragment().newInstance()
            else -> StartFragment()
        }.apply {
            // The fragment is added only on a fresh start, because after recreation the
            // FragmentManager restores the earlier fragment and adding again would stack a second
            // copy.
            if (this != null && savedInstanceState == null) {
                transaction.add(R.id.activity_generic_framelayout_content_frame, this)
            }
        }?.let {
            // The commit runs whenever the chosen value is non-null, including after recreation,
            // when the transaction holds no add.
            transaction.commit()
        }
    }

}
