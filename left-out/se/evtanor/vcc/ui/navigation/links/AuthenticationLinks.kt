/*
 * Navigation link entries, each holding a path built through Paths.build.
 */
package se.evtanor.vcc.ui.navigation.links

import fs.Paths

enum class AuthenticationLinks(
    val path: String,
) {
    SessionExpired(
        path = Paths.build(
            "auth/session-expired"
        )
    ),
}
