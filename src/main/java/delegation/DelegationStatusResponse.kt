package delegation

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The car-sharing backend's answer on vehicle-access/delegation/: the date until which the user's
 * delegated access holds (null: no delegation).
 */
class DelegationStatusResponse {
    @SerializedName("payload")
    var payload: Date? = null
}
