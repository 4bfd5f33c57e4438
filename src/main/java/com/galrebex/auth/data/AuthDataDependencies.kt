package com.galrebex.auth.data

/**
 * The receiver of the auth data layer's Koin module factories (authDataModule,
 * volvoIdAuthUseCasesModule, volvoIdMFAUseCasesModule, cookiesUseCasesModule), so the start's
 * module lists reach them through one name.
 */
object AuthDataDependencies
