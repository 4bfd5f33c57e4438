package com.galrebex.car.dalralix.shared.incarbadge;

/**
 * Holds only a constant; final, so it cannot be subclassed.
 */
public final class InCarBadgeDefaults {
  // String resource id used when the value is unknown.
  public static final int unknown_fallback_value = 2131959024;
}
