/*
 * Holds the editable state of the charge limit settings screen in a state flow. A loaded setting
 * becomes both the saved reference and the current value. Explicit limit values and type resets
 * replace the current value with edited copies. Read-only state flows derived from it feed the
 * view. settingToSave reverse-maps the current value, and isSaveEnabled reports whether it differs
 * from the saved reference.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.settings

import app.evterel.ChargeLimitLoadState
import app.evterel.ChargeStatus
import app.charging.mapping.DurationMapper
import chargelimit.mapping.SettingsMapper
import chargelimit2.ChargeLimitSetting
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.model.SettingType
import com.galrebex.torravan.utils.Percentage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class ChargeLimitSettingsViewDataMapper(
    private val coroutineScope: CoroutineScope,
    private val domainToViewChargeLimitSettingMapper: SettingsMapper,
    private val domainToViewChargeLevelPercentageMapper: DurationMapper
) : ChargeLimitSettingsContract.ChargeLimitSettingsViewData {

    companion object {
        /**
         * Value of setting until a non-null setting is first stored.
         */
        private val unknownSetting = ChargeLimitSetting(
            settingType = SettingType.UNKNOWN,
            minimumChargeLimit = null,
            targetChargeLimit = null
        )
    }

    // The setting that was used before editing starts
    private var savedSetting: ChargeLimitSetting? = null

    // The custom level set by the user can be remembered across setting
    // changes
    private var customLevel: Percentage? = null

    private val _setting = MutableStateFlow<ChargeLimitSetting?>(null)
    private val setting =
        _setting.filterNotNull()
            .stateIn(unknownSetting)

    private val _chargeLevel = MutableStateFlow<Percentage?>(null)

    // Derived flows
    override val settingType =
        setting.map { it.settingType }
            .stateIn(SettingType.UNKNOWN)
    private val chargeLimit =
        setting.map { it.targetChargeLimit }
            .stateIn(null)
    private val minimumChargeLimit =
        setting.map { it.minimumChargeLimit }
            .stateIn(null)
    /**
     * Compares each emitted setting with savedSetting as it is at that moment; reassigning
     * savedSetting alone does not recompute this flag, which is why showChargeLimitStatus stores
     * savedSetting before pushing the new setting.
     */
    private val hasChangedFlow =
        setting.map { it != savedSetting }
            .stateIn(false)

    private fun ChargeStatus.toChargeLevel() = domainToViewChargeLevelPercentageMapper.map(this)

    private fun ChargeLimitLoadState.toSetting(): ChargeLimitSetting {
        return domainToViewChargeLimitSettingMapper.map(setting)
    }

    private fun updateCustomLevel(newSetting: ChargeLimitSetting) {
        // Only CUSTOM settings update the remembered level, so preset values never overwrite it.
        if (newSetting.settingType == SettingType.CUSTOM) {
            customLevel = newSetting.targetChargeLimit
        }
    }

    override val isSaveEnabled: StateFlow<Boolean>
        get() = hasChangedFlow

    override fun showChargeStatus(chargeStatus: ChargeStatus) {
        setChargeLevel(chargeStatus.toChargeLevel())
    }

    /**
     * Reads _setting directly, so this is null until a setting has been loaded rather than the
     * unknown placeholder.
     */
    override val settingToSave get() = currentLimitStatus()

    override fun dismissLimitDialog() {
        applySettingType(SettingType.CUSTOM)
    }

    /**
     * Exposes the charge level last passed in through showChargeStatus.
     */
    override val errorMessage: StateFlow<Percentage?> get() = _chargeLevel

    override val title get() = chargeLimit

    override val subtitle get() = minimumChargeLimit

    override fun resetChargeLimit() {
        applySettingType(SettingType.DAILY_DRIVE)
    }

    override fun showChargeLimitStatus(chargeLimitStatus: ChargeLimitLoadState) {
        val newSetting = chargeLimitStatus.toSetting()

        // Skipping a repeat of the saved setting keeps any edits already in _setting.
        if (newSetting == savedSetting) {
            return
        }

        // Remember the last "seen" setting as a reference for dirty check
        savedSetting = newSetting
        setSetting(newSetting)
        updateCustomLevel(newSetting)
    }

    override fun showChargeLimit(chargeLimit: Int) {
        // Ignored until a setting has been loaded. Example: a DAILY_DRIVE setting moved to 85
        // becomes CUSTOM and 85 is remembered as customLevel; moving it to exactly 90 keeps
        // DAILY_DRIVE.
        val oldSetting = _setting.value ?: return
        var newSetting = oldSetting.copy(
            targetChargeLimit = Percentage(chargeLimit)
        )
        newSetting = newSetting.withUpdatedSettingType() ?: return

        updateCustomLevel(newSetting)
        setSetting(newSetting)
    }

    override fun resetSettings() {
        applySettingType(SettingType.LONG_TRIP)
    }

    private fun currentLimitStatus(): app.evterel.ChargeLimitSetting? {
        return _setting.value?.toLimitStatus()
    }

    private fun ChargeLimitSetting.withDefaultLevel() = copy(targetChargeLimit = defaultLevel())

    private fun ChargeLimitSetting.withUpdatedSettingType(): ChargeLimitSetting? {
        val currentChargeLimit = targetChargeLimit ?: return null
        val updatedSettingType = settingType.update(currentChargeLimit.value)

        return copy(settingType = updatedSettingType)
    }

    private fun ChargeLimitSetting.defaultLevel(): Percentage? {
        // Presets snap to fixed levels; any other type restores the last custom level, falling
        // back to the current target. Example: custom 85, reset to DAILY_DRIVE gives 90, then
        // dismissLimitDialog switches to CUSTOM and restores 85.
        return when (settingType) {
            SettingType.DAILY_DRIVE -> Percentage(90)
            SettingType.LONG_TRIP -> Percentage(100)
            else -> customLevel ?: targetChargeLimit
        }
    }

    private fun SettingType.update(currentChargeLimit: Int) =
        when (this) {
            SettingType.DAILY_DRIVE -> pickType(90, currentChargeLimit)
            SettingType.LONG_TRIP -> pickType(100, currentChargeLimit)
            else -> this
        }

    private fun SettingType.pickType(
        newChargeLimit: Int,
        currentChargeLimit: Int
    ) = if (currentChargeLimit != newChargeLimit) {
        SettingType.CUSTOM
    } else {
        this
    }

    private fun setChargeLevel(limit: Percentage?) {
        _chargeLevel.value = limit
    }

    private fun applySettingType(updatedSettingType: SettingType) {
        // Does nothing before a setting is loaded, since _setting is still null.
        val newSetting = _setting.value
            ?.copy(settingType = updatedSettingType)
            ?.withDefaultLevel()

        newSetting?.let { setSetting(it) }
    }

    private fun setSetting(newSetting: ChargeLimitSetting?) {
        _setting.value = newSetting
    }

    private fun <T> Flow<T>.stateIn(initialValue: T): StateFlow<T> {
        // WhileSubscribed with no timeout stops collecting upstream as soon as the last collector
        // leaves; value then keeps the last computed value, or the initial one if never collected.
        return stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue
        )
    }

    private fun ChargeLimitSetting.toLimitStatus() = domainToViewChargeLimitSettingMapper.reverse(this)
}
