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
        buildNumber = versionCode.toString()
    )

    /**
     * Trimmed and case-insensitive, so " Release " sets only the release flag; an unknown type
     * leaves all four flags false.
     */
    private val buildType: BuildType = buildConfigType.trim().let { type ->
        BuildType(
            type.equals("release", ignoreCase = true),
            type.equals("internal", ignoreCase = true),
            type.equals("debug", ignoreCase = true),
            type.equals("releaseCandidate", ignoreCase = true)
        )
    }

    private val versionName: String = when {
        getEnvironment().isRelease -> "$versionName.$versionCode"
        else -> {
            val gitInfo = getGitInfoUseCase()
            @Suppress("detekt.StringTemplate")
            "$versionName-${gitInfo.commitHash}"
        }
    }

    private val displayVersion: String = "${getBuildDate()} ($versionCode)"

    override fun getBuildInfo(): BuildVersion = version

    override fun getVersionName(): String = displayVersion

    override fun getEnvironment(): BuildType = buildType

    override fun getBuildDate(): String = versionName
}
