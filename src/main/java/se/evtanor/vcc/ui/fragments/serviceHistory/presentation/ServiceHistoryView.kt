package se.evtanor.vcc.ui.fragments.serviceHistory.presentation

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

/**
 * Service history view can be initiated with a Vehicle Identification Number (VIN) and it'll
 * display a list of services related to this VIN.
 *
 * The view layer only renders the view data, whereas the logic is taken
 * care of in the [ServiceHistoryOrchestrator].
 * @see ServiceHistoryOrchestrator
 * @see ServiceHistoryContract
 *
 * The composable [ServiceHistoryScreen] is responsible for Displaying the view
 *
 * A new instance is created with [newInstance], which stores the vin in the arguments bundle;
 * [vinFromArguments] reads it back from that bundle.
 */
internal class ServiceHistoryView :
  BaseToolbarFragment<ServiceHistoryOrchestrator, ServiceHistoryContract.ServiceHistoryViewData>() {

  /**
   * The view only renders viewData here, and the orchestrator parameter is not used.
   */
  @Composable
  override fun ComposeView(orchestrator: ServiceHistoryOrchestrator, viewData: ServiceHistoryContract.ServiceHistoryViewData) {
    VolvoAppTheme {
      ServiceHistoryComposeView(viewData)
    }
  }

  companion object {

    /**
     * Creates a new instance of [ServiceHistoryView] with given [vin].
     *
     * For more info about parsing data, see [vinFromArguments]
     */
    fun newInstance(
      vin: Vin
    ) =
      ServiceHistoryView().apply {
        // Fragment arguments are kept when Android recreates the fragment, so the vin survives
        // recreation.
        arguments = Bundle().apply {
          // The key must match the one read in vinFromArguments.
          putString("VIN", vin.value)
        }
      }

    /**
     * This throws if the "VIN" entry is missing, for example when the fragment was not created
     * through newInstance.
     */
    internal fun vinFromArguments(arguments: Bundle) = Vin(arguments.getString("VIN")!!)

  }
}
