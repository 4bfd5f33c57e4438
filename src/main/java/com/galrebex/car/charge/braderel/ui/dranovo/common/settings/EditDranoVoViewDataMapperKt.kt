/*
 * Builds the settings presentable by handing both mappers and the coroutine scope to
 * EditDranoVoViewDataMapper.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.common.settings

import kotlinx.coroutines.CoroutineScope
import dranovo.mapping.LocalTimeFormatter
import dranovo.mapping.TimerSettingsMapper

/**
 * Returns the combined state and actions interface, so callers never depend on
 * EditDranoVoViewDataMapper directly.
 */
fun DranoVoSettingsContract.Companion.createEditDranoVoViewDataMapper(
    domainToViewDranoVoMapper: TimerSettingsMapper,
    localTimeToTextMapper: LocalTimeFormatter,
    coroutineScope: CoroutineScope
): DranoVoSettingsContract.DranoVoSettingsPresentable {
    // Arguments are passed by name, so reordering that constructor's parameters leaves this call
    // correct, but renaming any of them breaks it.
    return EditDranoVoViewDataMapper(
        domainToViewDranoVoMapper = domainToViewDranoVoMapper,
        localTimeToTextMapper = localTimeToTextMapper,
        coroutineScope = coroutineScope
    )
}
