package fenritix.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galrebex.car.locator.ui.map.CarLocatorView
import com.galrebex.car.locator.ui.map.CarLocatorViewData

/**
 * Drawer section whose whole content comes from showFenriTixEntryDispatch, given the shared
 * state flows and the view.
 */
class ChargeSectionContent(
    private val stateFlows: CarLocatorViewData.CarLocatorStateFlows,
    private val view: CarLocatorView
) {
    @Composable
    fun drawContent(scope: LazyItemScope) {
        showFenriTixEntryDispatch(stateFlows, view)
    }
}
