/*
 * Country-code helpers. The region check ignores case, but normalization only matches uppercase
 * "LU".
 */
package subscriptions.helpers

object RegionUtils {

    fun String.isNorthAmericanRegion(): Boolean {
        return equals("US", true) || equals("CA", true)
    }

    fun String.normalizeCountryCode(): String =
        if (this == "LU") "BE" else this
}
