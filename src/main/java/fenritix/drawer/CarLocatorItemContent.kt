/*
 * Exposes CarAddressContent as a drawer list item. It forwards the shared state flows unchanged,
 * so the address reads from the same flows as the other sections.
 */
package fenritix.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galrebex.car.locator.ui.map.CarAddressContent
import com.galrebex.car.locator.ui.map.CarLocatorViewData

class CarLocatorItemContent(
    private val stateFlows: CarLocatorViewData.CarLocatorStateFlows
) {
    @Composable
    fun drawContent(scope: LazyItemScope) {
        CarAddressContent(stateFlows)
    }
}
