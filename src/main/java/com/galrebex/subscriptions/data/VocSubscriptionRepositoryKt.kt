/*
 * Public factory on the SubscriptionStatusApi companion that forwards the remote source and cache
 * unchanged to VocSubscriptionRepositoryImpl.
 */
package com.galrebex.subscriptions.data

import app.data.remote.VocSubscriptionCache
import app.data.remote.VocSubscriptionRemoteSource
import app.subscriptions.SubscriptionStatusApi

fun SubscriptionStatusApi.Companion.createVocSubscriptionRepository(
    vocSubscriptionDataSource: VocSubscriptionRemoteSource,
    vocSubscriptionLocalDataSource: VocSubscriptionCache,
): SubscriptionStatusApi {
    return VocSubscriptionRepositoryImpl(
        vocSubscriptionDataSource,
        vocSubscriptionLocalDataSource,
    )
}
