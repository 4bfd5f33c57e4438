/*
 * Reads the branch and latest commit hash from the git_info.json asset and serves them as GitInfo,
 * keeping the first successful result in memory for later calls.
 */
package app.gitinfo

import android.content.Context
import gitinfo.GitInfo
import gitinfo.GitInfoProvider as GitInfoSource
import kotlin.io.use
import org.json.JSONObject

class GitInfoProvider(
    private val appContext: Context,
) : GitInfoSource {
    companion object;

    private var cachedInfo: GitInfo? = null

    override operator fun invoke(): GitInfo {
        return cachedInfo ?: try {
            appContext.assets.open("git_info.json").bufferedReader().use {
                // getString throws if either key is absent; that exception lands in the catch
                // below, which returns empty info.
                val json = JSONObject(it.readText())
                GitInfo(
                    branch = json.getString("branch"),
                    latestCommitHash = json.getString("latestCommitHash"),
                )
            }.also {
                cachedInfo = it
            }
        } catch (e: Exception) {
            /* A missing or unreadable git_info.json yields empty info, which is not cached */
            GitInfo(branch = "", latestCommitHash = "")
        }
    }
}
