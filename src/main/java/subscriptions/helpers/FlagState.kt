package subscriptions.helpers

@Deprecated("")
interface FlagState {
    var primaryFlag: Boolean
    var secondaryFlag: Boolean
    val readOnlyFlag: Boolean
}
