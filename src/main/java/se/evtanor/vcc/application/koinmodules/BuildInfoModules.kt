package se.evtanor.vcc.application.koinmodules

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import app.gitinfo.gitInfoModule
import buildinfo.BuildInfoModuleConfig
import buildinfo.createVersionInfoModule
import com.galrebex.application.buildinfo.data.dataModule
import com.galrebex.application.buildinfo.domain.entity.BuildFlavour
import com.galrebex.application.buildinfo.domain.entity.BuildType
import info.InfoModuleScope
import org.koin.core.module.Module
import se.evtanor.vcc.BuildConfig
import se.evtanor.vcc.config.buildConfigurationModule

/**
 * The BuildInfo that the build flavour use case reads (activity Koin lists, home and statistics views),
 * and the BuildInfoRepository behind the build type, version name and client version header use cases
 * (and the git info provider that it reads on builds other than release).
 * Build type and flavour follow BuildConfig.DEBUG, the only build value the app holds: no product
 * flavour is named anywhere, so a build that is not debug counts as production. Version name and code
 * are the installed package's; no git info asset ships, so the branch is empty, as the git info
 * provider gives it then. The build configuration (AppConfig) reads this BuildInfo.
 */
fun buildInfoModule(context: Context): List<Module> {
    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    val buildConfigType = if (BuildConfig.DEBUG) BuildType.DEVELOP.displayName else BuildType.RELEASE.displayName
    val versionName = packageInfo.versionName.orEmpty()
    val versionCode = PackageInfoCompat.getLongVersionCode(packageInfo).toInt()
    return listOf(
        BuildInfoModuleConfig.dataModule(
            buildConfigType = buildConfigType,
            versionName = versionName,
            versionCode = versionCode,
            gitBranch = "",
            flavour = if (BuildConfig.DEBUG) BuildFlavour.DEBUG.name else BuildFlavour.PRODUCTION.name,
        ),
        InfoModuleScope.createVersionInfoModule(
            buildConfigType = buildConfigType,
            versionName = versionName,
            versionCode = versionCode,
        ),
        gitInfoModule,
        buildConfigurationModule,
    )
}
