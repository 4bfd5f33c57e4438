/*
 * Builds a Koin module that binds BuildInfoRepository as a factory. Each injection therefore
 * builds a new instance from the captured build values and from a GitInfoProvider resolved from
 * the container when that injection happens.
 */
package buildinfo

import gitinfo.GitInfoProvider
import info.BuildInfoRepository
import info.InfoModuleScope
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module for build and version information.
 */
public fun InfoModuleScope.createVersionInfoModule(
    buildConfigType: String,
    versionName: String,
    versionCode: Int,
): Module = module {
    factory<BuildInfoRepository> {
        val getGitInfoUseCase: GitInfoProvider = get()
        BuildInfoRepository.createBuildVersionInfo(
            buildConfigType = buildConfigType,
            versionName = versionName,
            versionCode = versionCode,
            getGitInfoUseCase = getGitInfoUseCase
        )
    }
}
