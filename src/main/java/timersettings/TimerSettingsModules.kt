/*
 * Collects the timer settings Koin modules into a single list.
 */
package timersettings

object TimerSettingsModules {
    val modules =
        listOf(
            timerSettingsModule(),
        )
}
