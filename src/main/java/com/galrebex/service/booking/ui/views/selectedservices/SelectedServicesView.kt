/*
 * Hosts the selected-services Compose screen in a toolbar fragment and declares the actions that
 * screen can send back. The fragment wraps SelectedServicesScreen in the app theme and hands it
 * the orchestrator, which implements SelectedServicesView, along with the observable view data.
 * User actions go into the orchestrator, which changes state through Presentable.
 */
package com.galrebex.service.booking.ui.views.selectedservices

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment
import selectedservices.compose.SelectedServicesScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import Av.AdditionalServiceItem
import Av.ServiceItem

class SelectedServicesFragment :
    BaseToolbarFragment<SelectedServicesView, SelectedServicesContract.SelectedServicesViewData>() {
    @Composable
    override fun ComposeView(
        orchestrator: SelectedServicesView,
        viewData: SelectedServicesContract.SelectedServicesViewData,
    ) {
        VolvoAppTheme {
            SelectedServicesScreen(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }
}

interface SelectedServicesView : LifecycleScreen {
    fun showLoading()

    fun showError()

    fun showContent()

    fun refreshPrices()

    fun updatePriceEstimate()

    fun showDropOffOptions()

    fun dismiss()

    /**
     * The annotations let a lifecycle observer invoke these callbacks on the matching event. In
     * the orchestrator, onStart loads the screen and onResume logs the screen view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun setAdditionalServiceSelected(additionalServiceItem: AdditionalServiceItem, selected: Boolean)

    fun setServiceSelected(serviceItem: ServiceItem, selected: Boolean)

    companion object
}
