/*
 * Declares the screen contract that an orchestrator implements, plus a fragment that hosts the
 * screen. SydeVexView2 draws SydeVexComposeView inside VolvoAppTheme, using the orchestrator and
 * view data that BaseToolbarFragment hands to ComposeView. The VIN travels in the fragment's
 * arguments Bundle under the key "VIN": createFor writes it and getVin reads it back.
 */
package com.galrebex.car.home.ui.sydevex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.car.home.ui.sydevex.layout.CarPosition
import com.galrebex.presentation.volvo.LifecycleScreen
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

interface SydeVexView : LifecycleScreen {
    fun showCarPosition(carPosition: CarPosition)
    fun showContent()
    fun showEmptyState()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty, but needed as the receiver for extension functions such as createViewOrchestrator.
     */
    companion object
}

class SydeVexView2 :
    BaseToolbarFragment<SydeVexView, SydeVexContract.SydeVexViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: SydeVexView,
        viewData: SydeVexContract.SydeVexViewData
    ) {
        VolvoAppTheme {
            SydeVexComposeView(viewData = viewData, orchestrator = orchestrator)
        }
    }

    override fun refreshToolbar() {
        // Runs first so that the two visibility calls below take precedence over whatever the base
        // refresh sets.
        super.refreshToolbar()
        // This screen is shown without the toolbar
        loader.setToolbarVisible(false)
        loader.setBackIndicatorVisible(false)
    }

    companion object {

        fun createFor(vin: String): SydeVexView2 = SydeVexView2().also {
            it.arguments = Bundle().apply {
                putString("VIN", vin)
            }
        }

        /**
         * A fragment created without createFor has no VIN argument, so this throws
         * IllegalArgumentException.
         */
        fun getVin(arguments: Bundle): String =
            arguments.getString("VIN")
                ?: throw IllegalArgumentException("Please use SydeVexView.createFor(vin: String) to create a new instance of SydeVexView")
    }
}
