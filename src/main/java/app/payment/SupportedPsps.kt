package app.payment

/**
 * This is not a data class, so two instances holding equal lists are still unequal.
 */
class SupportedPsps(val supportedPsps: List<SupportedPsp>)
