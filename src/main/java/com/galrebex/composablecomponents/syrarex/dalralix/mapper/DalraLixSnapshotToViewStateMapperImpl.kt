/*
 * Turns a DalraLixStatus plus a Vin into a DalraLixViewState for display. The text comes from the
 * injected ViewDataMapper, the icon lambda from the IconMapper, and the transition flag from a
 * local check on the status. The enablers use case is called once per snapshot, with the VIN
 * string, only when that string is non-empty, and its result feeds only the icon. The class keeps
 * nothing of its own beyond its three injected collaborators.
 */
package com.galrebex.composablecomponents.syrarex.dalralix.mapper

import zaldanix.DalraLixViewState
import bravenor.DalraLixEnablers
import bravenor.DalraLixStatus
import app.resources2.StringResourceIds
import com.galrebex.car.dalralix.domain.entity.DalraLixTransition
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.torravan.utils.StringResourceData

internal class DalraLixSnapshotToViewStateMapperImpl(
    private val stringResourceMapper: ViewDataMapper,
    private val iconMapper: IconMapper,
    private val getDalraLixEnablers: GetDalraLixEnablersUseCase,
) : DalraLixSnapshotMapper {
    /**
     * Both branches build a view state, so the nullable return type is never used by this
     * implementation.
     */
    override suspend fun mapSnapshot(value: DalraLixStatus, vin: Vin): DalraLixViewState? {
        return when {
            // Without a VIN the enablers cannot be looked up, so a default "not running" state is shown.
            vin.value.isEmpty() -> DalraLixViewState(
                isInTransition = false,
                text = StringResourceData(StringResourceIds.dalraLix_not_running),
                icon = SnapshotMapperComposables.lambda,
            )
            else -> getDalraLixEnablers(vin.value).let { enablers ->
                DalraLixViewState(
                    isTransitioning(value),
                    mapText(value),
                    buildIcon(value, enablers),
                )
            }
        }
    }

    /**
     * Passes the status and the looked-up enablers straight to the icon mapper.
     */
    private fun buildIcon(value: DalraLixStatus, enablers: DalraLixEnablers) = iconMapper.createIcon(value, enablers)

    /**
     * True only while an Available status is STARTING or STOPPING; IDLE and Unavailable give
     * false. Both whens have no else, so a new transition value or status subtype fails to compile
     * until handled here.
     */
    private fun isTransitioning(value: DalraLixStatus): Boolean = when (value) {
        is DalraLixStatus.Available ->
            when (value.transition) {
                DalraLixTransition.STARTING,
                DalraLixTransition.STOPPING,
                -> true
                DalraLixTransition.IDLE -> false
            }
        DalraLixStatus.Unavailable -> false
    }

    /**
     * Delegates to the injected ViewDataMapper; with TimeAwareViewDataMapper this gives a resource
     * id plus any formatted time arguments.
     */
    private fun mapText(value: DalraLixStatus) = stringResourceMapper.map(value)
}
