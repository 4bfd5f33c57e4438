/*
 * Fragment that draws the payment profile with Compose, passing the orchestrator and state source
 * from BaseToolbarFragment to PaymentProfileComposeView inside the app theme. It reports
 * visibility to the navigator. Its companion stores the VIN in the fragment arguments and reads it
 * back.
 */
package com.galrebex.payment.ui.paymentprofile

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.payment.ui.paymentprofile.view.PaymentProfileComposeView
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class PaymentProfileView2 : BaseToolbarFragment<PaymentProfileView, PaymentProfileContract.StateSource>() {

  @Composable
  override fun ComposeView(
    orchestrator: PaymentProfileView,
    viewData: PaymentProfileContract.StateSource
  ) {
    VolvoAppTheme {
      PaymentProfileComposeView(orchestrator, viewData)
    }
  }

  override fun onPause() {
    super.onPause()
    // The navigator may be null, in which case no hide event is sent.
    navigator?.onHidden()
  }

  override fun onResume() {
    super.onResume()
    navigator?.onShown()
  }

  override fun refreshToolbar() {
    super.refreshToolbar()
    // Each toolbar refresh also clears the loader's loading indicator.
    loader.setLoading(false)
  }

  public companion object {

    /**
     * Creates a new [PaymentProfileView2] with the given VIN and previous route stored in its arguments.
     */
    public fun create(
      vin: String,
      previousRoute: String
    ): PaymentProfileView2 {
      val fragment = PaymentProfileView2()
      val bundle = Bundle()
      bundle.putString("VIN", vin)
      bundle.putString("PREVIOUS_ROUTE_KEY", previousRoute)
      fragment.arguments = bundle
      return fragment
    }

    /**
     * Reads the key written by create. A fragment made with the bare constructor lacks it and
     * triggers the exception.
     */
    public fun getVin(arguments: Bundle): String =
      arguments.getString("VIN")
        ?: throw IllegalArgumentException(
          "Missing VIN! Please use PaymentProfileView.create(vin, previousRoute)" +
            "to create a new instance of PaymentProfileView"
        )
  }
}
