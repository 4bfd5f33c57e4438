/*
 * Wraps a Koin Scope as a BookingService and exposes it through a public final field.
 */
package app.booking.di3;

import org.koin.core.scope.Scope;

public final class KoinScopeHolder implements BookingService {
    public final Scope scope;

    public KoinScopeHolder(Scope scope) {
        this.scope = scope;
    }
}
