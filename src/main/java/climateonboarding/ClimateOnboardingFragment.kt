package climateonboarding

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import se.evtanor.vcc.R

/**
 * The climate onboarding page shown once from the climate tab: a title, an explanation and a
 * button that closes the onboarding.
 */
class ClimateOnboardingFragment : Fragment(R.layout.fragment_climate_onboarding) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.climate_onboarding_button).setOnClickListener {
            requireActivity().finish()
        }
    }
}
