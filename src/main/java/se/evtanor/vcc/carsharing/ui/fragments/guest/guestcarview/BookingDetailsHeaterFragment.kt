/*
 * Shows the state of a booked car's heater or climate function and lets a guest start or stop it.
 * newInstance stores the vin, market and warming type, and onCreateView needs all three.
 * onCreateView builds the view model with the vin and this fragment as its HeaterView, then asks
 * it to refresh and calls updateUi when the refresh finishes. updateUi copies the view model's
 * status text, start status, warning text and warning state into the views. A button tap goes to
 * onClick, which chooses start or stop from the current start status and heater or climate from
 * the warming type, logging an analytics event either way.
 */
package se.evtanor.vcc.carsharing.ui.fragments.guest.guestcarview

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.getKoin

import se.evtanor.vcc.R
import se.evtanor.vcc.carsharing.analytics.AnalyticsEventFactory
import se.evtanor.vcc.carsharing.analytics.AnalyticsTracker
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker
import se.evtanor.vcc.carsharing.api.models.SolvezaStatus
import se.evtanor.vcc.carsharing.CarSharingManager
import app.resources.ThemeAttrResolver
import androidx.core.content.ContextCompat as ContextHelper
import navigation.FragmentUtils
import resources.StringResources as ResourceUtils

/**
 * As the HeaterView, this fragment is what the view model calls back through updateUi,
 * setStartStopEnabled and onHeaterError.
 */
internal class BookingDetailsHeaterFragment : Fragment(), View.OnClickListener, HeaterView {
    private lateinit var viewModel: BookingDetailsHeaterViewModel

    private lateinit var rootView: View
    private lateinit var heaterStatusTextView: TextView
    private lateinit var heaterWarningLayout: View
    private lateinit var heaterWarningStatus: TextView
    private lateinit var heaterWarningImage: ImageView

    /**
     * vin, warmerType and vehicleMarket are written only by newInstance, so they must be set
     * before onCreateView reads them.
     */
    private lateinit var vin: String
    private lateinit var warmerType: VehicleWarmingType
    private lateinit var vehicleMarket: String
    private lateinit var heaterStartStopButton: TextView
    private lateinit var heaterSupportLink: TextView

    /**
     * Both services come from Koin on first use, and SYNCHRONIZED lets only one thread run each
     * initializer.
     */
    private val tracker: AnalyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { this.getKoin().get<AnalyticsTracker>() }
    private val carSharingService: CarSharingManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { this.getKoin().get<CarSharingManager>() }

    /**
     * The numeric code is sent as text inside the event, and any operation other than START_HEATER
     * is logged as a stop error.
     */
    override fun onHeaterError(operation: BookingDetailsHeaterViewModel.Operation, code: Int) {
        if (operation === BookingDetailsHeaterViewModel.Operation.START_HEATER) {
            AnalyticsEventFactory.track(tracker, CarSharingTracker.GuestActiveBookingView.ERROR_START_HEATER.event(code.toString()))
        } else {
            AnalyticsEventFactory.track(tracker, CarSharingTracker.GuestActiveBookingView.ERROR_STOP_HEATER.event(code.toString()))
        }
    }

    /**
     * The market value is compared exactly with "US"; any other value, even an empty one, is put
     * into the path of the second address.
     */
    private fun getSupportUrl(languageCode: String): String {
        if (languageCode == "US") {
            return "http://helpdesk.example/app/answers/detail/a_id/9945/~/parking-climate"
        } else {
            return "https://support.example/$languageCode/Pages/article.aspx?article=43d4dba8bc6ecf9ec0a80151364bb06a"
        }
    }


    /**
     * Runs from onViewCreated and again from the refresh callback, so it has to read the view
     * model's current values each time.
     */
    override fun updateUi() {
        heaterStatusTextView.text = viewModel.statusText

        heaterWarningImage.setImageDrawable(context?.getDrawable(R.drawable.menu_warnings))

        // UNKNOWN and OFF both show the start label and any other status shows stop, which matches
        // the branches in onClick so the label and the action agree.
        if (viewModel.startStatus2 === SolvezaStatus.StartStatusEnum.UNKNOWN) {
            heaterStartStopButton.text = ResourceUtils.getLocalizedString(R.string.solveza_start)
        } else if (viewModel.startStatus2 === SolvezaStatus.StartStatusEnum.OFF) {
            heaterStartStopButton.text = ResourceUtils.getLocalizedString(R.string.solveza_start)
        } else {
            heaterStartStopButton.text = ResourceUtils.getLocalizedString(R.string.solveza_stop)
        }
        heaterWarningStatus.text = viewModel.warningText
        // The warning block is hidden only for NONE and shown for every other warning value.
        if (viewModel.startWarning2 === SolvezaStatus.StartWarningEnum.NONE) {
            heaterWarningLayout!!.visibility = View.GONE
        } else {
            heaterWarningLayout!!.visibility = View.VISIBLE
        }
    }

    override fun setStartStopEnabled(enabled: Boolean) {
        this.heaterStartStopButton!!.isEnabled = enabled
    }

    /**
     * The button is disabled first, even when the id does not match, and nothing in this method
     * turns it back on.
     */
    override fun onClick(view: View?) {
        setStartStopEnabled(false)

        if (view != null && view.getId() == R.id.fragment_carsharing_heater_textview_start_stop_button) {
            if (viewModel.startStatus2 === SolvezaStatus.StartStatusEnum.UNKNOWN || viewModel.startStatus2 === SolvezaStatus.StartStatusEnum.OFF) { // Start
                AnalyticsEventFactory.track(tracker, CarSharingTracker.GuestActiveBookingView.TAP_START_HEATER.event())
                // When warmerType is neither Heater nor Climate, only the tap event is logged and
                // no command is sent.
                if (warmerType === VehicleWarmingType.Heater) {
                    viewModel.handleHeaterStart()
                } else if (warmerType === VehicleWarmingType.Climate) {
                    viewModel.handleClimateStart()
                }
            } else { // Stop
                AnalyticsEventFactory.track(tracker, CarSharingTracker.GuestActiveBookingView.TAP_STOP_HEATER.event())
                if (warmerType === VehicleWarmingType.Heater) {
                    viewModel.handleHeaterStop()
                } else if (warmerType === VehicleWarmingType.Climate) {
                    viewModel.handleClimateStop()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_carsharing_close, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the view this method
        // returns.
        rootView = LayoutInflater.from(context).inflate(R.layout.fragment_carsharing_heater, container, false)

        heaterStatusTextView = rootView.findViewById(R.id.fragment_carsharing_heater_textview_status_subtitle)
        heaterStartStopButton = rootView.findViewById(R.id.fragment_carsharing_heater_textview_start_stop_button)

        // Placeholder text that stays until the first refresh calls updateUi.
        heaterStatusTextView.text = ResourceUtils.getLocalizedString(R.string.carSharing_status_unknown)

        heaterWarningLayout = rootView.findViewById(R.id.fragment_carsharing_heater_framelayout_warning)
        heaterWarningStatus = rootView.findViewById(R.id.view_component_carsharing_warning_textview)
        heaterWarningImage = rootView.findViewById(R.id.view_component_carsharing_warning_imageview)

        // The warning stays hidden until updateUi sees a warning other than NONE.
        heaterWarningLayout!!.visibility = View.GONE

        context?.let { it ->
            heaterWarningStatus.setTextColor(ContextHelper.getColor(it, ThemeAttrResolver.resolveAttributeId(it, R.attr.color_normal_text)))
        }

        heaterSupportLink = rootView.findViewById(R.id.fragment_carsharing_heater_textview_support_link)
        // The link text is localized and wrapped in an anchor, and LinkMovementMethod makes the
        // parsed link respond to taps.
        val content = "<a href=\"" + getSupportUrl(vehicleMarket) + "\">" + ResourceUtils.getLocalizedString(R.string.carSharing_about_this_function) + "</a>"
        heaterSupportLink.movementMethod = LinkMovementMethod.getInstance()

        // On API 24 and above the mode flag is passed; older versions use the one-argument
        // overload, whose deprecation warning is suppressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            heaterSupportLink.text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            heaterSupportLink.text = Html.fromHtml(content)
        }

        // viewModel has to be assigned here because onViewCreated calls updateUi, which reads it.
        viewModel = BookingDetailsHeaterViewModel(vin, this, carSharingService)
        viewModel.refreshStatus { updateUi() }

        heaterStartStopButton.setOnClickListener(this)

        // Without this, onCreateOptionsMenu would not run and the close item would not appear.
        setHasOptionsMenu(true)

        return rootView
    }

    /**
     * Close pops the back stack when a fragment manager is found, and the super result is returned
     * in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_close_button) {
            FragmentUtils.getFragmentManager(this)?.popBackStack()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        updateUi()
    }

    companion object {
        /**
         * Writes the three values straight into the new fragment's fields before it is shown.
         */
        fun newInstance(vin: String, vehicleMarket: String, warmerType: VehicleWarmingType): BookingDetailsHeaterFragment {
            val fragment = BookingDetailsHeaterFragment()

            fragment.vin = vin
            fragment.vehicleMarket = vehicleMarket
            fragment.warmerType = warmerType

            return fragment
        }
    }
}
