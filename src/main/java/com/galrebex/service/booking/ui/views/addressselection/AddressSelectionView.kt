/*
 * Hosts the address selection screen in a bottom sheet fragment that draws
 * AddressSelectionComposeView inside AppTheme, using the orchestrator and state the base fragment
 * supplies. It also declares the view actions the orchestrator implements, with its lifecycle
 * methods bound to Lifecycle events.
 */
package com.galrebex.service.booking.ui.views.addressselection

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import com.galrebex.service.booking.ui.views.addressselection.compose.AddressSelectionComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.servicebooking.domain.model.QueryLocationModel

internal class AddressSelectionDialog(private val onDismiss: () -> Unit) : BaseBottomSheetFragment<AddressSelectionView, AddressSelectionContract.AddressSelectionState>() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: AddressSelectionView,
        viewData: AddressSelectionContract.AddressSelectionState,
    ) {
        AppTheme {
            AddressSelectionComposeView(orchestrator, viewData)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dismiss callback runs after the base class finishes its own teardown, and on every
        // destroy of this fragment, not only a user dismissal.
        onDismiss()
    }
}

internal interface AddressSelectionView : LifecycleScreen {

    fun showNoResults()
    fun clearSearch()
    fun showProgress()
    fun setSearchText(content: String)
    fun selectLocation(item: QueryLocationModel)

    /**
     * These annotations let the interface act as a lifecycle observer, so a registered lifecycle
     * calls the matching method on each pause, resume, start and stop event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun setConfirmEnabled(enabled: Boolean)

    companion object
}
