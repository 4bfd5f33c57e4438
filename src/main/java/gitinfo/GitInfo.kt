/*
 * Holds a branch name and the hash of its latest commit.
 */
package gitinfo

data class GitInfo(
    val branch: String,
    val latestCommitHash: String
)
