/*
 * Names which schedule kinds are supported, from both down to none.
 */
package com.galrebex.car.charge.braderel.ui.evterel.settings.model

enum class SupportedScheduleType {
    SmartAndManual,
    ManualOnly,
    SmartOnly,
    None,
}
