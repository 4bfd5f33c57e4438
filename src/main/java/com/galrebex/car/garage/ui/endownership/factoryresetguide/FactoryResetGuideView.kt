/*
 * Defines the screen contract that the Compose UI calls, and the bottom-sheet fragment that hosts
 * it. The fragment receives the orchestrator, typed as FactoryResetGuideView, together with the
 * current view data. It passes both to FactoryResetGuideComposeView inside VolvoAppTheme, so UI
 * events reach the orchestrator through selectStep and the lifecycle methods.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import app.ui.theme.VolvoAppTheme

/**
 * Actions of the factory reset guide screen: step selection and lifecycle events.
 */

interface FactoryResetGuideView : LifecycleScreen {
    fun selectStep(position: Int)

    /**
     * With OnLifecycleEvent, an androidx lifecycle observer calls each of these methods on its
     * matching event once the screen is registered as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Holder object for the default factory method.
     */
    companion object
}

class FactoryResetGuideView2 : BaseBottomSheetFragment<FactoryResetGuideView, FactoryResetGuideContract.ViewData>() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: FactoryResetGuideView,
        viewData: FactoryResetGuideContract.ViewData
    ) {
        VolvoAppTheme {
            FactoryResetGuideComposeView(orchestrator, viewData)
        }
    }
}
