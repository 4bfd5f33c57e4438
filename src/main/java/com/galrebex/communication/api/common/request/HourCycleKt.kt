/*
 * Gives the hour cycle as "h23" or "h12" from the device's 24-hour setting, read through the Koin
 * scope's Android context on each invocation.
 */
package com.galrebex.communication.api.common.request

import android.text.format.DateFormat
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

private fun formatHourCycle(scope: Scope): String {
    return if (DateFormat.is24HourFormat(scope.androidContext())) {
        "h23"
    } else {
        "h12"
    }
}

internal fun Scope.hourCycle() = HourCycleProvider {
    formatHourCycle(this@hourCycle)
}
