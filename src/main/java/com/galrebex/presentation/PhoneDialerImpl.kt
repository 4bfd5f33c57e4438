/*
 * Opens the system dialer with the number prefilled, via ACTION_DIAL.
 */
package com.galrebex.presentation

import android.content.Intent
import android.net.Uri

internal class PhoneDialerImpl(
  private val androidHelper: AndroidScreenHelper,
) : PhoneDialer {
  override fun dialNumber(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
    // The launch waits until STARTED and uses the default fade animations.
    androidHelper.startActivity(intent)
  }
}
