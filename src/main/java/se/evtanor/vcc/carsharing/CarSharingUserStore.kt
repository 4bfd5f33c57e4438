package se.evtanor.vcc.carsharing

import se.evtanor.vcc.carsharing.models.CarSharingUserType
import se.evtanor.vcc.domain.Settings

/**
 * Keeps the car-sharing user and the role it signed in with in the app settings.
 */
class CarSharingUserStore(private val settings: Settings) {

    fun saveUser(userName: String, userType: CarSharingUserType) {
        settings.putString(CAR_SHARING_USER_NAME, userName)
        settings.putString(CAR_SHARING_USER_TYPE, userType.name)
    }

    private companion object {
        const val CAR_SHARING_USER_NAME = "car_sharing_user_name"
        const val CAR_SHARING_USER_TYPE = "car_sharing_user_type"
    }
}
