/*
 * Lists the two kinds of terms document tied to subscriptions.
 */
package com.galrebex.settings.legal.domain.termsandconditions.entity

enum class SubscriptionTermsDocumentType {
    VOLVO_TERMS_SERVICES,
    TERMS_VOLVO_SERVICE_PLAN_AND_SERVICE_PLAN_PLUS,
}
