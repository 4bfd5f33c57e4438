package com.galrebex.lantetra.ui.volvoux.owneraccountlinkingguide

enum class GuideStep {
    GoToCarWithKeys, // When no owner is set
    GoToCar, // When car already has owner set
    FollowProfileSetup, // When no owner is set
    /**
     * The last step in both step lists the store builds.
     */
    ScanInCarCode,

}
