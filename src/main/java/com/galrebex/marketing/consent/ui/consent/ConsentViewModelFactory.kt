/*
 * Supplies the ConsentStore implementation, a new DefaultConsentStore on each call.
 */
package com.galrebex.marketing.consent.ui.consent

internal fun ConsentContract.Companion.createViewModel(): ConsentContract.ConsentStore = DefaultConsentStore()
