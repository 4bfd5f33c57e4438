/*
 * Int ids for three offer headers, copied into callers at compile time.
 */
package app.resources.offer;

public final class OfferHeaderIds {
    public static final int selling_point_fallback = 2131232538;
    public static final int insurance_header = 2131232286;
    public static final int driveaway_header = 2131231167;
}
