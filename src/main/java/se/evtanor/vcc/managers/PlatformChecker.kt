/*
 * Decides whether a platform string is supported by checking whether it contains "18" or "24"
 * anywhere in it.
 */
package se.evtanor.vcc.managers

class PlatformChecker {

    /**
     * A null platform gives false; find returns true on the first match or null, and null becomes
     * false, so "218" gives true and "17" gives false.
     */
    fun isSupportedPlatform(vehiclePlatform: String?): Boolean =
            (vehiclePlatform?.let { platform ->
                listOf(CMTSupportedPlatform18, CMTSupportedPlatform24)
                        .map { platform.contains(it) }
                        .find { it }
            }) ?: false

    companion object {
        private const val CMTSupportedPlatform18 = "18"
        private const val CMTSupportedPlatform24 = "24"
    }
}
