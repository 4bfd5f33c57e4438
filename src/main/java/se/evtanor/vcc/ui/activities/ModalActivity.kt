/*
 * Reads a FragmentType from the intent's FRAGMENT_KEY extra, builds the matching fragment and
 * shows it in the shared container; the activity finishes when onFragmentClose is called through
 * OnFragmentCloseListener.
 */
package se.evtanor.vcc.ui.activities

import se.evtanor.vcc.R

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galrebex.koin.KoinActivity
import se.evtanor.vcc.ui.fragments.postlogin.carmanagement.NonConnectedCarData
import se.evtanor.vcc.ui.fragments.postlogin.carmanagement.removenonconnectedcarsuccess.RemoveNonConnectedCarSuccessView

class ModalActivity : KoinActivity(), OnFragmentCloseListener {
    lateinit var fragment: Fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shared)
        // Only REMOVE_NON_CONNECTED_VEHICLE_SUCCESS is handled; AIRCLEANING_ABOUT, any other value
        // or a missing extra throws IllegalStateException, so fragment is always set before the
        // transaction runs.
        when (intent.getSerializableExtra("FRAGMENT_KEY")) {
            FragmentType.REMOVE_NON_CONNECTED_VEHICLE_SUCCESS -> {
                // The success view needs the car data; without this extra the !! throws in
                // onCreate.
                val nonConnectedCarData =
                    intent.getParcelableExtra<NonConnectedCarData>("NON_CONNECTED_CAR_DATA")!!
                fragment =
                    RemoveNonConnectedCarSuccessView.newInstance(nonConnectedCarData)
            }
            else -> error("Fragment not available.")
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    override fun onFragmentClose() = finish()

    companion object {
        enum class FragmentType {
            REMOVE_NON_CONNECTED_VEHICLE_SUCCESS,
            AIRCLEANING_ABOUT
        }
    }
}
