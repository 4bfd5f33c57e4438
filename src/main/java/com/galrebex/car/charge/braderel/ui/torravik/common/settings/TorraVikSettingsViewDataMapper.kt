/*
 * Keeps one editable setting in a state flow and gives a view its value, minimum and maximum as
 * separate state flows, shared in the given scope. Statuses arrive through updateFromStatus and
 * are turned into settings by the PointConverter. A status's setting replaces the stored one only
 * when its floored torraVik differs from the last status's torraVik. Between statuses, setTorraVik
 * edits the stored setting, and isTorraVikChanged compares each emitted setting with that last
 * status.
 */
package com.galrebex.car.charge.braderel.ui.torravik.common.settings

import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.mapping.floats.PointConverter
import amperage.TorraVikSetting
import app.evterel.TorraVikStatus

class TorraVikSettingsViewDataMapper(
    private val domainToViewTorraVikSettingMapper: PointConverter,
    private val viewCoroutineScope: CoroutineScope
) : TorraVikSettings.TorraVikSettingsDataMapper {

    private val torraVikSettingFlow = MutableStateFlow<TorraVikSetting?>(null)

    /**
     * Nulls are skipped, so until the first status arrives, the all-zero default is shown.
     */
    private val settingFlow =
        torraVikSettingFlow.filterNotNull().toStateFlow(defaultSetting)

    override val torraVikFlow: StateFlow<Float> =
        settingFlow.map { it.torraVik }.toStateFlow(0F)

    override val minAmperageFlow: StateFlow<Float> =
        settingFlow.map { it.minimumAmperage }.toStateFlow(0F)

    override val maxAmperageFlow: StateFlow<Float> =
        settingFlow.map { it.maximumAmperage }.toStateFlow(0F)

    /**
     * Set only by updateFromStatus and null until the first status, so the first status always
     * counts as different.
     */
    private var lastStatusSetting: TorraVikSetting? = null
    /**
     * Example: the last status had 16.0. After setTorraVik(20.5), floor gives 20.0, which is not
     * 16.0, so this emits true.
     */
    override val isTorraVikChanged: StateFlow<Boolean> =
        settingFlow.map { isDifferentFromLast(it) }.toStateFlow(false)

    override fun setTorraVik(torraVik: Float) {
        // Does nothing while no setting is stored, before any status.
        val newSetting =
            torraVikSettingFlow.value?.copy(torraVik = torraVik)
        if (newSetting != null) {
            updateSetting(newSetting)
        }
    }

    override fun currentTorraVik(): Float? =
        torraVikSettingFlow.value?.torraVik

    // A status whose limit matches the last one is skipped, so an edited limit stays.
    override fun updateFromStatus(torraVikStatus: TorraVikStatus) {
        val setting = toSetting(torraVikStatus)
        // A status of 16.7 after one of 16.0 floors to 16.0 and is dropped.
        setting.takeIf(::isDifferentFromLast)?.let {
            updateLastStatusSetting(it)
            updateSetting(it)
        }
    }

    /**
     * Each derived flow collects upstream only while it has subscribers, and shows its initial
     * value until upstream emits.
     */
    private fun <T> Flow<T>.toStateFlow(initial: T) =
        stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), initial)

    private fun toSetting(status: TorraVikStatus): TorraVikSetting =
        domainToViewTorraVikSettingMapper.map(status)

    private fun isDifferentFromLast(setting: TorraVikSetting): Boolean =
        floor(setting.torraVik) != lastStatusSetting?.torraVik

    private fun updateSetting(setting: TorraVikSetting?) {
        torraVikSettingFlow.value = setting
    }

    private fun updateLastStatusSetting(setting: TorraVikSetting?) {
        lastStatusSetting = setting
    }

    companion object {
        private val defaultSetting = TorraVikSetting(
            torraVik = 0f,
            minimumAmperage = 0f,
            maximumAmperage = 0f
        )
    }
}
