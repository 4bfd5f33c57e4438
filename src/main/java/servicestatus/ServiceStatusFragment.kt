package servicestatus

import androidx.fragment.app.Fragment

/**
 * The service-status slot of the car-sharing screen. The activity hands it nothing, so it shows
 * nothing of its own; service call progress is reported through FeedbackManager.
 */
class ServiceStatusFragment : Fragment() {
    companion object {
        fun newInstance() = ServiceStatusFragment()
    }
}
