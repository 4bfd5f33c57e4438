/*
 * Holds the build's type, version name and code, branch name and flavour, with a factory that
 * turns raw strings into BuildType and BuildFlavour values.
 */
package buildinfo

import com.galrebex.application.buildinfo.domain.entity.BuildFlavour
import com.galrebex.application.buildinfo.domain.entity.BuildType

/**
 * The values the build was made with; BuildInfoModuleConfig.dataModule binds it.
 */
public class BuildInfo(
    public val buildType: BuildType,
    public val versionName: String,
    public val versionCode: Int,
    public val branchName: String,
    public val buildFlavour: BuildFlavour,
) {
    public companion object {
        /**
         * The two strings go through BuildType.fromDisplayName and BuildFlavour.fromName; the
         * other values pass through unchanged.
         */
        public fun createBuildInfo(
            buildType: String,
            versionName: String,
            versionCode: Int,
            branchName: String,
            flavour: String,
        ): BuildInfo = BuildInfo(
            buildType = BuildType.fromDisplayName(buildType),
            versionName = versionName,
            versionCode = versionCode,
            branchName = branchName,
            buildFlavour = BuildFlavour.fromName(flavour),
        )
    }
}
