package usecases

/**
 * The base URL of the selected service booking environment. Implemented by DsbBaseUrlProvider.
 */
interface BaseUrlProvider {
    operator fun invoke(): String
}
