/*
 * Holds four int identifiers in increasing order; ic_check and ic_cloud_off_grey_24dp are set in
 * the static block, so they are not compile-time constants.
 */
package app.resources3;

public final class DrawableResources {
    public static final int ic_check;
    public static final int ic_cloud_off_grey_24dp;
    public static final int ic_list_arrow_down = 2131231793;
    public static final int ic_list_arrow_up = 2131231794;

    static {
        ic_check = 2131231610;
        ic_cloud_off_grey_24dp = 2131231628;
    }
}
