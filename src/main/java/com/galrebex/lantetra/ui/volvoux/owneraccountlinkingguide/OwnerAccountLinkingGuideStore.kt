/*
 * Returns a new OwnerAccountLinkingGuideStoreImpl, so callers see only the store interface.
 */
package com.galrebex.lantetra.ui.volvoux.owneraccountlinkingguide

internal fun OwnerAccountLinkingGuideContract.Companion.createStore(): OwnerAccountLinkingGuideContract.OwnerAccountLinkingGuideStore {
    return OwnerAccountLinkingGuideStoreImpl()
}
