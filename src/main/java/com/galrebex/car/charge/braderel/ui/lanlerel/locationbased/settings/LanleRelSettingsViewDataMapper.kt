package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings

import app.evterel.LanleRelStatus
import chargelevel.LanleRelSetting
import app.mapping.measures.MeasureConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * Holds the minimum charge level setting being edited and exposes its values as state flows.
 */
internal class LanleRelSettingsViewDataMapper(
    private val domainToViewLanleRelSettingMapper: MeasureConverter,
    private val viewCoroutineScope: CoroutineScope,
) : LanleRelSettings.LanleRelSettingsDataMapper {
    // Setting mapped from the last received status; the edited setting is compared
    // against it to tell whether anything has changed. A status that maps to the same
    // setting as before leaves it, and the edit, as they are.
    internal var lastSetting: LanleRelSetting? = null
        /**
         * Written only by updateFromStatus; HasChangedCollector reads it each time a setting is
         * emitted.
         */
        private set

    private val settingState: MutableStateFlow<LanleRelSetting?> =
        MutableStateFlow(null)
    /**
     * Nulls are dropped, so clearing settingState leaves this at the last non-null setting, or at
     * defaultSetting before any.
     */
    private val settings: StateFlow<LanleRelSetting> =
        settingState
            .filterNotNull()
            .toStateFlow(defaultSetting)

    private val currentLevelFlow: StateFlow<Float> = CurrentLevelFlow(settings)
        .toStateFlow(defaultValue = 0f)

    private val minLevelFlow: StateFlow<Float> = MinLevelFlow(settings)
        .toStateFlow(defaultValue = 0f)

    private val maxLevelFlow: StateFlow<Float> = MaxLevelFlow(settings)
        .toStateFlow(defaultValue = 0f)

    /**
     * Checks each emitted setting against lastSetting as it is at that moment; changing
     * lastSetting alone emits nothing.
     */
    private val hasChangedFlow: StateFlow<Boolean> = HasChangedFlow(settings, this)
        .toStateFlow(defaultValue = false)

    private val saveInProgressFlow: StateFlow<Boolean> = MutableStateFlow(false)

    override fun hasChanged(): StateFlow<Boolean> = hasChangedFlow

    // The view's flows: save and the info banner follow an unsaved change of the level.
    override val saveEnabled: StateFlow<Boolean> get() = hasChangedFlow
    override val infoBoxVisible: StateFlow<Boolean> get() = hasChangedFlow
    override val currentChargeLevel: StateFlow<Float> get() = currentLevelFlow
    override val minChargeLevel: StateFlow<Float> get() = minLevelFlow
    override val maxChargeLevel: StateFlow<Float> get() = maxLevelFlow

    override fun updateFromStatus(status: LanleRelStatus) {
        // lastSetting is assigned before setSetting, so the change check sees the new baseline. A
        // status that maps to the previous setting is skipped, so the edited setting stays.
        toSetting(status)
            .takeUnless { it == lastSetting }
            ?.let {
                this.lastSetting = it
                setSetting(it)
            }
    }

    override fun currentLevel(): StateFlow<Float> = currentLevelFlow

    override fun maxLevel(): StateFlow<Float> = maxLevelFlow

    /**
     * Updates the current level of the setting being edited, if there is one.
     */
    override fun setCurrentLevel(chargeLevel: Float) {
        // Ignored while no setting is present, before the first status arrives.
        this.settingState.value?.copy(currentLevel = chargeLevel)?.let { setSetting(it) }
    }

    override fun minLevel(): StateFlow<Float> = minLevelFlow

    /**
     * The current level of the setting being edited, or null if there is none.
     */
    override fun currentLevelValue(): Float? = readCurrentLevel()

    override fun saveInProgress(): StateFlow<Boolean> = saveInProgressFlow

    private fun readCurrentLevel(): Float? = settingState.value?.currentLevel

    private fun setSetting(setting: LanleRelSetting?) {
        settingState.value = setting
    }

    private fun toSetting(status: LanleRelStatus): LanleRelSetting =
        domainToViewLanleRelSettingMapper.map(status)

    private companion object {
        // Shown until the first non-null setting arrives, so all three levels read 0.
        private val defaultSetting = LanleRelSetting(
            currentLevel = 0f,
            minLevel = 0f,
            maxLevel = 0f
        )
    }

    /**
     * Upstream is collected only while subscribers exist, and the last value is kept between
     * subscriptions.
     */
    private fun <T> Flow<T>.toStateFlow(defaultValue: T): StateFlow<T> =
        stateIn(
            scope = viewCoroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = defaultValue,
        )
}
