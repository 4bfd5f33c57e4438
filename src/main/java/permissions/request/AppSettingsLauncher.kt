package permissions.request

/**
 * An abstraction representing a launcher that launches the app settings screen and allows consuming the response
 */
interface AppSettingsLauncher {
    /**
     * Launch the app settings screen
     * @param callback receives whether the settings screen returned an OK result
     */
    fun launch(callback: (Boolean) -> Unit)

    /**
     * This is empty so that appSettingsLauncher can extend it as a factory.
     */
    companion object
}
