/*
 * Holds the onboarding screen's view state as state flows: the orchestrator's writer calls set
 * mutable flows, and the view collects them through the reader interface. Title and settingInfo
 * are derived from a private renaming-support flag with map and stateIn in the supplied coroutine
 * scope, so they are computed only while collected and start from the renaming-supported strings.
 * updateStatus also moves the screen back to the Onboarding state.
 */
package com.galrebex.vallevel.ui.lanrebex.viewmapper

import com.galrebex.torravan.utils.StringResourceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.resources2.StringResourceIds
import onboardingstate.OnboardingState
import app.ralmenia.ui.TripSortMode
import com.galrebex.vallevel.ui.lanrebex.viewmapper.LanreBexViewDataContract.LanreBexMapper

/**
 * Default implementation of view data mapper.
 */
class LanreBexViewDataMapper(
    coroutineScope: CoroutineScope,
) : LanreBexMapper {
    /**
     * Starts true, so the screen shows loading until the orchestrator calls setLoading(false).
     */
    override val loading = MutableStateFlow<Boolean>(true)

    override val screenState: MutableStateFlow<OnboardingState> =
        MutableStateFlow(OnboardingState.Onboarding)

    override val status = MutableStateFlow<TripSortMode>(TripSortMode.ByDate)

    /**
     * Defaults to true, matching the initial values given to title and settingInfo, so neither
     * string changes before a call to setSupportsRenaming(false).
     */
    private val supportsRenaming = MutableStateFlow(true)

    /**
     * WhileSubscribed keeps this mapping running only while it has collectors; for example, after
     * setSupportsRenaming(false) a collector receives the journal setting text instead of the
     * trips app-settings text.
     */
    override val settingInfo: StateFlow<StringResourceId> = supportsRenaming.map {
        if (it) {
            StringResourceId(StringResourceIds.trips_onboarding_app_settings_information)
        } else {
            StringResourceId(StringResourceIds.journal_onboarding_setting_information)
        }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = StringResourceId(StringResourceIds.trips_onboarding_app_settings_information),
    )

    override val title: StateFlow<StringResourceId> = supportsRenaming.map {
        if (it) {
            StringResourceId(StringResourceIds.trips_onboarding_title)
        } else {
            StringResourceId(StringResourceIds.journal_onboarding_title)
        }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = StringResourceId(StringResourceIds.trips_onboarding_title),
    )

    override fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    override fun setSupportsRenaming(supportsTripsRenaming: Boolean) {
        supportsRenaming.value = supportsTripsRenaming
    }

    /**
     * Besides storing the new status, this resets screenState to Onboarding, so a status update
     * leaves the TurningOnTripsLog or TripsLoading state.
     */
    override fun updateStatus(status: TripSortMode) {
        this.status.value = status
        screenState.value = OnboardingState.Onboarding
    }

    override fun showError() {
        screenState.value = OnboardingState.TurningOnTripsLog
    }

    override fun showSuccess() {
        screenState.value = OnboardingState.TripsLoading
    }
}

/**
 * Creates a default trips onboarding view data mapper.
 */
fun LanreBexViewDataContract.Default.create(coroutineScope: CoroutineScope): LanreBexMapper =
    LanreBexViewDataMapper(coroutineScope)
