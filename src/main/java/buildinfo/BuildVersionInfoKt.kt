/*
 * Factory extension on the repository's companion that returns a BuildVersionInfo, so callers get
 * the interface without naming the class that implements it.
 */
package buildinfo

import gitinfo.GitInfoProvider
import info.BuildInfoRepository

public fun BuildInfoRepository.Companion.createBuildVersionInfo(
    buildConfigType: String,
    versionName: String,
    versionCode: Int,
    getGitInfoUseCase: GitInfoProvider
): BuildInfoRepository = BuildVersionInfo(
    buildConfigType = buildConfigType,
    versionName = versionName,
    versionCode = versionCode,
    getGitInfoUseCase = getGitInfoUseCase
)
