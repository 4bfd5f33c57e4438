/*
 * newInstance packs the icon resource, title and message into the fragment's arguments, and
 * onCreateView reads them back to fill the layout. Keeping them in the arguments bundle rather
 * than in fields lets them survive the system recreating the fragment.
 */
package se.evtanor.vcc.carsharing.ui.fragments.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import se.evtanor.vcc.R

/**
 * Tells that a booking was cancelled: the icon, title and message the car-sharing root hands it.
 */
class CancelledBookingFragment : Fragment() {

    /**
     * These keys are shared by newInstance and onCreateView, so changing a key on one side alone
     * loses that value.
     */
    companion object {
        private const val ICON = "icon"
        private const val TITLE = "title"
        private const val MESSAGE = "message"

        fun newInstance(@DrawableRes icon: Int, title: String, message: String) = CancelledBookingFragment().apply {
            arguments = bundleOf(ICON to icon, TITLE to title, MESSAGE to message)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_car_sharing_cancelled_booking, container, false)
        // requireArguments throws IllegalStateException when the fragment has no arguments, as
        // when it was not made through newInstance.
        val arguments = requireArguments()
        view.findViewById<ImageView>(R.id.cancelled_booking_icon).setImageResource(arguments.getInt(ICON))
        // getString gives null for a missing key, which leaves the text empty.
        view.findViewById<TextView>(R.id.cancelled_booking_title).text = arguments.getString(TITLE)
        view.findViewById<TextView>(R.id.cancelled_booking_message).text = arguments.getString(MESSAGE)
        return view
    }
}
