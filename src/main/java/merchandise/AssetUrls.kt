/*
 * Holds one optional asset URL for light mode and one for dark mode. Two instances are equal when
 * both URLs match, and two nulls count as a match. The hash combines both URLs with factor 31, and
 * a null URL contributes 0.
 */
package merchandise

/**
 * Stores asset URLs for different themes.
 */
class AssetUrls(val lightModeUrl: String?, val darkModeUrl: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetUrls) return false

        if (lightModeUrl != other.lightModeUrl) return false
        if (darkModeUrl != other.darkModeUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lightModeUrl.hashCode()
        result = 31 * result + darkModeUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "AssetUrls(lightModeUrl=$lightModeUrl, darkModeUrl=$darkModeUrl)"
    }
}
