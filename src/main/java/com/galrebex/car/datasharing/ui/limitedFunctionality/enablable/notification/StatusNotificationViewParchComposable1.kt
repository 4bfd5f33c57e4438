/*
 * Produces, each time it is invoked, a one-line text naming a scope id and a type qualifier.
 */
package com.galrebex.car.datasharing.ui.limitedFunctionality.enablable.notification

import org.koin.core.qualifier.TypeQualifier

private class StatusNotificationViewParchComposable1(
    private val scopeId: String,
    private val qualifier: TypeQualifier,
) : Function0<String> {
    /**
     * The text is formatted only when invoke runs, not when the object is created.
     */
    override fun invoke(): String = "|- create scope - id:'$scopeId' q:$qualifier"
}
