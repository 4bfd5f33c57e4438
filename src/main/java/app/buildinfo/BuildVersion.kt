/*
 * Pairs a build's version name with its version code, both kept as strings.
 */
package app.buildinfo

data class BuildVersion(val versionName: String, val versionCode: String)
