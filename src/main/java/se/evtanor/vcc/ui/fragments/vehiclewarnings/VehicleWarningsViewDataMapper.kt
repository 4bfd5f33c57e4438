/*
 * Holds the warnings screen state as flows. The setters write the visibility, status and content
 * values. warnings is derived from status, and title from visibility together with warnings. Both
 * derived flows become StateFlows in viewScope and run only while collected.
 */
package se.evtanor.vcc.ui.fragments.vehiclewarnings

import com.galrebex.car.maintenance.domain.entity.ServiceAndWarningsStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.maintenance.model.ServiceStatusGroup
import app.maintenance.model.WarningStatusGroup
import se.evtanor.vcc.dsb.utils.VehicleWarningsMapper

internal class VehicleWarningsViewDataMapper(
    private val viewScope: CoroutineScope,
    private val vehicleWarningResources: VehicleWarningResources
) : VehicleWarningsContract.DataMapper {
    private val visible = MutableStateFlow(false)

    /**
     * Starts from empty warning and service groups until setStatus supplies real data.
     */
    private val status = MutableStateFlow(
        ServiceAndWarningsStatus(
            WarningStatusGroup(),
            ServiceStatusGroup()
        )
    )

    val content = MutableStateFlow("")

    /**
     * Recomputed for each new status; readers see an empty list until the first mapping runs.
     */
    override val warnings = status.map {
        VehicleWarningsMapper.toVehicleWarnings(it)
    }.toStateFlow(initialValue = emptyList())

    // While visible the plain title is shown, otherwise a summary of the warnings.
    override val title = combine(visible, warnings) { isVisible, warnings ->
        when {
            isVisible -> vehicleWarningResources.getDefaultTitle()
            else -> vehicleWarningResources.buildSummary(warnings)
        }
    }.toStateFlow(initialValue = "")

    private fun <T> Flow<T>.toStateFlow(initialValue: T): StateFlow<T> {
        // WhileSubscribed with default arguments starts the upstream when the first collector
        // arrives and stops it right after the last collector leaves.
        return this.stateIn(viewScope, SharingStarted.WhileSubscribed(), initialValue)
    }

    override fun setContent(content: String) {
        this.content.value = content
    }

    override fun setStatus(status: ServiceAndWarningsStatus) {
        // StateFlow ignores a value equal to the current one, so setting an equal status triggers
        // no remapping of warnings or title.
        this.status.value = status
    }

    override fun setVisible(content: Boolean) {
        this.visible.value = content
    }
}
