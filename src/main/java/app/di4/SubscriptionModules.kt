package app.di4

/**
 * Koin modules of the subscription feature.
 */
object SubscriptionModules {
    
    /**
     * This list holds only ServiceModule and RepositoryModule. ApiModule and DataSourceModule are
     * not included.
     */
    val modules = listOf(
        serviceModule,
        repositoryModule
    )
}
