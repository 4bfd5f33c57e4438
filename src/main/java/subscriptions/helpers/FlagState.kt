package subscriptions.helpers

@Deprecated("")
interface FlagState {
    var primaryFlag: Boolean
    var secondaryFlag: Boolean
    val readOnlyFlag: Boolean

    /**
     * The navigation helper's view of the same flags: setFlag and isFromDeepLink are the primary
     * flag, visible and isStandAloneFlow the secondary one, enabled the read-only one.
     */
    fun setFlag(value: Boolean)

    val isFromDeepLink: Boolean

    var visible: Boolean

    val enabled: Boolean

    val isStandAloneFlow: Boolean
}
