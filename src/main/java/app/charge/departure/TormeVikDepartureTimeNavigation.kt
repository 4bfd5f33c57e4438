/*
 * Registers the TormeVik departure-time edit destination as a full screen whose fragment is built
 * from the destination's own fields.
 */
package app.charge.departure

import androidx.fragment.app.Fragment
import app.departure2.DepartureTimeRequest
import Uo.FragmentRegistry
import com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit.view.DepartureTimeEditFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikDepartureTimeEditViewDestination

internal fun FragmentRegistry.registerDestination() {
    registerPresentationType(TormeVikDepartureTimeEditViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(TormeVikDepartureTimeEditViewDestination::class) { it.destinationFragment() }
}

fun TormeVikDepartureTimeEditViewDestination.destinationFragment(): Fragment =
    DepartureTimeEditFragment.newInstance(toRouteArguments())

/**
 * Edit mode builds an Edit request that carries departureTimeId. Otherwise it builds a Create
 * request with the same vin, locationId, siteOptimizerName and tariffType. For example, when
 * isEditMode is false, any departureTimeId is dropped.
 */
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
