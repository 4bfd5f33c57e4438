package com.galrebex.presentation

/**
 * Placed on the interface itself, so every use of SmsLauncher warns, not only sendSms.
 */
@Deprecated(
  message = "This should not be used directly. Use SmsLauncher.sendSms instead",
  level = DeprecationLevel.WARNING,
  replaceWith = ReplaceWith("sendSms"),
)

/**
 * Provides a standardized way to open SMS application
 * from ViewModels without exposing platform-specific implementation.
 */
fun interface SmsLauncher {
  /**
   * Opens the SMS application with the recipient phone number.
   *
   * This method launches the default SMS app using an intent.
   * It does not send a message automatically.
   *
   * @param phoneNumber The recipient phone number.
   */
  fun sendSms(phoneNumber: String)

  companion object SmsLauncherFactory {
    // Launching goes through androidHelper.startActivity, so it waits for STARTED.
    fun create(androidHelper: AndroidScreenHelper): SmsLauncher {
      return SmsLauncherImpl(androidHelper)
    }
  }
}
