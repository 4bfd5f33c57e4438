/*
 * Companion factory that builds the sheet contract as a data mapper bound to the given coroutine
 * scope.
 */
package com.galrebex.root.tabs.map.sheets.locationdetails.ui

import kotlinx.coroutines.CoroutineScope

fun MapLocationDetailsContracts.Companion.createMapLocationDetailsContract(
    coroutineScope: CoroutineScope,
): MapLocationDetailsContracts.MapLocationDetailsSheetContract =
    MapLocationDetailsSheetViewDataMapper(coroutineScope)
