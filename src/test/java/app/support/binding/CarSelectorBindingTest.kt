package app.support.binding

import android.view.LayoutInflater
import app.support.resources.LayoutRes
import binding.BR as ParchBR
import com.galrebex.presentation.support.ui.supportcarselector.CarSelectorViewData
import com.galrebex.presentation.support.ui.supportcarselector.SupportCarSelectorPresenter
import com.galrebex.support.ownerinfo.CarModelResponse
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Support car selector: the screen base (BindingParchFragment) hands the binding its presenter as
 * "orchestrator" and its view data as "viewData"; the car selector layout must then list the models and
 * send the confirm tap to that presenter.
 */
@RunWith(RobolectricTestRunner::class)
class CarSelectorBindingTest {

    @Test
    fun `models fill the spinner and confirm reaches the presenter`() {
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(LayoutRes.support_car_selector_layout, null)
        val binding = CarSelectorLayoutBindingImpl(null, root)
        val presenter = mockk<SupportCarSelectorPresenter>(relaxed = true)
        val viewData = CarSelectorViewData().apply {
            vehicleModels = listOf(
                CarModelResponse("536", "2120", 2021, "Aurora"),
                CarModelResponse("246", "2210", 2023, "Borealis"),
            )
        }

        // The same variable ids and order as BindingParchFragment.inflateContent.
        binding.setVariable(ParchBR.orchestrator, presenter)
        binding.setVariable(ParchBR.handler, presenter)
        binding.setVariable(ParchBR.viewData, viewData)
        binding.executePendingBindings()

        assertEquals(2, binding.carSpinner.adapter.count)
        assertEquals("Borealis", binding.carSpinner.adapter.getItem(1).toString())
        binding.actionButton.performClick()
        verify(exactly = 1) { presenter.confirmSelection() }
    }
}
