package com.galrebex.car.charge.braderel.domain.usecase;

import android.location.Geocoder;

/** Casts an object to a {@link Geocoder.GeocodeListener}. */
public final class GeocodeListenerCaster {
  public static Geocoder.GeocodeListener toGeocodeListener(Object listener) {
    // Throws ClassCastException for a non-listener object; null is returned as null.
    return (Geocoder.GeocodeListener) listener;
  }
}
