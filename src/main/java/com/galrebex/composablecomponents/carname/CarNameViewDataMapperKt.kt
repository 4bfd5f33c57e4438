/*
 * Builds the view data mapper from a coroutine scope, typed only as the combined presentation
 * interface.
 */
package com.galrebex.composablecomponents.carname

import kotlinx.coroutines.CoroutineScope

fun CarNamePresentation.Companion.createCarNameViewDataMapper(
    coroutineScope: CoroutineScope,
): CarNamePresentation.CarNameViewDataMapper = CarNameViewDataMapper(
    coroutineScope = coroutineScope
)
