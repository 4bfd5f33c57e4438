package com.galrebex.composablecomponents.homeheader

import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.composable.ParchComposable

/**
 * Omitting the click behaviour gives CarSwitch; an explicit null is passed on to the identifier
 * unchanged.
 */
@Composable
public fun HomeHeaderComponent(
    vin: Vin,
    headerTitleClickBehaviour: HeaderTitleClickBehaviour? = HeaderTitleClickBehaviour.CarSwitch,
) {
    // Hosts the header content in a scope bound to this identifier
    ParchComposable(
        HomeHeaderIdentifier(
            vin,
            headerTitleClickBehaviour,
        ),
    ) {
        HomeHeader()
    }
}
