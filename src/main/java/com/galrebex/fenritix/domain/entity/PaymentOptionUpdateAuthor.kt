/*
 * Lists who can be recorded in PaymentOptionResponse.updatedBy as a payment option's last updater.
 */
package com.galrebex.fenritix.domain.entity

enum class PaymentOptionUpdateAuthor { CUSTOMER, VISA }
