/*
 * Singleton marker returned when invoice history isn't supported.
 */
package com.galrebex.subscriptions.domain.usecase

public object NoInvoiceHistory
