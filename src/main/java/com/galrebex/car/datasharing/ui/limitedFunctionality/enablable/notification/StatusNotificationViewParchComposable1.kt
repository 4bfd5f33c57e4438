package com.galrebex.car.datasharing.ui.limitedFunctionality.enablable.notification

import BH.d_2

private class StatusNotificationViewParchComposable1(
    private val scopeId: String,
    private val qualifier: d_2,
) : Function0<String> {
    /**
     * The message is formatted only when invoked, never at construction.
     */
    override fun invoke(): String = "|- create scope - id:'$scopeId' q:$qualifier"
}
