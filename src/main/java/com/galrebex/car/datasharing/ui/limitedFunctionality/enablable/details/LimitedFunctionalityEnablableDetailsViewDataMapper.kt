/*
 * Derives the details screen's button state from one in-progress flag: the call-to-action text,
 * the progress indicator and whether the button can be pressed. setInProgress is the only writer,
 * and all three public flows are mapped from the same MutableStateFlow. Each flow is shared in the
 * given scope only while it has subscribers, and its initial value matches the idle state.
 */
package com.galrebex.car.datasharing.ui.limitedFunctionality.enablable.details

import resources.StringResources
import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class LimitedFunctionalityEnablableDetailsViewDataMapper(
    coroutineScope: CoroutineScope,
) : ViewDataMapper {

    private val inProgressState = MutableStateFlow(false)

    /**
     * While in progress this shows the "turning on" text; otherwise it shows the turn-on call to
     * action, which is also the initial value.
     */
    override val ctaState: StateFlow<UiText> = inProgressState.map { inProgress ->
        if (inProgress) {
            UiText.resource(
                resourceId = StringResources.carStatus_dataSharingOff_details_turningOnDataSharing,
            )
        } else {
            UiText.resource(
                resourceId = StringResources.carStatus_dataSharingOff_details_turnOnDataSharingCta,
            )
        }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = UiText.resource(
            resourceId = StringResources.carStatus_dataSharingOff_details_turnOnDataSharingCta,
        ),
    )

    override val inProgress: StateFlow<Boolean> = inProgressState.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false,
    )

    /**
     * The button is enabled exactly when no activation is in progress.
     */
    override val enabled: StateFlow<Boolean> = inProgressState.map { inProgress ->
        !inProgress
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = true,
    )

    /**
     * Setting the same value twice emits nothing, since StateFlow drops equal values.
     */
    override fun setInProgress(inProgress: Boolean) {
        inProgressState.value = inProgress
    }
}
