/*
 * Builds a log message naming a scope id and its qualifier, such as "|- create scope - id:'a' q:"
 * plus the qualifier.
 */
package com.galrebex.car.charge.braderel.ui.batterypreconditioning.entrycard.view

import org.koin.core.qualifier.TypeQualifier

internal class BatteryPreconditioningComponentParchComposable1(
    private val scopeId: String,
    private val qualifier: TypeQualifier,
) : Function0<String> {
    override fun invoke(): String = "|- create scope - id:'" + scopeId + "' q:" + qualifier
}
