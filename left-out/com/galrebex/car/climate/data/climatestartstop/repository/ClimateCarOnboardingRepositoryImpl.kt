/*
 * Stores and reads, per vin, whether car onboarding was shown, via a local data source. Writes are
 * launched in the injected application scope without suspending the caller, with failures logged
 * instead of propagated; reads pass on the source's flow without repeated values.
 */
package com.galrebex.car.climate.data.climatestartstop.repository

import com.galrebex.car.climate.data.climatestartstop.datasource.local.ClimateStartStopLocalDataSource
import logging.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import repository.ClimateCarOnboardingRepository

class ClimateCarOnboardingRepositoryImpl(
  private val appScope: CoroutineScope,
  private val logger: Logger,
  private val climateLocalDataSource: ClimateStartStopLocalDataSource,
) : ClimateCarOnboardingRepository {

  /**
   * Returns before the write finishes, so an immediate read may still report the old value.
   */
  override fun setCarOnboardingShownUseCase(vin: String) {
    // Launch it inside the app coroutine scope
    appScope.launch(LoggingExceptionHandler()) {
      climateLocalDataSource.setCarOnboardingShown(vin)
    }
  }

  override fun isCarOnboardingShownUseCase(vin: String): Flow<Boolean> {
    // For example, stored values true, true, false reach collectors as true, false.
    return climateLocalDataSource.isCarOnboardingShown(vin).distinctUntilChanged()
  }

  private val logTag = ClimateCarOnboardingRepositoryImpl::class.java.simpleName

  private inner class LoggingExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      logger.error(logTag, exception.stackTraceToString())
    }
  }
}
