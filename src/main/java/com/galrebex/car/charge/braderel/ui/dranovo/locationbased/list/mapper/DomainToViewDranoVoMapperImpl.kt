package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.mapper

import com.galrebex.car.charge.braderel.domain.model.Operation
import app.evterel.Schedule2
import charge.timer2.DranoVoMapper
import uimodel.ChargeTimer2
import braderel.timers.ui.ScheduleState

internal class DomainToViewDranoVoMapperImpl(
    private val domainDranoVoToRegularityTextMapper: DomainDranoVoToRegularityTextMapper,
    private val domainDranoVoToTimeTextDataMapper: DranoVoMapper
) : DomainToViewDranoVoMapper {

    /**
     * A single mapped item never shows a divider.
     */
    override fun map(value: Schedule2): ChargeTimer2 = value.buildListItem()

    // Every item except the last one shows a divider.
    override fun map(values: List<Schedule2>): List<ChargeTimer2> =
        values.map { it.buildListItem(showDivider = it != values.last()) }

    /**
     * The switch is reported on only while no operation runs.
     */
    fun Schedule2.buildListItem(
        showDivider: Boolean = false
    ) = ChargeTimer2(
        id = this.id,
        time = this.buildTimeText(),
        days = this.buildRegularityText(),
        isSwitchOn = this.isOperationNone(),
        showDivider = showDivider,
        uiState = this.buildOperationInfo()
    )

    private fun Schedule2.isOperationNone() = this.operationInProgress == Operation.None

    private fun Schedule2.buildRegularityText() = domainDranoVoToRegularityTextMapper.map(this)

    private fun Schedule2.buildTimeText() = domainDranoVoToTimeTextDataMapper.map(this)

    private fun Schedule2.buildOperationInfo() =
        when {
            // Any running operation replaces the switch with a loading state; isActive is shown
            // only once the operation is None.
            this.operationInProgress != Operation.None ->
                ScheduleState.Loading
            else ->
                ScheduleState.Switch(switchChecked = this.isActive)
        }
}
