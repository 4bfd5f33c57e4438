package com.galrebex.car.charge.braderel.ui.batterypreconditioning.entrycard.view

import BH.d_2

internal class BatteryPreconditioningComponentParchComposable1(
    private val scopeId: String,
    private val qualifier: d_2,
) : Function0<String> {
    /**
     * The message text is built only when this is invoked.
     */
    override fun invoke(): String = "|- create scope - id:'" + scopeId + "' q:" + qualifier
}
