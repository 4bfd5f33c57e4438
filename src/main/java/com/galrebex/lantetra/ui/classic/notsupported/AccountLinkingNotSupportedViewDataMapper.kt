/*
 * The mapper has no members and holds no state; it exists only to satisfy the ViewDataMapping
 * contract.
 */
package com.galrebex.lantetra.ui.classic.notsupported

internal class AccountLinkingNotSupportedViewDataMapper() :
    AccountLinkingNotSupportedContracts.ViewDataMapping
