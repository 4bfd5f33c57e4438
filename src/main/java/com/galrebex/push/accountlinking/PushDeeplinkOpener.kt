/*
 * Contract for opening a deeplink path taken from a push message's uri.
 */
package com.galrebex.push.accountlinking

interface PushDeeplinkOpener {
    fun openDeeplink(path: String)

    companion object
}
