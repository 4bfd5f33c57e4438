/*
 * Collects a free-text note for a service booking. The layout is filled from the view model with
 * an info text, a maximum length and the note already stored. A counter follows the edit field,
 * and keyboard show and hide events are reported to analytics. The typed text is saved through
 * viewModel.saveInfo on every pause and when the footer button is pressed, which also hides the
 * keyboard and moves to the next screen.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.galrebex.uiviews.VOCButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.evtanor.vcc.servicebooking.AdditionalInformationFragmentBinding
import se.evtanor.vcc.servicebooking.Analytics
import se.evtanor.vcc.servicebooking.IdRes
import se.evtanor.vcc.servicebooking.LayoutRes
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.domain.KeyboardHelper
import se.evtanor.vcc.servicebooking.utils.bindTextCounter
import se.evtanor.vcc.servicebooking.utils.hideKeyboard
import se.evtanor.vcc.servicebooking.viewmodel.AdditionalInformationViewModel

class AdditionalInformationFragment : BaseFragment() {

    /**
     * Set in onCreateView; the safe calls below simply skip their work while it is null.
     */
    private var binding: AdditionalInformationFragmentBinding? = null

    private val viewModel: AdditionalInformationViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.binding = DataBindingUtil.inflate(
            inflater, LayoutRes.service_booking_fragment_additional_information, container,
            false
        )

        this.binding?.run {

            infoText = viewModel.getInfoText()
            maxLength = viewModel.getMaxLength()

            // Fills the field with the note already held in the booking data, so returning to this
            // screen shows the earlier text.
            initialInfo = viewModel.getBookingData().additionalInformation.value

        }

        return this.binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The clicked view is passed on so onFooterButtonClick can hand it to hideKeyboard.
        requireView().findViewById<VOCButton>(IdRes.service_booking_widget_footer_button).setOnClickListener {
            onFooterButtonClick(it)
        }

        this.binding?.root?.run {
            KeyboardHelper(this, this@AdditionalInformationFragment.lifecycle) { visible ->
                if (visible) {
                    Analytics.trackAction(
                        analytics,
                        Tracker.AdditionalInformationAction.KEYBOARD_SHOWN
                    )
                } else {
                    Analytics.trackAction(
                        analytics,
                        Tracker.AdditionalInformationAction.KEYBOARD_DISMISSED
                    )
                }
            }
        }

        // Links the edit field to its counter label and reports each change to the view model.
        bindTextCounter(
            requireView().findViewById(IdRes.service_booking_services_edt_info),
            requireView().findViewById(IdRes.service_booking_services_txt_counter),
            viewModel::onTextCounterChanged
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
    }

    override fun onPause() {
        super.onPause()

        // Saving here keeps the typed text even when the user leaves without pressing the footer
        // button.
        saveAdditionalInfo()
    }

    /**
     * The note is saved before navigateForward, so the stored value is already updated when the
     * next screen runs.
     */
    private fun onFooterButtonClick(view: View) {
        hideKeyboard(view)
        saveAdditionalInfo()
        navigateForward()
    }

    private fun saveAdditionalInfo() {
        // Reads the text straight from the widget rather than through the binding.
        val info = requireView().findViewById<EditText>(IdRes.service_booking_services_edt_info).run {
            this.text.toString()
        }

        viewModel.saveInfo(info)
    }

    companion object {

        /**
         * @return A instance of AdditionalInformationFragment
         */
        fun newInstance(): AdditionalInformationFragment =
            AdditionalInformationFragment().apply {
                // Stores this screen's name in the arguments through createArguments.
                arguments =
                    createArguments(ScreenNames.ADDITIONAL_INFORMATION.value)
            }
    }
}
