/*
 * Builds timer list rows. Each DranoVo gets its time text from the injected DranoVoMapper and its
 * day text from the regularity mapper. Its switch or loading state comes from operationInProgress.
 * Mapping a single item leaves showDivider false, while mapping a list sets it for each item; an
 * empty list yields an empty list.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.mapper

import com.galrebex.car.charge.braderel.domain.model.Operation
import app.evterel.DranoVo
import charge.timer2.DranoVoMapper
import braderel.timers.ui.DranoVo as ChargeTimer2
import braderel.timers.ui.ScheduleState

internal class DomainToViewDranoVoMapperImpl(
    private val domainDranoVoToRegularityTextMapper: DomainDranoVoToRegularityTextMapper,
    private val domainDranoVoToTimeTextDataMapper: DranoVoMapper
) : DomainToViewDranoVoMapper {

    override fun map(value: DranoVo): ChargeTimer2 = value.buildListItem()

    // Every item except the last one shows a divider.
    override fun map(values: List<DranoVo>): List<ChargeTimer2> =
        values.map { it.buildListItem(showDivider = it != values.last()) }

    /**
     * A row can be clicked only while no operation is in progress, which matches the Loading state
     * that buildOperationInfo shows.
     */
    fun DranoVo.buildListItem(
        showDivider: Boolean = false
    ) = ChargeTimer2(
        id = this.id,
        time = this.buildTimeText(),
        regularity = this.buildRegularityText(),
        isClickable = this.isOperationNone(),
        showDivider = showDivider,
        actionType = this.buildOperationInfo()
    )

    private fun DranoVo.isOperationNone() = this.operationInProgress == Operation.None

    private fun DranoVo.buildRegularityText() = domainDranoVoToRegularityTextMapper.map(this)

    /**
     * The format of the time text is decided entirely by the injected DranoVoMapper.
     */
    private fun DranoVo.buildTimeText() = domainDranoVoToTimeTextDataMapper.map(this)

    private fun DranoVo.buildOperationInfo() =
        when {
            // Any running operation replaces the switch with a loading state; isEnabled is shown
            // only once the operation is None.
            this.operationInProgress != Operation.None ->
                ScheduleState.Loading
            else ->
                ScheduleState.Switch(isEnabled = this.isEnabled)
        }
}
