package roadside

/**
 * The phone number that StartRoadsideAssistanceCallUseCaseImpl gets for an assistance call; never
 * empty.
 */
data class RoadsideAssistanceCallResult(val number: String)
