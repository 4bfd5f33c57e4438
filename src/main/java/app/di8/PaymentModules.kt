package app.di8

/**
 * Koin modules of the payment feature.
 */
object PaymentModules {
    /**
     * The API definitions come from NetworkModule.module, which must also be loaded.
     */
    val modules = listOf(
            PaymentModule.module,
            PaymentDomainModule.module,
            PaymentDataModule.module
    )
}
