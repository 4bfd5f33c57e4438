/*
 * Turns status-notification and map-support sources into the state flows the map tab reads.
 * Callers supply source flows through the two setters, and each is held in a mediator store.
 * supportsMapTab is derived from the status store, while showStatusNotification exposes the
 * support store directly.
 */
package com.galrebex.root.tabs.bottomtabs.map

import com.galrebex.composablecomponents.statusnotification.domain.StatusNotificationState
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class MapBottomNavigationTabViewDataMapper(coroutineScope: CoroutineScope) : MapTabContract.MapTabViewDataMapper {
    /**
     * Starts at null, so supportsMapTab reports true until a source emits one of the listed
     * states.
     */
    private val statusNotificationStore =
        MediatorStateFlowFactory.create<StatusNotificationState?>(
            initialState = null,
            coroutineScope = coroutineScope
        )

    private val supportsMapTabStore: MediatorStateFlow<Boolean> =
        MediatorStateFlowFactory.create(coroutineScope = coroutineScope, initialState = true)

    // False while the car or the connection is in a limited state
    override val supportsMapTab: StateFlow<Boolean> =
        statusNotificationStore.map {
            // Null is not in the list, so having no notification yields true. For example,
            // NoInternet gives false, and any state not listed gives true.
            it !in listOf(
                StatusNotificationState.CarOffline,
                StatusNotificationState.NoInternet,
                StatusNotificationState.LimitedFunctionality,
                StatusNotificationState.LimitedFunctionalityAsAdmin,
                StatusNotificationState.LimitedFunctionalityAsUser,
                StatusNotificationState.PrivacySettingsNotSynced
            )
        }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = true,
        )
    /**
     * Holds the values of whatever flow was last given to setSupportsMapTab, starting at true.
     */
    override val showStatusNotification: StateFlow<Boolean> = supportsMapTabStore

    override fun setSupportsMapTab(supportsMapTab: Flow<Boolean>) {
        supportsMapTabStore.setSource(supportsMapTab)
    }

    override fun setStatusNotificationState(statusNotificationState: Flow<StatusNotificationState?>) {
        statusNotificationStore.setSource(statusNotificationState)
    }
}
