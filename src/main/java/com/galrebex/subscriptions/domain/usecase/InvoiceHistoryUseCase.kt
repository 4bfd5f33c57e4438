/*
 * Empty interface whose companion serves as the receiver for factory extension functions.
 */
package com.galrebex.subscriptions.domain.usecase

public interface InvoiceHistoryUseCase {
    public companion object
}
