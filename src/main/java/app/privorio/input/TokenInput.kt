package app.privorio.input

/**
 * Input of the RemoveIdToken mutation: the RFID tag to remove.
 */
data class TokenInput(
    val token: String
)
