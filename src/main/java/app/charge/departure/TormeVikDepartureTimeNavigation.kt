package app.charge.departure

import androidx.fragment.app.Fragment
import app.departure2.DepartureTimeRequest
import Uo.FragmentRegistry
import com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit.view.DepartureTimeEditView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikDepartureTimeEditViewDestination

/**
 * The destination needs both registrations: its presentation type (full screen) and the builder
 * that turns it into a fragment.
 */
internal fun FragmentRegistry.registerDestination() {
    registerPresentationType<TormeVikDepartureTimeEditViewDestination>(PresentationType.Screen)
    registerFragmentBuilder<TormeVikDepartureTimeEditViewDestination> { it.destinationFragment() }
}

fun TormeVikDepartureTimeEditViewDestination.destinationFragment(): Fragment =
    DepartureTimeEditView.newInstance(toRouteArguments())

private fun TormeVikDepartureTimeEditViewDestination.toRouteArguments() =
    if (isEditMode) {
        DepartureTimeRequest.Edit(
            vin,
            locationId,
            siteOptimizerName,
            tariffType,
            departureTimeId
        )
    } else {
        DepartureTimeRequest.Create(
            vin,
            locationId,
            siteOptimizerName,
            tariffType
        )
    }
