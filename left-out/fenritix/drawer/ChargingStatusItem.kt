/*
 * Draws one lazy-list entry whose presence follows a boolean Compose state. Reading
 * bannerFlagState.value during composition subscribes to it, so changing the flag recomposes this
 * item and adds or removes the entry.
 */
package fenritix.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.galrebex.car.locator.ui.map.CarLocatorView
import gt.CarSoftwareSuccessComposeViewKt

/** Shows the plug-and-charge entry while the banner flag is set. */
class ChargingStatusItem(
    private val view: CarLocatorView,
    private val bannerFlagState: State<Boolean>,
    private val labelsState: State<CarSoftwareSuccessComposeViewKt>
) {
    @Composable
    fun drawContent(scope: LazyItemScope) {
        if (bannerFlagState.value) {
            // The labels state is read only while the flag is true.
            showLanveZoEntryDispatch(labelsState.value, view)
        }
    }
}
