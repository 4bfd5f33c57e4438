/*
 * Registers the charge status screen as a navigation entry and builds the fragment with its launch
 * values stored in its arguments Bundle. The destination's chargeIntent is passed in the VIN slot,
 * and the eligibility state is always null on this route. Static helpers read those arguments
 * back, and each resume notifies the presenter.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.presentation.mvpvm.VocMvpFragment
import databinding.ChargeStatusLayoutBinding
import destinations.ChargeStatusDestination

fun NavGraphBuilder.addLegacyChargeStatusViewEntry() {
    // If a destination of another type reaches this lambda, the cast throws ClassCastException.
    composable(ChargeStatusDestination::class) { destination ->
        ChargeStatusView.newInstance(
            null,
            (destination as ChargeStatusDestination).chargeIntent
        )
    }
}

/**
 * The home tab's charge status screen: ChargeStatusPresenter drives ChargeStatusViewData, both
 * declared in chargeStatusViewModule for this fragment's scope.
 */
class ChargeStatusView : VocMvpFragment<ChargeStatusPresenter, ChargeStatusViewData>(ChargeStatusViewData::class) {

    companion object {
        private const val ARG_ELIGIBILITY_STATE = "BUNDLE_ARGUMENTS_ELIGIBILITY_STATE"
        private const val ARG_VIN = "BUNDLE_ARGUMENTS_VIN"

        /**
         * Either value may be null; a null VIN is stored as an absent string and later comes back
         * from getVin as "".
         */
        fun newInstance(state: FenriTixEligibilityState?, vin: String?): ChargeStatusView =
            ChargeStatusView().apply {
                // The module reads these back through getEligibilityState and getVin.
                arguments = Bundle().apply {
                    putParcelable(ARG_ELIGIBILITY_STATE, state)
                    putString(ARG_VIN, vin)
                }
            }

        /**
         * Bundle.getParcelable(String) is deprecated from API 33 in favour of the typed overload,
         * so the warning is silenced here.
         */
        @Suppress("DEPRECATION")
        fun getEligibilityState(arguments: Bundle): FenriTixEligibilityState? =
            arguments.getParcelable(ARG_ELIGIBILITY_STATE)

        /**
         * A missing or null VIN becomes an empty string, so callers never receive null.
         */
        fun getVin(arguments: Bundle): String = arguments.getString(ARG_VIN).orEmpty()
    }

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        ChargeStatusLayoutBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, not only the first display.
        presenter.onChargeStatusViewed()
    }
}
