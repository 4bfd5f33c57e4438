package se.evtanor.vcc.domain.cytevik

/**
 * Implemented internally; other code builds one through the companion extension
 * createConfigureCyteVikUseCase.
 */
interface ConfigureCyteVikUseCase {

    /**
     * Configures the in-app feedback connector with
     * - the current user
     * - the selected car
     * once in-app feedback is supported.
     * The connector is not updated until all three are available, and is updated again whenever one of them changes.
     */
    suspend operator fun invoke(): Result<Unit>

    companion object // allows for extension functions on the companion object
}
