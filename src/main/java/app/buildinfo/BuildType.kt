/*
 * Holds the four boolean flags that describe which kind of build is running.
 */
package app.buildinfo

data class BuildType(
    val isRelease: Boolean,
    val isInternal: Boolean,
    val isDevelop: Boolean,
    val isReleaseCandidate: Boolean
)
