/*
 * Declares the orchestrator contract for retailer selection and the fragment that renders it.
 * RetailerSelectionView takes lifecycle callbacks plus RetailerSelectionAction events, and
 * RetailerSelectionView2 passes that orchestrator and the current view data into the Compose
 * screen inside the app theme.
 */
package com.galrebex.service.booking.ui.views.retailerselection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.service.booking.ui.views.EventHandler
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.service.booking.ui.views.retailerselection.compose.RetailerSelectionScreen

interface RetailerSelectionView : LifecycleScreen, EventHandler<RetailerSelectionAction> {

    /**
     * These annotations let a lifecycle observer call each method when the matching lifecycle
     * event fires.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion exists so extension functions can be called on the interface name
     * itself.
     */
    companion object
}

class RetailerSelectionView2 : BaseToolbarFragment<RetailerSelectionView, RetailerSelectionContract.RetailerSelectionViewData>() {

    @Composable
    override fun ComposeView(orchestrator: RetailerSelectionView, viewData: RetailerSelectionContract.RetailerSelectionViewData) {
        VolvoAppTheme {
            RetailerSelectionScreen(orchestrator, viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Running after the base refresh means this screen always ends with the loader hidden.
        loader.setVisible(false)
    }
}
