package se.evtanor.vcc.ui.navigation

/**
 * Builder is untyped, so any added configuration must cast it first.
 */
class TormeVikLocationSetupGraphLambda : (Any) -> Unit {
    // Default destination builder: no extra configuration.
    override fun invoke(builder: Any) {
    }
}
