/*
 * Registers the OTA discovery dependencies with Koin: one shared software-info repository and
 * three use-case wrappers, each bound to one of its methods.
 */
package com.galrebex.car.software.data.ota.discovery

import com.galrebex.car.cloud.software.otaDiscoveryService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging4.StackTraceLogger
import org.koin.dsl.module
import otainfo.CloseChannels
import otainfo.GetOtaSwInfoStateFlow
import otainfo.OpenChannel

val discoveryModule = module {
    single {
        // The scope pairs a SupervisorJob with the Default dispatcher, so one failing child
        // coroutine does not cancel the others; it is built once, because the repository is a
        // single.
        OtaSwInfoRepository.createSwInfoRepository(
            grpc = otaDiscoveryService(),
            coroutineApplicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
            logger = StackTraceLogger
        )
    }
    // The use cases below delegate straight to the shared repository instance
    factory {
        val repository = get<OtaSwInfoRepository>()
        // A factory yields a new wrapper on each request, but each holds a method reference to the
        // same repository.
        GetOtaSwInfoStateFlow(repository::getOtaSwInfo)
    }
    factory {
        val repository = get<OtaSwInfoRepository>()
        OpenChannel(repository::openChannel)
    }
    factory {
        val repository = get<OtaSwInfoRepository>()
        CloseChannels(repository::closeChannels)
    }
}
