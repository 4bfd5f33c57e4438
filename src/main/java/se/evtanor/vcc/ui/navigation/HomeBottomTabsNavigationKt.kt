package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.dalralix.DalraLixAboutViewDestination
import com.galrebex.navigation.destinations.car.dalralix.DalraLixViewDestination
import com.galrebex.navigation.destinations.car.dalralix.AirQualityViewDestination
import com.galrebex.navigation.destinations.car.dalralix.PollenViewDestination
import com.galrebex.navigation.destinations.car.garage.CarSwitchBottomSheetDestination
import com.galrebex.navigation.graph.bottomSheet
import com.galrebex.navigation.graph.bottomSheetFragment
import com.galrebex.navigation.graph.screen
import com.galrebex.navigation.graph.screenFragment

// region air-purification

internal fun NavGraphBuilder.dalraLixScreens() {
    screen<DalraLixViewDestination> { DalraLixContent(it) }
    bottomSheetFragment<DalraLixAboutViewDestination> { DalraLixAboutContent(it) }
    // Pollen and air-quality content take no argument, so the lambda parameter is dropped here,
    // unlike the two entries above.
    screenFragment<PollenViewDestination> { PollenContent() }
    screenFragment<AirQualityViewDestination> { AirQualityContent() }
}

// endregion air-purification

// region car-switch

internal fun NavGraphBuilder.carSwitchScreen() {
    // Kept in its own function so a graph can add the car-switch sheet without the
    // air-purification screens.
    bottomSheet<CarSwitchBottomSheetDestination> { CarSwitchContent(it) }
}

// endregion car-switch
