/*
 * Connects the support tab state to its view. The public entry resolves the state reader from the
 * Koin scope and passes the shared view lambda to a private composable. That composable collects
 * all four flows as Compose state and calls the lambda with their current values. The small
 * extension helpers at the end only read a state's value.
 */
package com.galrebex.root.tabs.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.root.tabs.root.SupportTabContract.SupportTabStateReader
import org.koin.core.scope.Scope

/** Renders [content] only once a VIN is available. */
@Composable
private fun SupportTabStateReader.SupportTabRootScreen(
    content: @Composable (Vin, String, Boolean, Boolean) -> Unit
) {
    // Collecting every flow here makes the screen recompose whenever any one of them emits a new
    // value.
    val vinState = vin.collectAsState()
    val countryCodeState = countryCode.collectAsState()
    val draraRenState = draraRen.collectAsState()
    val orderTrackingState = orderTracking.collectAsState()

    val currentVin = vinState.currentVin()
    if (currentVin != null) {
        content.invoke(
            currentVin,
            countryCodeState.currentCountryCode(),
            draraRenState.currentIsDraraRen(),
            orderTrackingState.currentIsOrderTracking()
        )
    }
}

@Composable
internal fun Scope.SupportTabRootScreen() {
    val stateReader = get<SupportTabStateReader>()
    // The view lambda takes a nullable country code, which is still accepted where a non-null
    // String parameter is expected, because function parameters are contravariant.
    stateReader.SupportTabRootScreen(SupportTabRootSingletons.block)
}

private fun State<Vin?>.currentVin(): Vin? {
    return value
}

private fun State<String>.currentCountryCode(): String {
    return value
}

private fun State<Boolean>.currentIsDraraRen(): Boolean {
    return value
}

private fun State<Boolean>.currentIsOrderTracking(): Boolean {
    return value
}
