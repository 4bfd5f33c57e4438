/*
 * Runs the VIN guide layout's generated binding under Robolectric with a view state whose title,
 * description and image are mutable state flows. The test binds the state and sets the activity as
 * lifecycle owner so the binding collects the flows, then checks the two text views. It then
 * pushes new flow values, drains the main looper and binds again to check the redraw.
 */
package app.binding

import android.os.Looper
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide.InputVinGuideViewState

/**
 * The VIN guide screen's layout binds through the app's data-binding mapper: the guide's title and description
 * show, and a market switch that replaces the view state's flows redraws them while the screen is started.
 */
@RunWith(RobolectricTestRunner::class)
class VinGuideBindingTest {

    private class GuideState : InputVinGuideViewState {
        override val title = MutableStateFlow("Where is my VIN?")
        override val description = MutableStateFlow("Look at the windscreen.")
        override val imageResId = MutableStateFlow(0)
    }

    @Test
    fun theGuideShowsItsTextAndFollowsAMarketSwitch() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val binding = VinGuideBinding.inflate(LayoutInflater.from(activity), null, false)
        assertTrue(binding is VinGuideBindingImpl)

        val state = GuideState()
        (binding as VinGuideBindingImpl).setViewModel(state)
        // Without a lifecycle owner the binding would not collect the StateFlow values.
        binding.lifecycleOwner = activity
        binding.executePendingBindings()
        assertEquals("Where is my VIN?", binding.titleText.text.toString())
        assertEquals("Look at the windscreen.", binding.subtitleText.text.toString())

        state.title.value = "Where is my engine number?"
        state.description.value = "Look at the frame."
        // Flow updates reach the binding through main-looper work, so the looper is drained before
        // binding again.
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        assertEquals("Where is my engine number?", binding.titleText.text.toString())
        assertEquals("Look at the frame.", binding.subtitleText.text.toString())
    }
}
