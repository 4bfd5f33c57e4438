/*
 * Receives data sharing states as a plain callback and does the suspend work in a coroutine on the
 * fragment's view lifecycle scope. That scope is cancelled when the view is destroyed.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.featureflags.getBlocking
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DataSharingStateListener(private val fragment: HomeFragment) : (DataSharingState) -> Unit {
    override fun invoke(dataSharingState: DataSharingState) {
        // viewLifecycleOwner throws if the fragment has no view, so this must only be invoked
        // while the view exists.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val supportsC3DataSharing = fragment.getSupportsCarOfflineStatusHandlingUseCase()()
            val supportsDataSharingUseCase = fragment.supportC3DataSharingUseCase()()
            val supportsDataSharing = fragment.supportsDataSharingFlag.getBlocking()
            fragment.logDebug(
                "supportsCarOfflineStatusHandlingUseCase -> $supportsC3DataSharing" +
                    "isDataSharingEnabled = ${dataSharingState}.isEnabled " +
                    "supportsC3DataSharing = $supportsDataSharingUseCase" +
                    "supportsDataSharing = $supportsDataSharing",
            )
            // As in the collector, true publishes the state to dataSharingStateFlow. False calls
            // onDataSharingTypeChange with the inverted enabled flag, marked initial.
            if (fragment.getSupportsCarOfflineStatusHandlingUseCase()() as Boolean) {
                fragment.dataSharingStateFlow.value = dataSharingState
            } else {
                fragment.onDataSharingTypeChange(!dataSharingState.isEnabled, isInitial = true)
            }
        }
    }
}
