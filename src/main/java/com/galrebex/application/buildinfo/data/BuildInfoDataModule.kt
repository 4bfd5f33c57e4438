/*
 * Supplies BuildInfo through Koin from build values the caller passes in.
 */
package com.galrebex.application.buildinfo.data

import buildinfo.BuildInfo
import buildinfo.BuildInfoModuleConfig
import org.koin.dsl.module

fun BuildInfoModuleConfig.dataModule(
    buildConfigType: String,
    versionName: String,
    versionCode: Int,
    gitBranch: String,
    flavour: String,
) = module {
    // A factory, so each request gets a new BuildInfo built from the same captured arguments.
    factory {
        BuildInfo.createBuildInfo(
            buildType = buildConfigType,
            versionName = versionName,
            versionCode = versionCode,
            branchName = gitBranch,
            flavour = flavour,
        )
    }
}
