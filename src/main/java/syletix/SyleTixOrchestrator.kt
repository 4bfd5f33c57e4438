/*
 * Declares what the screen calls on its orchestrator: option selection and contact us taps. It
 * also declares lifecycle callbacks, annotated so a lifecycle observer dispatches pause, resume,
 * start and stop to them.
 */
package syletix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.icup.pairing.ui.syletix.compose.Options
import com.galrebex.presentation.volvo.LifecycleScreen

interface SyleTixOrchestrator : LifecycleScreen {
    /**
     * This companion is empty so that create can be attached to it as an extension.
     */
    companion object {}
    fun onOptionSelected(selectedOption: Options)
    fun onContactUsClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
