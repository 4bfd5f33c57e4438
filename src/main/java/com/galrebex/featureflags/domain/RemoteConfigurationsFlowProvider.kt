/*
 * Supplies a Flow of booleans and can be called directly as provider().
 */
package com.galrebex.featureflags.domain

import kotlinx.coroutines.flow.Flow

fun interface RemoteConfigurationsFlowProvider {

    operator fun invoke(): Flow<Boolean>

}
