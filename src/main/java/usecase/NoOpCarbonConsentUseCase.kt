package usecase

/**
 * A carbon-consent use case with no members, built over the consent repository.
 */
interface NoOpCarbonConsentUseCase
