/*
 * Derives BuildRuleParams from the installed app's versionName, read as a prefix and a version
 * joined by a hyphen: the prefix picks the BuildName and the rest becomes the version.
 */
package com.galrebex.featureflags.data

import android.content.Context
import android.content.pm.PackageManager

/**
 * Factory method to create [BuildRuleParams] from a [Context].
 *
 * @param context - a standard [Context]
 * @return - a [BuildRuleParams] object
 */
fun BuildRuleParams.Companion.buildRuleParamsFromContext(context: Context): BuildRuleParams {
    val packageManager: PackageManager = context.packageManager
    // Throws IllegalArgumentException when versionName is null.
    val appInfo =
        requireNotNull(packageManager.getPackageInfo(context.packageName, 0).versionName)

    return BuildRuleParams(
        name = appInfo.buildName(),
        version = appInfo.buildVersion()
    )
}

internal fun String.buildName(): BuildName {
    val split = this.substringBefore("-")
    // These are prefix tests, so "RC-1.2" gives RELEASE_CANDIDATE, while "1.2", having no hyphen,
    // gives RELEASE.
    return if (split.startsWith("develop") || split.startsWith("dev") || split.startsWith("PR") || split.startsWith("penTest")) {
        BuildName.DEV
    } else if (split.startsWith("internal")) {
        BuildName.INTERNAL
    } else if (split.startsWith("releaseCandidate") || split.startsWith("RC")) {
        BuildName.RELEASE_CANDIDATE
    } else if (split == "") {
        BuildName.RELEASE
    } else {
        BuildName.RELEASE
    }
}

/**
 * With no hyphen, substringAfter returns the whole string, so "1.2" stays "1.2".
 */
internal fun String.buildVersion(): String =
    this.substringAfter("-")
