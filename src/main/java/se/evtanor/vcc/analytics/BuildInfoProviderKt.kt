/*
 * Assembles BuildInfo from the platform Build constants, with a fixed build type and a version
 * string passed through the given formatter. A new BuildInfo is created on every invocation. The
 * default formatter leaves "5.55.0" unchanged because it contains no '-'.
 */
package se.evtanor.vcc.analytics

import android.os.Build

fun BuildInfoProvider.Companion.createBuildInfoProvider(
    versionNameFormatter: VersionNameFormatter,
): BuildInfoProvider =
    BuildInfoProvider {
        createBuildInfo(versionNameFormatter)
    }

private fun createBuildInfo(versionNameFormatter: VersionNameFormatter): BuildInfo {
    return BuildInfo(
        buildType = "release",
        versionName = versionNameFormatter.format("5.55.0"),
        manufacturer = Build.MANUFACTURER,
        model = Build.MODEL,
        osVersion = Build.VERSION.RELEASE,
    )
}
