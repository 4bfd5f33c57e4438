/*
 * Lets the user edit three boolean climate calendar options and returns them to the hosting
 * activity as its result. newInstance stores the starting settings in the fragment arguments.
 * onCreateView inflates the data-bound layout and attaches the view model. onActivityCreated then
 * pushes the argument settings into that view model and wires the done button to saveAndFinish.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.settings

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.scope.viewModel
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendarSettings
import se.evtanor.vcc.ui.fragments.hometab.koin.createModalActivityScope
import te0.FragmentClimateSettingsBinding
import org.koin.androidx.viewmodel.ViewModelOwner

class ClimateSettingsFragment : Fragment() {

    companion object {
        fun newInstance(comfortSettings: ClimateCalendarSettings): ClimateSettingsFragment {
            val fragment = ClimateSettingsFragment()
            val args = Bundle()
            args.putSerializable(BUNDLE_ARGUMENT_COMFORT_SETTINGS, comfortSettings)
            fragment.arguments = args
            return fragment
        }

        internal const val BUNDLE_ARGUMENT_COMFORT_SETTINGS = "BUNDLE_ARGUMENT_COMFORT_SETTINGS"
    }

    lateinit var binding: FragmentClimateSettingsBinding

    /**
     * The view model is kept in the hosting activity's ViewModelStore rather than the fragment's,
     * so its lifetime follows the activity.
     */
    private val _viewmodel: ClimateSettingsViewModel by createModalActivityScope(getKoin()).viewModel(owner = {
        ViewModelOwner(requireActivity().viewModelStore, requireActivity())
    })

    fun saveAndFinish() {
        val b = binding
        val returnData = Intent()
        // Builds a new settings object from the option views' checked states rather than from the
        // view model, so the result reflects exactly what is on screen.
        val settings = ClimateCalendarSettings(
            startClimateForLeaveBy = b.startClimateOption.checked,
            climatisePrecondition = b.preconditionOption.checked,
            defrostFirst = b.defrostOption.checked
        )
        returnData.putExtra(BUNDLE_ARGUMENT_COMFORT_SETTINGS, settings)
        // When the fragment is detached, activity is null, so no result is set and nothing
        // finishes.
        activity?.let {
            it.setResult(RESULT_OK, returnData)
            it.finish()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing argument or a value of another type becomes null through the safe cast, and
        // the view model then ignores it.
        arguments?.let {
            @Suppress("DEPRECATION")
            _viewmodel.updateSettings(
                    it.getSerializable(BUNDLE_ARGUMENT_COMFORT_SETTINGS) as? ClimateCalendarSettings)
        }

        binding.doneButton.setOnClickListener { saveAndFinish() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_climate_settings, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = _viewmodel

        return binding.root
    }
}
