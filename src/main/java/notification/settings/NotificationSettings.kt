/*
 * Combines the user, vehicle and system settings sections into one settings object.
 */
package notification.settings

data class NotificationSettings(
    val userSettings: UserSettings,
    val vehicleSettings: VehicleSettings,
    val systemSettings: SystemSettings
) {
    /**
     * True only when each section is equal to its EMPTY value, so one non-empty title or category
     * makes it false.
     */
    val isDefault get() = userSettings == UserSettings.EMPTY
            && vehicleSettings == VehicleSettings.EMPTY
            && systemSettings == SystemSettings.EMPTY

    companion object {
        /**
         * Matches isDefault, since every section is EMPTY.
         */
        val EMPTY = NotificationSettings(
            userSettings = UserSettings.EMPTY,
            vehicleSettings = VehicleSettings.EMPTY,
            systemSettings = SystemSettings.EMPTY
        )
    }
}
