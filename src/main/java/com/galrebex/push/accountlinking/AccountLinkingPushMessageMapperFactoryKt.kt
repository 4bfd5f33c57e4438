/*
 * Supplies the default mapper as a new AccountLinkingPushMessageMapperImpl on each call.
 */
package com.galrebex.push.accountlinking

fun AccountLinkingPushMessageMapper.Companion.createAccountLinkingPushMessageMapper(): AccountLinkingPushMessageMapper =
    AccountLinkingPushMessageMapperImpl()
