/*
 * Fragment for the renew subscription screen. It inflates its binding and hides the loading
 * indicator on every toolbar refresh. It also shows an alert dialog for each connected event from
 * the view data.
 */
package nonconnected

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.charge.binding.ChargeDetailsBinding
import se.evtanor.vcc.R
import com.galrebex.presentation.mvpvm.VocLoadingFragment
import ui.support.showAlertDialog

class RenewSubscriptionView : VocLoadingFragment<RenewSubscriptionPresenter, RenewSubscriptionViewData>(RenewSubscriptionViewData::class) {

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing here, with the view lifecycle owner, ends the observation when the view is
        // destroyed, so recreated views don't stack observers.
        observeConnected()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        loadingState.setVisible(false)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ChargeDetailsBinding.inflate(layoutInflater, container, false)
    }

    private fun observeConnected() {
        // Every emitted value shows the error dialog, whatever it holds.
        viewData.connectedEvent().observe(viewLifecycleOwner) { showErrorDialog() }
    }

    fun showErrorDialog() {
        requireContext().showAlertDialog(
            R.string.charge_remote_locked_alert_title,
            R.string.charge_remote_locked_alert_message,
            R.string.charge_remote_locked_alert_option)
    }

    companion object {
        /**
         * Returns the "vin" string from the arguments; null arguments or a missing or null value
         * throw IllegalArgumentException.
         */
        fun getVin(args: Bundle?): String {
            return args?.getString("vin") ?: throw IllegalArgumentException("RenewSubscriptionView without vin")
        }
    }
}
