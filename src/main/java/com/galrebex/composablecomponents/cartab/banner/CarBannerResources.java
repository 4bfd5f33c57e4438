/*
 * Re-exports one drawable resource id from R as a public int constant.
 */
package com.galrebex.composablecomponents.cartab.banner;

public final class CarBannerResources {
    public static final int img_car_banner_xc60_quarter = R.drawable.img_car_banner_xc60_quarter;
}
