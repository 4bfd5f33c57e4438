/*
 * Reports account-linking QR scanner events to an analytics tracker, passing the account link
 * creation option to ScreenAnalytics as a base extra. Each public method first sets the screen
 * name to one of two labels and then sends one event through an inherited call: an interaction, a
 * screen view, a custom display, a success or an error. The screen name therefore depends on which
 * method ran last, not only on the constructor value.
 */
package com.galrebex.lantetra.ui.qrscannersheet

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker
import app.analytics4.AnalyticsParam

/**
 * The creation option is stored through toString(), so its text form decides the reported value.
 */
class AccountLinkingQrCodeScannerAnalytics(
    screenName: String,
    accountLinkCreationOption: AccountLinkCreationOptions,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
    baseExtras = arrayOf(
        AnalyticsParam.ACCOUNT_LINK_CREATION_OPTION_KEY to accountLinkCreationOption.toString(),
    )
) {
    /**
     * Uses the camera access label for both the screen name and the event label. The scan events
     * use the in-app scanner label instead.
     */
    fun trackAllowCameraTapped() {
        setScreenName(CAMERA_ACCESS_EVENT_LABEL)

        trackInteraction(
            category = "account linking",
            action = "tap allow camera",
            params = arrayOf(
                AnalyticsParam.EVENT_LABEL to CAMERA_ACCESS_EVENT_LABEL,
            ),
        )
    }

    fun trackCloseScannerTapped() {
        setScreenName(SCAN_IN_CAR_OPTION)

        trackInteraction(
            category = "account linking",
            action = "tap close scanner",
            params = arrayOf(
                AnalyticsParam.EVENT_LABEL to SCAN_IN_CAR_OPTION,
            ),
        )
    }

    fun trackScannerShown() {
        setScreenName(SCAN_IN_CAR_OPTION)

        // A screen view carries no action or extra params here, only the category.
        trackScreenView(category = "account linking")
    }

    fun trackCameraAccess() {
        setScreenName(CAMERA_ACCESS_EVENT_LABEL)

        trackScreenView(category = "account linking")
    }

    fun trackValidQrCode() {
        setScreenName(SCAN_IN_CAR_OPTION)

        trackInteraction(
            category = "account linking",
            action = VALID_QR_ACTION,
            params = arrayOf(
                AnalyticsParam.EVENT_LABEL to SCAN_IN_CAR_OPTION,
            ),
        )
    }

    fun trackInvalidQrCode() {
        setScreenName(SCAN_IN_CAR_OPTION)

        trackInteraction(
            category = "account linking",
            action = INVALID_QR_ACTION,
            params = arrayOf(
                AnalyticsParam.EVENT_LABEL to SCAN_IN_CAR_OPTION,
            ),
        )
    }

    /**
     * The granted flag goes into the label text, so false gives "granted: false". The action
     * string is the same for both outcomes.
     */
    fun trackCameraPermission(granted: Boolean) {
        setScreenName(SCAN_IN_CAR_OPTION)

        trackCustomDisplay(
            category = "account linking",
            action = CAMERA_PERMISSION_ACTION,
            label = "granted: $granted",
            params = arrayOf(
                AnalyticsParam.EVENT_LABEL to SCAN_IN_CAR_OPTION,
            ),
        )
    }

    fun trackLinkingSuccess() {
        setScreenName(SCAN_IN_CAR_OPTION)

        trackSuccess(
            category = "account linking",
            action = LINKING_SUCCESS_ACTION,
            params = arrayOf(
                AnalyticsParam.EVENT_LABEL to SCAN_IN_CAR_OPTION,
            ),
        )
    }

    fun trackLinkingFailed() {
        setScreenName(SCAN_IN_CAR_OPTION)

        trackError(
            category = "account linking",
            action = LINKING_FAILED_ACTION,
            params = arrayOf(
                AnalyticsParam.EVENT_LABEL to SCAN_IN_CAR_OPTION,
            ),
        )
    }

    /**
     * Action strings and the two labels used as screen names. CAMERA_ACCESS_EVENT_LABEL is used
     * only by trackAllowCameraTapped and trackCameraAccess.
     */
    companion object {
        private const val VALID_QR_ACTION = "scan valid qr code"
        private const val INVALID_QR_ACTION = "scan invalid qr code"
        private const val CAMERA_PERMISSION_ACTION = "camera permission granted"
        private const val LINKING_SUCCESS_ACTION = "account linking success"
        private const val LINKING_FAILED_ACTION = "account linking failed"
        private const val CAMERA_ACCESS_EVENT_LABEL = "camera access"
        private const val SCAN_IN_CAR_OPTION = "in app code scanner"
    }
}
