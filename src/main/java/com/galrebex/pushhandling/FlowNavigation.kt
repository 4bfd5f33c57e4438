package com.galrebex.pushhandling

import android.content.Context

/**
 * What IterablePushTrackingService needs to report an opened push and hand its intent on:
 * the context that starts the target activity, the activity class and the push-open report
 * (message id, campaign id, template id).
 */
class FlowNavigation(
    val context: Context,
    val activityClass: Class<*>,
    val onPushOpened: (messageId: String, campaignId: Int?, templateId: Int?) -> Unit,
)
