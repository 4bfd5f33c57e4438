package se.evtanor.vcc.ui.activities

import com.galrebex.analytics.domain.EventTracker

/**
 * What the cloud terms module builds for the updated terms for services screen: the page's asset
 * name, the tracker it reports to and the screen name it reports under.
 */
class UpdatedTermsForServicesView(
    val htmlAssetFileName: String,
    val analyticsTracker: EventTracker,
    val screenName: String,
)
