/*
 * Companion factory that builds the location view binding from the 24-hour time flag.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.location

internal fun TormeVikLocationContract.Companion.createViewDataMapper(
    is24HourFormat: Boolean,
): TormeVikLocationContract.TormeVikLocationViewBinding =
    TormeVikLocationViewDataMapper(is24HourFormat)
