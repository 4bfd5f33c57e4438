/*
 * Shows the feedback confirmation screen and closes its host activity when the done button is
 * tapped or, failing that, about two seconds after the view is created. The pending timer is
 * cancelled when the view is destroyed.
 */
package se.evtanor.vcc.ui.fragments.postlogin.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.BaseFragment

class FeedbackConfirmationFragment : BaseFragment(), View.OnClickListener {
    @JvmField
    val placeholder = ""

    /**
     * Holds the delayed auto-close coroutine so onDestroyView can cancel it. It is null before the
     * view is created and after it is destroyed.
     */
    private var autoCloseJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_feedback_confirmation, container, false)

        val termsAndConditions: TextView = rootView.findViewById(R.id.done_button)
        termsAndConditions.setOnClickListener(this)

        // Close the screen automatically after a short delay
        autoCloseJob = GlobalScope.launch {
            delay(2000)
            activity?.finish()
        }

        return rootView
    }

    override fun onClick(v: View?) {
        activity?.finish()
    }

    override fun onDestroyView() {
        // Cancelling here keeps the delayed finish from running once the view is gone.
        autoCloseJob?.cancel()
        autoCloseJob = null
        super.onDestroyView()
    }

}
