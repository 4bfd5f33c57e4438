/*
 * Derives the version strings and build-type flags that a build exposes through
 * BuildInfoRepository, and computes all of them once in the constructor. The build-type text is
 * trimmed and then matched against four names, ignoring case. A release build adds the version
 * code to the version name; any other build asks the git provider for the latest commit hash
 * instead.
 */
package buildinfo

import app.buildinfo.BuildType
import app.buildinfo.BuildVersion
import gitinfo.GitInfoProvider
import info.BuildInfoRepository

public class BuildVersionInfo(
    buildConfigType: String,
    versionName: String,
    versionCode: Int,
    getGitInfoUseCase: GitInfoProvider
) : BuildInfoRepository {

    private val version: BuildVersion = BuildVersion(
        versionName = versionName,
        versionCode = versionCode.toString()
    )

    /**
     * At most one flag is true. An unknown or empty type, such as "beta", leaves all four false
     * and so takes the non-release branch below.
     */
    private val buildType: BuildType = buildConfigType.trim().let { type ->
        BuildType(
            type.equals("release", ignoreCase = true),
            type.equals("internal", ignoreCase = true),
            type.equals("debug", ignoreCase = true),
            type.equals("releaseCandidate", ignoreCase = true)
        )
    }

    private val fullVersionName: String = when {
        buildType.isRelease -> "$versionName.$versionCode"
        else -> {
            // The git provider is called only here, during construction, and only for builds that
            // are not release builds.
            val gitInfo = getGitInfoUseCase()
            @Suppress("detekt.StringTemplate")
            "$versionName-${gitInfo.latestCommitHash}"
        }
    }

    /**
     * For example, name 2.4 with code 120 in a release build gives "2.4.120 (120)". The
     * versionName property reports this string, while clientVersionHeader keeps the raw name.
     */
    private val displayVersion: String = "$fullVersionName ($versionCode)"

    override val buildInfo: BuildVersion = version

    override val versionName: String = displayVersion

    override val environment: BuildType = buildType

    override val buildDate: String = fullVersionName

    override val extendedVersionName: String = fullVersionName

    /**
     * Sent as the TSP X-Client-Version header: the app's version name as the build gives it.
     */
    override val clientVersionHeader: String = versionName
}
