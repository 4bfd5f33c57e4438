package com.galrebex.presentation

import android.content.Intent
import android.net.Uri

internal class SmsLauncherImpl(
  private val androidHelper: AndroidScreenHelper,
) : SmsLauncher {
  /**
   * Opens the SMS application with the recipient phone number.
   *
   * This method launches the default SMS app using an intent.
   * It does not send a message automatically.
   *
   * @param phoneNumber The recipient phone number.
   */
  override fun sendSms(phoneNumber: String) {
    // ACTION_SENDTO with an smsto: URI limits resolution to messaging apps and pre-fills the
    // recipient. Launching via androidHelper defers it until STARTED.
    val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber"))
    androidHelper.startActivity(smsIntent)
  }
}
