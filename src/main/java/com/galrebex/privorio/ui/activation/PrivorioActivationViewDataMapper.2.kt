package com.galrebex.privorio.ui.activation

import app.locale.time.DateTimeHelper
import kotlinx.coroutines.CoroutineScope

/**
 * The result is typed as the contract interface, so callers never depend on
 * PrivorioActivationViewDataMapper directly.
 */
fun PrivorioActivationContract.Companion.createViewDataMapper(
    timeFormatter: DateTimeHelper,
    is24HourFormat: Boolean,
    coroutineScope: CoroutineScope,
): PrivorioActivationContract.PrivorioActivationViewModel = PrivorioActivationViewDataMapper(
    timeFormatter,
    is24HourFormat,
    coroutineScope
)
