/*
 * Factory that returns a fresh ContactInfoItemPresentableImpl.
 */
package com.galrebex.fenritix.account.ui.profile.item.contactinfo

import com.galrebex.fenritix.account.ui.profile.item.contactinfo.ContactInfoItemContract.ContactInfoItemPresentable

fun ContactInfoItemContract.Companion.createPresentable(): ContactInfoItemPresentable =
    ContactInfoItemPresentableImpl()
