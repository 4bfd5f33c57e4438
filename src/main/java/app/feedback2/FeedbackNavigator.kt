/*
 * Handles feedback screen navigation: close delegates to the injected ScreenCloser, and
 * sendPrivacyNoticeResult navigates up, carrying the accept choice in a Bundle.
 */
package app.feedback2

import android.os.Bundle
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

public class FeedbackNavigator(private val backNavigation: ScreenCloser, private val navigation: NavigationController) : ScreenCloser {
  override fun close() {
    backNavigation.close()
  }

  public fun sendPrivacyNoticeResult(isNoticeAccepted: Boolean) {
    val bundle: Bundle = Bundle().apply {
      // The receiving screen must read this exact key to get the result.
      putBoolean("FEEDBACK_PRIVACY_NOTICE_RESULT_KEY", isNoticeAccepted)
    }
    navigation.navigateUp(bundle)
  }
}
