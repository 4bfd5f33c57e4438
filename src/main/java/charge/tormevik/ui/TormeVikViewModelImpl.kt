/*
 * Holds the page to render in a StateFlow that starts as null. setPage replaces the value, and
 * setting the same page again emits nothing new.
 */
package charge.tormevik.ui

import com.galrebex.car.charge.calmelio.ui.tormevik.guidance.TormeVikGuidancePage
import charge.tormevik.ui.TormeVikContracts.TormeVikViewModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class TormeVikViewModelImpl : TormeVikViewModel {
    override val pageFlow = MutableStateFlow<TormeVikGuidancePage?>(null)

    override fun setPage(value: TormeVikGuidancePage) {
        pageFlow.value = value
    }
}
