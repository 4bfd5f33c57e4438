/*
 * Adds a factory on the VocSubscriptionRemoteSource companion that builds
 * VocSubscriptionDataSourceImpl from a mapper and a GetVocSubscriptionUseCase, returned as the
 * interface type.
 */
package com.galrebex.subscriptions.data.datasource.impl

import app.data.remote.VocSubscriptionRemoteSource
import app.subscriptions.mapper.VocSubscriptionMapper
import com.galrebex.usecase.GetVocSubscriptionUseCase

public fun VocSubscriptionRemoteSource.Companion.createVocSubscriptionDataSource(
    vocSubscriptionMapper: VocSubscriptionMapper,
    getVocSubscriptionUseCase: GetVocSubscriptionUseCase
): VocSubscriptionRemoteSource = VocSubscriptionDataSourceImpl(
    vocSubscriptionMapper,
    getVocSubscriptionUseCase
)
