/*
 * Turns a single status value into the view's visibility, enabled, saving and button-text flows.
 * setStatus writes the shared status flow, and each exposed flow is mapped from it and shared in
 * the given scope.
 */
package com.galrebex.car.charge.braderel.ui.chargenow

import app.resources2.StringResourceIds
import charging.statusmapper.Resources2 as Resources
import com.galrebex.car.charge.braderel.domain.model.ChargeNowStatus
import com.galrebex.torravan.utils.StringResourceData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Maps the current charge-now status to the state flows observed by the view.
 */
class ChargeNowViewDataMapper(
    private val scope: CoroutineScope,
) : ChargeNowContract.ChargeNowStore {

    /**
     * Starts as NOT_SUPPORTED, so once collected the mapped flows read hidden, not saving and
     * enabled.
     */
    private val status = MutableStateFlow(ChargeNowStatus.NOT_SUPPORTED)

    private val visible: StateFlow<Boolean> = toStateFlow(status.map { it != ChargeNowStatus.NOT_SUPPORTED }, false)

    private val saving: StateFlow<Boolean> = toStateFlow(status.map { it == ChargeNowStatus.IS_SAVING }, false)

    /**
     * For example, IS_PENDING or RESUME_SCHEDULE give false, while NOT_SUPPORTED or IS_SAVING give
     * true; before any collector starts, the seed value false is reported.
     */
    private val enabled: StateFlow<Boolean> = toStateFlow(
        status.map { it != ChargeNowStatus.IS_PENDING && it != ChargeNowStatus.RESUME_SCHEDULE },
        false,
    )

    private val buttonText: StateFlow<StringResourceData> =
        toStateFlow(
            status.map {
                // While saving, the label switches to the empty-string resource; every other
                // status shows the override label.
                if (it == ChargeNowStatus.IS_SAVING) {
                    StringResourceData(Resources.empty_string)
                } else {
                    StringResourceData(StringResourceIds.charge_schedule_btn_override)
                }
            },
            StringResourceData(StringResourceIds.charge_schedule_btn_override),
        )

    override val state: StateFlow<StringResourceData>
        get() = buttonText

    /**
     * Emits true only while the status is IS_SAVING.
     */
    override val available: StateFlow<Boolean>
        get() = saving

    override val isEnabled: StateFlow<Boolean>
        get() = enabled

    override val isVisible: StateFlow<Boolean>
        get() = visible

    override fun setStatus(value: ChargeNowStatus) {
        status.value = value
    }

    /**
     * WhileSubscribed runs the upstream map only while someone collects; with no collectors, the
     * flow keeps its last value, starting from initialValue.
     */
    private fun <T> toStateFlow(
        flow: Flow<T>,
        initialValue: T,
    ): StateFlow<T> =
        flow.stateIn(
            scope,
            SharingStarted.WhileSubscribed(),
            initialValue,
        )
}
