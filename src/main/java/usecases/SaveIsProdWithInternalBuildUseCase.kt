package usecases

/**
 * Stores whether the production environment is used on an internal build. Implemented by
 * ProdEnvironmentFlagWriter; DsbEnvironmentRepositoryImpl calls it as a function.
 */
interface SaveIsProdWithInternalBuildUseCase {
    fun setProdEnvironment(isProd: Boolean)

    operator fun invoke(isProd: Boolean) = setProdEnvironment(isProd)
}
