package se.evtanor.vcc.application.koinmodules

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import buildinfo.BuildInfoModuleConfig
import com.galrebex.application.buildinfo.data.dataModule
import com.galrebex.application.buildinfo.domain.entity.BuildFlavour
import com.galrebex.application.buildinfo.domain.entity.BuildType
import org.koin.core.module.Module
import se.evtanor.vcc.BuildConfig

/**
 * The BuildInfo that the build flavour use case reads (activity modules, home and statistics views).
 * Build type and flavour follow BuildConfig.DEBUG, the only build value the app holds: no product
 * flavour is named anywhere, so a build that is not debug counts as production. Version name and code
 * are the installed package's; no git info asset ships, so the branch is empty, as the git info
 * provider gives it then.
 */
fun buildInfoModule(context: Context): Module {
    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    return BuildInfoModuleConfig.dataModule(
        buildConfigType = if (BuildConfig.DEBUG) BuildType.DEVELOP.displayName else BuildType.RELEASE.displayName,
        versionName = packageInfo.versionName.orEmpty(),
        versionCode = PackageInfoCompat.getLongVersionCode(packageInfo).toInt(),
        gitBranch = "",
        flavour = if (BuildConfig.DEBUG) BuildFlavour.DEBUG.name else BuildFlavour.PRODUCTION.name,
    )
}
