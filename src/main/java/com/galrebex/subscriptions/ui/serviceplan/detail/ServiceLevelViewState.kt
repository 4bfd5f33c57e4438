package com.galrebex.subscriptions.ui.serviceplan.detail

/**
 * View data of the service plan detail screen. The screen shows fixed texts and images only, so
 * it carries no values.
 */
interface ServiceLevelViewState

/**
 * Holds the [ServiceLevelViewState] of the service plan detail screen.
 */
class ServicePlanDetailViewDataMapper : ServiceLevelViewState
