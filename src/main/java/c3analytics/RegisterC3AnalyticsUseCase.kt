package c3analytics

/**
 * Registers the selected car for C3 analytics: its remote commands' outcomes are observed from
 * then on.
 */
fun interface RegisterC3AnalyticsUseCase {
    operator fun invoke(vin: String)

    companion object {
        fun create(repository: C3AnalyticsRepository): RegisterC3AnalyticsUseCase =
            RegisterC3AnalyticsUseCase(repository::startObserving)
    }
}
