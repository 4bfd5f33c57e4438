/*
 * Use case returning a flow of nullable strings; its companion anchors factory extensions.
 */
package com.galrebex.markets.domain.usecase

import kotlinx.coroutines.flow.Flow

interface GetStripePrivacyPolicyUseCase {

    operator fun invoke(): Flow<String?>

    companion object
}
