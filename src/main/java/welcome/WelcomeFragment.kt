package welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import se.evtanor.vcc.R

/**
 * The UX5 pilot welcome screen that Ux5PilotWelcomeActivity hosts: the pilot welcome image, laid
 * out with the ux5_pilot_welcome dimensions.
 */
class WelcomeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_ux5_pilot_welcome, container, false)
}
