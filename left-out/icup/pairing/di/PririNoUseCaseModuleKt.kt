/*
 * Registers the pairing use cases, each built by its build function around the repository the
 * container resolves, so callers receive ready use cases without building the repository
 * themselves.
 */
package icup.pairing.di

import com.galrebex.icup.pairing.pairing.usecase.PririNoCheckDataSharingActivationUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoDeactivateDataSharingUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoDisconnectUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoObserveVehicleUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoRequestDataSharingActivationUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoResetPairingUseCase
import com.galrebex.icup.pairing.pairing.usecase.PririNoSelectVehicleUseCase
import com.galrebex.icup.pairing.pairing.usecase.build
import dsl.module

/**
 * factory: every injection builds a new use case, but all wrap the same single
 * PririNoRepository, so repositoryModule must be loaded with this one.
 */
internal val useCaseModule = module {
  // get() takes its type from the repository parameter of each build call, so every lambda here
  // fetches whatever binding of that type the container holds.
  factory { PririNoObserveVehicleUseCase.build(repository = get()) }
  factory { PririNoResetPairingUseCase.build(repository = get()) }
  factory { PririNoDisconnectUseCase.build(repository = get()) }
  factory { PririNoDeactivateDataSharingUseCase.build(repository = get()) }
  factory { PririNoSelectVehicleUseCase.build(repository = get()) }
  factory { PririNoCheckDataSharingActivationUseCase.build(repository = get()) }
  factory { PririNoRequestDataSharingActivationUseCase.build(repository = get()) }
}
