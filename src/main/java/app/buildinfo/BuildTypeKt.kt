/*
 * Adds one derived flag that is true when either develop or release-candidate is set.
 */
package app.buildinfo

val BuildType.isDevelopOrReleaseCandidate: Boolean get() = isDevelop || isReleaseCandidate
