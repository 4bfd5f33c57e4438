/*
 * Registers Koin bindings for environment selection: one shared repository, built from the
 * context's environment data store, the optional override properties and a build type provider,
 * and three use cases that are created fresh on each request. Each factory looks up the repository
 * through the Scope extension when it runs, so every use case works against that same single
 * instance.
 */
package com.galrebex.environment.data

import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase as createBuildTypeProvider
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetEnvironmentFlowUseCase
import com.galrebex.environment.domain.usecases.GetEnvironmentsUseCase
import com.galrebex.environment.domain.usecases.SetEnvironmentUseCase
import java.io.File
import java.util.Properties
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

private val Scope.environmentRepository: EnvironmentRepository
  get() = get<EnvironmentRepository>()

/** Injection module to provide dependencies for Environment. **/
public fun environmentSelectionDataModule(): Module = module {
  single<EnvironmentRepository> {
    EnvironmentRepository.createEnvironmentRepository(
      androidContext().environmentDataStore,
      loadMockProperties(),
      createBuildTypeProvider()
    )
  }
  factory<GetEnvironmentsUseCase> {
    // The bound reference fixes the repository when the use case is built, but the property itself
    // is read only when the use case is invoked.
    GetEnvironmentsUseCase(environmentRepository::environments)
  }
  factory<GetEnvironmentFlowUseCase> {
    GetEnvironmentFlowUseCase(environmentRepository::selectedEnvironment)
  }
  factory<SetEnvironmentUseCase> {
    // The repository is resolved once per factory call, so the anonymous use case keeps that
    // instance instead of looking it up on every invoke.
    val repository = environmentRepository
    object : SetEnvironmentUseCase {
      override suspend fun invoke(environment: Environment) = repository.setSelectedEnvironment(environment)
    }
  }
}

/** Reads environment overrides from the device's temp directory, if the file is present. */
public fun loadMockProperties(): Properties? {
  val file = File("data/local/tmp/", "mock-selected-environment")
  if (file.exists()) {
    return Properties().apply {
      // Read errors are printed and swallowed, so a partly filled Properties is still returned.
      try {
        file.inputStream().use { load(it) }
      } catch (t: Throwable) {
        t.printStackTrace()
      }
    }
  }
  // Null is returned only when the file does not exist.
  return null
}
