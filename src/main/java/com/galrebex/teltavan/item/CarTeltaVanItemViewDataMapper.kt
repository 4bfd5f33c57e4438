/*
 * Turns one status value into two state flows for the card: whether it is visible, and which title
 * string resource id to show. Setting status writes a backing state flow that both derived flows
 * map. Each derived flow is shared in the given scope only while it has subscribers.
 */
package com.galrebex.teltavan.item

import com.galrebex.teltavan.domain.model.TeltaVanStatus
import com.galrebex.teltavan.item.TeltaVanItemContract.ViewDataMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.resources2.StringResourceIds

public class CarTeltaVanItemViewDataMapper(
    coroutineScope: CoroutineScope,
) : ViewDataMapper {

    /**
     * Starts as NOT_ELIGIBLE, so the card stays hidden until a status is set.
     */
    private val statusFlow = MutableStateFlow<TeltaVanStatus>(TeltaVanStatus.NOT_ELIGIBLE)

    override var status: TeltaVanStatus
        get() = statusFlow.value
        set(status) {
            statusFlow.value = status
        }

    /**
     * Visible only for ACTIVE and NEEDS_ACTIVATION. Every other status, and the initial false,
     * hide the card.
     */
    override val visibleFlow: StateFlow<Boolean> =
        statusFlow
            .map { status ->
                val shouldDisplay = status == TeltaVanStatus.ACTIVE ||
                    status == TeltaVanStatus.NEEDS_ACTIVATION
                shouldDisplay
            }
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(),
                false,
            )

    /**
     * NEEDS_ACTIVATION picks the setup title. Any other status, and the initial value, use the
     * regular title.
     */
    override val scoreFlow: StateFlow<Int> =
        statusFlow
            .map { status ->
                when (status) {
                    TeltaVanStatus.NEEDS_ACTIVATION -> StringResourceIds.setup_safety_coach_title
                    else -> StringResourceIds.safety_coach_title
                }
            }
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(),
                StringResourceIds.safety_coach_title,
            )
}
