/*
 * Koin module that supplies a new C3StatusFlowFactory on each request, built from the injected
 * C3LifecycleStatusProvider and the default logger.
 */
package app.di.cloud

import logging4.LoggerHolder
import com.galrebex.car.c3lifecycle.domain.C3LifecycleStatusProvider
import com.galrebex.car.cloud.C3StatusFlowFactory
import com.galrebex.car.cloud.createStatusFlowFactory
import org.koin.dsl.module

internal val cloudModule = module {
    factory {
        C3StatusFlowFactory.createStatusFlowFactory(
            getC3ChannelLifecycle = get<C3LifecycleStatusProvider>(),
            logger = LoggerHolder.getDefaultLogger(),
        )
    }
}
