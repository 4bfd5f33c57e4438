/*
 * Holds the current URL in a StateFlow; openUrl replaces it, and the web view composable observes
 * the change.
 */
package app.assistance

import kotlinx.coroutines.flow.MutableStateFlow

class UrgentlyViewModelImpl : UrgentlyContract.UrgentlyViewModel {
    override val urlFlow: MutableStateFlow<String> = MutableStateFlow("")

    override fun openUrl(url: String) {
        urlFlow.value = url
    }
}
