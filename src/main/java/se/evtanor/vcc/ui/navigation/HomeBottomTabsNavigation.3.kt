package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.soldero.SoldeRoAboutViewDestination
import com.galrebex.navigation.destinations.car.soldero.SoldeRoViewDestination
import com.galrebex.navigation.destinations.car.locks.LorlaZoViewDestination
import com.galrebex.navigation.destinations.car.locks.BradaTroViewDestination
import com.galrebex.navigation.destinations.codev.CoDevViewDestination
import com.galrebex.navigation.graph.bottomSheetFragment
import com.galrebex.navigation.graph.screen
import com.galrebex.navigation.graph.screenFragment
import com.galrebex.pushhandling.domain.vehicleevent.icup.ICupNotificationType

fun NavGraphBuilder.coDevScreen() {
    screenFragment<CoDevViewDestination>()
}

fun NavGraphBuilder.doorsScreens() {
    // The path ends in the notification type's raw value, so changing that value changes the URL
    // the notification must carry to reach this screen.
    screen<LorlaZoViewDestination>(
        deepLinks = listOf(
            // Opened from the "car left unlocked" push notification
            "https://www.automaker.example/l/vca/" + ICupNotificationType.CAR_LEFT_UNLOCKED_UPDATE.rawType
        )
    )
    bottomSheetFragment<BradaTroViewDestination>()
}

/**
 * Registers the remote start screen with its about sheet, so any graph including this group has
 * both.
 */
fun NavGraphBuilder.soldeRoScreens() {
    screen<SoldeRoViewDestination>()
    bottomSheetFragment<SoldeRoAboutViewDestination>()
}
