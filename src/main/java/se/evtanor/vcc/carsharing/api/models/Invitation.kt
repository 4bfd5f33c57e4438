package se.evtanor.vcc.carsharing.api.models

import com.google.gson.annotations.SerializedName
import io.swagger.client.model.Person
import java.io.Serializable

/**
 * An owner's invitation to share a car: the car, who sent it, who it is for, and where it stands.
 */
class Invitation : Serializable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("vehicle")
    var vehicle: Vehicle? = null

    @SerializedName("state")
    var state: InvitationState? = null

    @SerializedName("sender")
    var sender: Person? = null

    @SerializedName("recipient")
    var recipient: Person? = null
}
