package usecases

/**
 * Whether the production environment is selected in sign-in on an internal build. Implemented by
 * ProdEnvironmentFlagProvider, which reads it from the service booking config cache.
 */
interface ProdEnvironmentFlagSource {
    operator fun invoke(): Boolean
}
