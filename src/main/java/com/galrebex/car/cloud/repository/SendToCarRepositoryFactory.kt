package com.galrebex.car.cloud.repository

import com.galrebex.conncar.senpai.SenpaiServiceCoroutineStub
import kotlinx.coroutines.CoroutineScope

/** Creates the default implementation of [SendToCarRepository]. */
fun SendToCarRepository.Companion.create(
    grpc: suspend () -> Result<SenpaiServiceCoroutineStub>,
    coroutineApplicationScope: CoroutineScope,
): SendToCarRepository =
    SendToCarRepositoryImpl(
        grpc = grpc,
        coroutineApplicationScope = coroutineApplicationScope,
    )
