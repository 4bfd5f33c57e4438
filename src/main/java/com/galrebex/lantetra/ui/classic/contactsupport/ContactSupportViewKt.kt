package com.galrebex.lantetra.ui.classic.contactsupport

import kotlinx.coroutines.CoroutineScope

/**
 * Constructs a new instance of [ContactSupportView].
 */
fun ContactSupportView.Companion.createContactSupportView(
    presentable: ClassicContactSupportContracts.Presentable,
    navigation: ContactSupportNavigator,
    analytics: ClassicContactSupportAnalytics,
    viewCoroutineScope: CoroutineScope
): ContactSupportView = ContactSupportViewOrchestrator(
    presentable,
    navigation,
    analytics,
    viewCoroutineScope
)
