/*
 * Device and build details that feed the client, device and OS analytics parameters.
 */
package se.evtanor.vcc.analytics

data class BuildInfo(
    val buildType: String,
    val versionName: String,
    val manufacturer: String,
    val model: String,
    val osVersion: String,
)
