/*
 * Re-exports one string resource id from R as a public int constant.
 */
package com.galrebex.composablecomponents.syrarex.charge;

public final class ChargeStatusResources {
    public static final int unknown_charge_status = R.string.unknown_charge_status;
}
