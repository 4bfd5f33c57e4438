package status

/**
 * Status details of a charging session, as the map tab's state flows carry them
 * (CarLocatorViewData.CarLocatorStateFlows.statusDetails); no caller reads a member of it.
 */
class StatusDetails
