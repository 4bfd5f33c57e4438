/*
 * Suspends on a chained call into the given bottom sheet scaffold state.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.location

import androidx.compose.material.BottomSheetScaffoldState

suspend fun collapseBottomSheet(scaffoldState: BottomSheetScaffoldState) {

    scaffoldState.a().a()
}
