package com.galrebex.presentation

/**
 * Placed on the interface itself, so every use of PhoneDialer warns, not only dialNumber.
 */
@Deprecated(
  message = "This should not be used directly. Use PhoneDialer.dialNumber instead",
  level = DeprecationLevel.WARNING,
  replaceWith = ReplaceWith("dialNumber"),
)

/**
 * Provides a standardized way to dial phone number
 * from ViewModels without exposing platform-specific implementation
 */
fun interface PhoneDialer {
  /**
   * Dials a phone number by launching a system dialer with the given [phoneNumber].
   *
   * This method uses an intent to open the default phone application with the number pre-filled.
   * It does not initiate a direct call.
   *
   * @param phoneNumber The phone number to dial.
   */
  fun dialNumber(phoneNumber: String)

  companion object PhoneDialerFactory {
    // Dialing goes through androidHelper.startActivity, so it waits for STARTED.
    fun create(androidHelper: AndroidScreenHelper): PhoneDialer {
      return PhoneDialerImpl(androidHelper)
    }
  }
}
