package common.textsource

/**
 * Held once per vehicle scope (FeedbackModules.registerVehicleDefinitions).
 */
class KgRepository
