/*
 * Builds the FCM listener for Iterable pushes with the default mapper wired in, so callers supply
 * only the display use case and the account-linking collaborators.
 */
package app.push.iterable

import app.messaging.FcmMessageListener
import com.galrebex.push.accountlinking.AccountLinkingPushHandler
import com.galrebex.push.accountlinking.AccountLinkingPushMessageMapper
import push.iterable.DisplayIterablePushUseCase

/**
 * Returned as the listener interface, which hides the concrete handler type.
 */
fun FcmMessageListener.Companion.createIterablePushHandler(
    displayIterablePushUseCase: DisplayIterablePushUseCase,
    accountLinkingPushMessageMapper: AccountLinkingPushMessageMapper,
    accountLinkingPushHandler: AccountLinkingPushHandler,
): FcmMessageListener = IterablePushHandler(
    iterableMapper = IterablePushMapper.DEFAULT,
    displayIterablePushUseCase = displayIterablePushUseCase,
    accountLinkingPushMessageMapper = accountLinkingPushMessageMapper,
    accountLinkingPushHandler = accountLinkingPushHandler,
)
