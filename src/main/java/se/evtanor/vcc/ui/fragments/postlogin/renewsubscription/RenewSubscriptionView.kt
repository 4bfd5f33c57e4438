/*
 * Hosts a screen whose only launch inputs are a vin and a market, stored in the fragment's
 * arguments by newInstance and read back by the companion's getVin and getMarket. Those readers
 * are also called from the Koin module, which builds the view model and presenter from the same
 * bundle. At runtime the fragment inflates its binding, hides the toolbar, and once the view
 * exists it watches the view data for an unknown-error event and answers it with an error dialog.
 */
package se.evtanor.vcc.ui.fragments.postlogin.renewsubscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galrebex.presentation.mvpvm.VocMvpFragment
import databinding.RenewSubscriptionBinding
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.postlogin.addcar.showErrorDialog

internal class RenewSubscriptionView : VocMvpFragment<RenewSubscriptionPresenter, RenewSubscriptionViewModel>(RenewSubscriptionViewModel::class) {

    companion object {
        /**
         * Both values go in under private keys, so getVin and getMarket are the only ways to read
         * them back.
         */
        fun newInstance(vin: String, market: String) = RenewSubscriptionView().apply {
            arguments = Bundle().apply {
                putString(VIN, vin)
                putString(MARKET, market)
            }
        }

        /**
         * Throws when the bundle is null or has no market entry, so a fragment built without
         * newInstance fails as soon as its dependencies are created.
         */
        fun getMarket(arguments: Bundle?): String =
            arguments?.getString(MARKET) ?: throw IllegalArgumentException("RenewSubscriptionView without a market")

        fun getVin(arguments: Bundle?): String =
            arguments?.getString(VIN)
                ?: throw IllegalArgumentException("RenewSubscriptionView without vin")

        private const val MARKET = "market"
        private const val VIN = "vin"
    }

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding = RenewSubscriptionBinding.inflate(layoutInflater, container, false)

    override fun refreshToolbar() {
        super.refreshToolbar()

        // Runs after super.refreshToolbar(), so hiding the toolbar is the last toolbar change made
        // here.
        toolbarManager.setToolbarVisible(false)
    }

    private fun setupObservables() {
        with(viewData) {
            // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed
            // and re-added on the next onViewCreated.
            unknownErrorEvent.observe(viewLifecycleOwner) { showUnknownError() }
        }
    }

    private fun showUnknownError() {
        requireContext().showErrorDialog(
            R.string.addCar_unknown_error_title,
            R.string.addCar_unknown_error_text,
            R.string.addCar_unknown_error_action2,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called after super.onViewCreated, when viewLifecycleOwner is available, and again each
        // time the view is recreated.
        setupObservables()
    }
}
