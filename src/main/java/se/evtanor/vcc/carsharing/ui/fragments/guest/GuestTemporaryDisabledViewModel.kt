/*
 * Captures once, at construction, whether car sharing is temporarily disabled, treating a null
 * flag as false; later changes on the manager are not reflected.
 */
package se.evtanor.vcc.carsharing.ui.fragments.guest

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.carsharing.CarSharingManager

class GuestTemporaryDisabledViewModel : KoinComponent {

    private val serviceLazy: Lazy<CarSharingManager> = inject()
    private val service: CarSharingManager
        get() = serviceLazy.value
    private var temporarilyDisabled: Boolean = service.temporarilyDisabled == true

    fun isTemporarilyDisabled(): Boolean = temporarilyDisabled
}
