package destinations

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/** The service booking appointment details screen (AppointmentDetailsView); it takes no arguments. */
@Serializable
object AppointmentDetailsDestination : NavigationDestination
