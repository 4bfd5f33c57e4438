/*
 * Shows an intro screen for one VIN. The fragment inflates its binding, hides the toolbar back
 * indicator and shows an error dialog each time the view data's errorEvent emits. The VIN travels
 * in the arguments Bundle: newInstance writes it and getVin reads it back.
 */
package se.evtanor.vcc.ui.fragments.postlogin.nonconnectedintro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galrebex.presentation.mvpvm.VocMvpFragment

import databinding.NonConnectedIntroBinding

import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.postlogin.addcar.showErrorDialog

class NonConnectedIntroView : VocMvpFragment<NonConnectedIntroViewPresenter, NonConnectedIntroViewData>(
    viewModelClass = NonConnectedIntroViewData::class
) {

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = NonConnectedIntroBinding.inflate(layoutInflater, container, false)

    /**
     * Calls super first so the base toolbar setup runs, then changes only the back indicator,
     * setting it to hidden.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        toolbarManager.setBackIndicatorVisible(false)
    }

    private fun setupObservables() {
        // The observer is tied to viewLifecycleOwner rather than to the fragment, so it follows
        // the view's lifecycle.
        viewData.errorEvent.observe(viewLifecycleOwner) {
            showUnknownError()
        }
    }

    private fun showUnknownError() {
        val context = requireContext()

        context.showErrorDialog(
            titleRef = R.string.addCar_unknown_error_title,
            textRef = R.string.addCar_unknown_error_text,
            closeButtonRef = R.string.addCar_unknown_error_action2,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered after super.onViewCreated, at a point where viewLifecycleOwner
        // already exists.
        setupObservables()
    }

    companion object {
        private const val VIN_ARGUMENT_KEY = "vin"

        /**
         * Stores the VIN under the "vin" key; the Koin module reads it back through getVin to
         * build the presenter.
         */
        fun newInstance(vin: String): NonConnectedIntroView =
            NonConnectedIntroView().apply {
                arguments = Bundle().apply {
                    putString(VIN_ARGUMENT_KEY, vin)
                }
            }

        /**
         * A null Bundle and a missing key both end in IllegalArgumentException, so callers never
         * receive null.
         */
        fun getVin(arguments: Bundle?): String = arguments?.getString(VIN_ARGUMENT_KEY)
            ?: throw IllegalArgumentException("RenewSubscriptionView without vin")
    }
}
