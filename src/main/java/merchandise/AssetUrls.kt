package merchandise

/**
 * Stores asset URLs for different themes.
 */
class AssetUrls(val lightMode: String?, val darkMode: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetUrls) return false

        if (lightMode != other.lightMode) return false
        if (darkMode != other.darkMode) return false

        return true
    }

    /**
     * Kotlin's hashCode on a null String gives 0, so a missing URL adds nothing.
     */
    override fun hashCode(): Int {
        var result = lightMode.hashCode()
        result = 31 * result + darkMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "AssetUrls(lightMode=$lightMode, darkMode=$darkMode)"
    }
}
