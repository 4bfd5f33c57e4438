/*
 * Shows a climate-control bottom sheet whose primary and secondary buttons report to a
 * fragment-scoped ClimateControlViewModel and then close the sheet. Display state comes from a
 * ClimateBottomSheetViewModel held in the hosting activity's view model store, so that state
 * outlives the sheet. That view model is resolved lazily on first use in onCreateView, which
 * requires the fragment to be attached to an activity by then.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.control

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.ClimateBottomSheetDialogBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import se.evtanor.vcc.R

public class ClimateBottomSheetDialog(
  private val climateOptionListener: ClimateOptionListener?,
  durationInMins: Int?,
  onlyAllowERS: Boolean,
) : BottomSheetDialogFragment() {
  private val durationInMins: Int? = durationInMins

  private val onlyAllowERS: Boolean = onlyAllowERS

  private val koinScope: Scope by fragmentScope()

  /**
   * Resolved from the fragment's own Koin scope rather than the activity's, unlike viewmodel.
   */
  private val climateControlViewModel: ClimateControlViewModel by koinScope.inject()

  // Shared with the hosting activity, created with the duration and ERS flag as parameters.
  private val viewmodel: ClimateBottomSheetViewModel by lazy {
    val scope = requireActivity().getKoinScope()
    scope.getViewModel(
      owner = {
        ViewModelOwner(scope.get<AppCompatActivity>().viewModelStore, scope.get<AppCompatActivity>())
      },
      clazz = ClimateBottomSheetViewModel::class,
      parameters = { parametersOf(durationInMins, onlyAllowERS) },
    )
  }

  private fun onPrimaryClick(it: View) {
    climateControlViewModel.onPrimaryButtonClicked(onlyAllowERS, viewmodel.isClimateActive())
    dismiss()
  }

  private fun onSecondaryClick(it: View) {
    // A null listener skips the start or stop callback, but the click is still reported and the
    // sheet is still dismissed.
    if (viewmodel.isClimateActive()) {
      climateOptionListener?.onStopClimate()
    } else {
      climateOptionListener?.onStartClimate()
    }

    climateControlViewModel.onSecondaryButtonClicked(onlyAllowERS, viewmodel.isClimateActive())
    dismiss()
  }

  public override fun getTheme(): Int {
    return R.style.BottomSheetDialogTheme
  }

  public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return BottomSheetDialog(requireContext(), getTheme())
  }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The cast throws if this layout inflates to a different binding class.
    val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_climate_bottom_sheet_dialog, container, false)
    val climateBinding = binding as ClimateBottomSheetDialogBinding
    // Set explicitly because the creation parameters only take effect when the activity's view
    // model is first created.
    viewmodel.setDurationInMins(durationInMins)
    climateBinding.setViewmodel(viewmodel)
    // Lets LiveData-backed bindings refresh while this fragment is active.
    climateBinding.lifecycleOwner = this
    climateBinding.primaryButton.setOnClickListener { onPrimaryClick(it) }
    climateBinding.secondaryButton.setOnClickListener { onSecondaryClick(it) }
    return climateBinding.root
  }

  public override fun onResume() {
    // Reported before the superclass call, on every resume.
    climateControlViewModel.onScreenResumed()
    super.onResume()
  }
}
