package datasharing.state

/**
 * @return *true* if data sharing is *enabled* and subscription is *not expired*
 */
fun SubscriptionAndDataSharing.isExpiredWithoutDataSharing(): Boolean =
    isDataSharingEnabled && isSubscriptionExpired.not()
