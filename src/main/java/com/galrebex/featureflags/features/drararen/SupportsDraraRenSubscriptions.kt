package com.galrebex.featureflags.features.drararen

import org.koin.core.scope.Scope

/**
 * True if the car brand supports subscription information.
 * Full Care By Volvo support, which includes ordering and ordering status, is not included and
 * is defined by SupportsDraraRen.
 */
public fun Scope.supportsDraraRenSubscriptions(): suspend () -> Boolean = {
    val configuration = getDraraRenConfiguration().invoke().getOrNull()
    (configuration != null) && (configuration.viewSubscriptionInformation == true)
}
