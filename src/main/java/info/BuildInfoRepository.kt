/*
 * Read-only contract for build version, environment type, build date and version strings.
 */
package info

import app.buildinfo.BuildType
import app.buildinfo.BuildVersion

interface BuildInfoRepository {
    val buildInfo: BuildVersion

    val versionName: String

    val environment: BuildType

    val buildDate: String

    val clientVersionHeader: String

    val extendedVersionName: String

    companion object
}
