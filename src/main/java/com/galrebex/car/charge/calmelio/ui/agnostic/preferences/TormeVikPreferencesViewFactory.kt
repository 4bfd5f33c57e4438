/*
 * Builds the preferences view contract by handing the two mappers and the coroutine scope to
 * TormeVikPreferencesViewDataMapper. It is exposed as an extension on PreferencesView's companion,
 * so callers only see the interface type.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.preferences

import kotlinx.coroutines.CoroutineScope
import charging.timemapping.ScheduleMapper
import charging.timemapping.TimeTextMapper

fun PreferencesView.Companion.createViewDataMapper(
    domainToViewDepartureTimeMapper: ScheduleMapper,
    localTimeToTextMapper: TimeTextMapper,
    coroutineScope: CoroutineScope,
): PreferencesView.PreferencesViewContract {
    return TormeVikPreferencesViewDataMapper(
        domainToViewDepartureTimeMapper,
        localTimeToTextMapper,
        coroutineScope,
    )
}
