/*
 * Holds one constant, polish_months, a generated Android resource id.
 */
package app.res;

public final class PolishResources {
    public static final int polish_months = 2130903049;
}
