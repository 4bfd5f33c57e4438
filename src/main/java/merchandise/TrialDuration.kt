package merchandise

/**
 * Represents the different trial durations that can be offered.
 */
sealed class TrialDuration(val duration: Int) {
    /**
     * These subclasses keep reference equality, so two instances with the same duration are not
     * equal.
     */
    class ShortTrial(duration: Int) : TrialDuration(duration)
    class StandardTrial(duration: Int) : TrialDuration(duration)
    class LongTrial(duration: Int) : TrialDuration(duration)
    class ExtendedTrial(duration: Int) : TrialDuration(duration)
}
