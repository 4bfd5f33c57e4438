/*
 * Screen lifecycle events reach the orchestrator through the annotated hooks below; the other
 * members are the view's actions and one text formatter.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData

/**
 * The charging station details screen's orchestrator: what the more-info view calls on it.
 */
internal interface ChargingStationDetailsView2 : LifecycleScreen {
    fun navigateBack()

    /**
     * The caller supplies the day names and the labels for today and for 24-hour opening, and gets
     * back a text state to show.
     */
    fun openingTimeText(evsLocation: EVSLocation, weekList: List<String>, today: String, twentyFourHours: String): OpeningTimeTextState

    fun reloadStation()

    fun openDirections()

    fun showConnectorDetail(connector: ConnectorDetailViewData)

    fun dialNumber(number: String)

    fun setChargingControlsVisible(visible: Boolean)

    /**
     * When this object is registered as a lifecycle observer, the annotation routes ON_PAUSE to
     * this method.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
