package se.evtanor.vcc.ui.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galrebex.koin.KoinActivity
import nonconnectedcar.NonConnectedCarFragmentFactory
import se.evtanor.vcc.ui.fragments.postlogin.carmanagement.NonConnectedCarData

class ModalActivity : KoinActivity(), AppointmentNavigation {
    lateinit var fragment: Fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shared)
        // Only REMOVE_NON_CONNECTED_VEHICLE_SUCCESS is handled; any other or missing key throws
        // and crashes the activity.
        when (intent.getSerializableExtra("FRAGMENT_KEY")) {
            FragmentType.REMOVE_NON_CONNECTED_VEHICLE_SUCCESS -> {
                val nonConnectedCarData =
                    intent.getParcelableExtra<NonConnectedCarData>("NON_CONNECTED_CAR_DATA")!!
                fragment =
                    NonConnectedCarFragmentFactory.create(nonConnectedCarData)
            }
            else -> error("Fragment not available.")
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    companion object {
        enum class FragmentType {
            REMOVE_NON_CONNECTED_VEHICLE_SUCCESS
        }
    }
}
