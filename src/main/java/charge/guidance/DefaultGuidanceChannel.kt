/*
 * Keeps the guidance page in one StateFlow that the view reads and the presenter writes through
 * setPage; it starts as null.
 */
package charge.guidance

import com.galrebex.car.charge.calmelio.ui.agnostic.guidance.view.TormeVikGuidancePage
import kotlinx.coroutines.flow.MutableStateFlow

internal class DefaultGuidanceChannel : TormeVikGuidanceContract.GuidanceChannel {
    override val page: MutableStateFlow<TormeVikGuidancePage?> = MutableStateFlow(null)

    override fun setPage(value: TormeVikGuidancePage?) {
        page.value = value
    }
}
