/*
 * Lets callers get the contract's mapper without naming ViewDataMapperImpl.
 */
package com.galrebex.car.software.ui.ota.switchcar

internal fun OtaSwitchCarContract.Companion.createViewDataMapper(): OtaSwitchCarContract.ViewDataMapper =
    ViewDataMapperImpl()
