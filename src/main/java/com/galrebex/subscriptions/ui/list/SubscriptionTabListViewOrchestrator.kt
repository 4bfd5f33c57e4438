/*
 * Marker for the subscription tab list orchestrator; adds nothing to ViewOrchestrator.
 */
package com.galrebex.subscriptions.ui.list

import app.orchestration.ViewOrchestrator

interface SubscriptionTabListViewOrchestrator : ViewOrchestrator
