/*
 * Picks a fragment from the WearViewType extra of the launching intent and replaces the content
 * frame with it, using the start screen when the extra is missing or not a WearViewType.
 */
package se.evtanor.vcc.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import se.evtanor.vcc.R
import se.evtanor.vcc.activities.fragments.DashboardFragment
import se.evtanor.vcc.activities.fragments.LockFragment
import se.evtanor.vcc.activities.fragments.StartFragment
import se.evtanor.vcc.activities.fragments.WTwoActionButtonFragment

class WTwoActionButtonActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)

        val listModeSerializable = intent.getSerializableExtra("se.evtanor.vcc.activities.WStartActivity")
        val viewType = listModeSerializable as? WearViewType ?: WearViewType.Start

        // With run, the transaction is the implicit receiver of the replace and commit calls
        // below.
        supportFragmentManager.beginTransaction().run {
            when (viewType) {
                WearViewType.Start -> StartFragment()
                WearViewType.Lock -> LockFragment().newInstance()
                WearViewType.FlashAndHonk -> LockFragment().newInstance()
                WearViewType.FlashAndOrHonk -> WTwoActionButtonFragment().newInstance()
                WearViewType.ParkingClimate -> WTwoActionButtonFragment().newInstance()
                WearViewType.Dashboard -> DashboardFragment().newInstance()
                // Loading maps to null here, so no replace happens and the let block never
                // commits.
                WearViewType.Loading -> null
                else -> StartFragment()
            }.apply {
                if (this != null) {
                    // replace removes any fragment restored after recreation before inserting the
                    // new one, so the frame never holds two.
                    replace(R.id.activity_generic_framelayout_content_frame, this as Fragment)
                }
            }?.let {
                commit()
            }
        }
    }

}
