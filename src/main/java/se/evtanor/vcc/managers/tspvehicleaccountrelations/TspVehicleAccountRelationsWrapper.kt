/*
 * Serializable list of vehicle-account relations that starts empty and can be changed in place.
 */
package se.evtanor.vcc.managers.tspvehicleaccountrelations

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList
import se.evtanor.vcc.common.model.VehicleAccountRelation

@Keep
data class TspVehicleAccountRelationsWrapper(val vehicleAccountRelations: MutableList<VehicleAccountRelation> = ArrayList())
    : Serializable
