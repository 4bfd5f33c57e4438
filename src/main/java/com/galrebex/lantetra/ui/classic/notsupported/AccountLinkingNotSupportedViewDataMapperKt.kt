/*
 * The DI module uses this factory, which returns a new mapper on every call.
 */
package com.galrebex.lantetra.ui.classic.notsupported

internal fun AccountLinkingNotSupportedContracts.Companion.createViewDataMapper():
    AccountLinkingNotSupportedContracts.ViewDataMapping {
    return AccountLinkingNotSupportedViewDataMapper()
}
