/*
 * Builds the vehicle information screen by inflating a data-bound layout fed by the view model's
 * view data, then wiring the registration number and mileage fields and the footer button once the
 * view exists. Each field hands its input to a view model check and passes the input and its
 * result to the matching change handler, using the view lifecycle scope. The footer button moves
 * on to dealer selection. onCreateView must return the root before buildScreen runs, because
 * buildScreen relies on requireView.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.galrebex.uiviews.VOCButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.VehicleInformationFragmentBinding
import se.evtanor.vcc.servicebooking.utils.withEditText
import se.evtanor.vcc.servicebooking.viewmodel.VehicleInformationViewModel

class VehicleInformationFragment : BaseFragment() {
    companion object {
        /**
         * Use this instead of the constructor so the arguments carrying this screen's name are
         * always set.
         */
        fun newInstance() = VehicleInformationFragment().apply {
            arguments = BaseFragment.screenArguments(ScreenNames.VEHICLE_INFORMATION_FRAGMENT.value)
        }
    }

    /**
     * Resolved lazily through Koin, so the view model is created on first use in onCreateView.
     */
    private val viewModel by viewModel<VehicleInformationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<VehicleInformationFragmentBinding>(
            inflater,
            R.layout.service_booking_fragment_vehicle_information,
            container,
            false
        ).apply {
            // Gives the layout its bound data from the view model.
            viewData = viewModel.viewData
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildScreen()
    }

    private fun buildScreen() {
        // Resets the base screen's loading and error state each time the view is built.
        setLoading(false)
        setErrorMessage("")

        // requireView throws IllegalStateException if called before onCreateView has returned a
        // view.
        requireView().apply {
            // Registration numbers are always entered in upper case
            findViewById<EditText>(R.id.service_booking_fragment_vehicle_information_edt_registration_number).withEditText {
                // Assigning the array replaces any filters the field already had, leaving only
                // AllCaps.
                it.filters = arrayOf(InputFilter.AllCaps())
            }

            findViewById<EditText>(R.id.service_booking_fragment_vehicle_information_edt_registration_number).withEditText {
                // The view lifecycle scope ties processing to the view, which can be destroyed
                // while the fragment stays on the back stack.
                it.validateEditTextResult { input -> viewModel.isValidRegistrationNumber(input) }
                    .processValidationResult(viewLifecycleOwner.lifecycleScope) { registrationNumber: String, isValid: Boolean ->
                        viewModel.onRegistrationNumberChanged(registrationNumber, isValid)
                    }
            }
            findViewById<EditText>(R.id.service_booking_fragment_vehicle_information_edt_mileage).withEditText {
                it.validateEditTextResult { input -> viewModel.isValidMileage(input) }
                    .processValidationResult(viewLifecycleOwner.lifecycleScope) { mileage: String, isValid: Boolean ->
                        viewModel.onMileageChanged(mileage, isValid)
                    }
            }

            findViewById<VOCButton>(R.id.service_booking_widget_footer_button).setOnClickListener { openDealerSelection() }
        }
    }

    internal fun openDealerSelection() {
        // Passes this screen's name along with the dealer selection fragment.
        navigateTo(DealerSelectionFragment.newInstance(), ScreenNames.VEHICLE_INFORMATION_FRAGMENT.value)
    }
}
