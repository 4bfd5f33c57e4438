package experiments

/**
 * An A/B experiment as the screens see it: whether the current user is in it.
 */
interface Experiment {
    fun isEnabled(): Boolean
}
