/*
 * Holds nullable light-mode and dark-mode URLs; forTheme returns darkMode when isDarkMode is true,
 * otherwise lightMode.
 */
package payment.ui2

data class AssetUrlsUi(
    val lightMode: String?,
    val darkMode: String?,
) {
    fun forTheme(isDarkMode: Boolean) = if (isDarkMode) darkMode else lightMode
}
