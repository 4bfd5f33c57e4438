/*
 * Hosts the info screen as a toolbar fragment that renders TormeVikInfoComposeView inside
 * VolvoAppTheme with the orchestrator and view data that BaseToolbarFragment passes in. Start and
 * stop are reported to the navigator as shown and hidden. newInstance and vinFromArguments pass a
 * Vin through the fragment arguments under the key "vin".
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.info.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.android.extensions.putVin
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.charge.calmelio.ui.agnostic.info.TormeVikInfoContract
import com.galrebex.car.charge.calmelio.ui.agnostic.info.TormeVikInfoViewOrchestrator
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

class TormeVikInfoView :
  BaseToolbarFragment<TormeVikInfoViewOrchestrator, TormeVikInfoContract.TormeVikInfoReader>() {

  @Composable
  override fun renderContent(
    orchestrator: TormeVikInfoViewOrchestrator,
    viewData: TormeVikInfoContract.TormeVikInfoReader,
  ) {
    VolvoAppTheme {
      TormeVikInfoComposeView(orchestrator, viewData)
    }
  }

  override fun onStart() {
    super.onStart()
    // navigator is nullable, so when it is absent the shown and hidden signals are skipped.
    navigator?.onShown()
  }

  override fun onStop() {
    super.onStop()
    navigator?.onHidden()
  }

  override fun refreshToolbar() {
    super.refreshToolbar()
    // Keeps the loader hidden
    loader.setLoading(false)
  }

  companion object {
    fun newInstance(vin: Vin): TormeVikInfoView {
      val fragment = TormeVikInfoView()
      val bundle = Bundle()
      bundle.putVin("vin", vin)
      fragment.arguments = bundle
      return fragment
    }

    /**
     * Reads the key that newInstance writes; a bundle without it makes error throw
     * IllegalStateException instead of building a Vin.
     */
    fun vinFromArguments(arguments: Bundle): Vin {
      val vinValue = arguments.getString("vin")
        ?: error("TormeVikInfoView should have a vin argument")
      return Vin(vinValue)
    }
  }
}
