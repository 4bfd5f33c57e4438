/*
 * Builds StatusBarViewModel directly, passing lambdas for its lookups: per-VIN availability flows,
 * a selected-VIN flow, and a StatusBarUpdatable that counts updateView calls. After onStart, the
 * selection moves to the second car and the looper is drained. Only then is the count sampled, so
 * only the redraw from the second car's availability change is measured.
 */
package se.evtanor.vcc.ui.fragments.status.infoState

import android.os.Looper
import car.availability.UnavailableState
import com.galrebex.car.availability.domain.entity.UnavailableReason
import com.galrebex.car.information.domain.entity.Vin
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.evtanor.vcc.managers.VehicleService
import se.evtanor.vcc.managers.VehicleServiceProvider
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

/**
 * The status bar follows the selected car: after the user picks another car, a change of that car's availability
 * redraws the bar.
 */
@RunWith(RobolectricTestRunner::class)
class StatusBarCarChangeTest {

    @Test
    fun theNewCarsAvailabilityRedrawsTheBar() {
        val selected = MutableStateFlow<Vin?>(Vin("YV1FIRSTCAR000001"))
        // Holds one flow per VIN; getValue throws for any VIN not listed here.
        val availability = mapOf(
            "YV1FIRSTCAR000001" to MutableStateFlow<UnavailableState?>(UnavailableState.Available),
            "YV1SECONDCAR00002" to MutableStateFlow<UnavailableState?>(UnavailableState.Available),
        )
        var redraws = 0
        // The repository is a dynamic proxy whose every method throws, so the test fails if this
        // flow calls into it.
        val viewModel = StatusBarViewModel(
            object : VehicleServiceProvider {
                override fun invoke(): VehicleService? = null
            },
            RuntimeEnvironment.getApplication(),
            object : StatusBarUpdatable {
                override fun updateView() {
                    redraws++
                }
            },
            { availability.getValue(it) },
            { MutableStateFlow(null) },
            { flowOf(false) },
            { selected },
            Proxy.newProxyInstance(VehicleRepository2::class.java.classLoader, arrayOf(VehicleRepository2::class.java)) { _, method, _ ->
                error("not expected: ${method.name}")
            } as VehicleRepository2,
        )
        viewModel.onStart()
        selected.value = Vin("YV1SECONDCAR00002")
        shadowOf(Looper.getMainLooper()).idle()
        // Leaves the redraws from starting and from switching cars out of the count.
        val before = redraws

        availability.getValue("YV1SECONDCAR00002").value = UnavailableState.Unavailable(UnavailableReason.CarInUse)
        shadowOf(Looper.getMainLooper()).idle()

        // The change to the newly selected car must reach the bar exactly once.
        assertEquals(before + 1, redraws)
        viewModel.onStop()
    }
}
