/*
 * Adds a factory on the GitInfoSource companion that builds the asset-backed GitInfoProvider.
 */
package app.gitinfo

import android.content.Context
import gitinfo.GitInfoProvider as GitInfoSource

fun GitInfoSource.Companion.createGitInfoProvider(context: Context): GitInfoSource =
    GitInfoProvider(context)
