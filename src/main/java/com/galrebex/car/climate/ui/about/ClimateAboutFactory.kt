/*
 * Builds the about screen mapper as a ClimateAboutViewDataMapper whose state flows run in the
 * given coroutine scope.
 */
package com.galrebex.car.climate.ui.about

import kotlinx.coroutines.CoroutineScope

fun ClimateAboutContract.Companion.createMapper(
    coroutineScope: CoroutineScope
): ClimateAboutContract.ClimateAboutMapper = ClimateAboutViewDataMapper(
    coroutineScope = coroutineScope
)
