/*
 * Defines a fixed catalogue of named int constants, one per drawable resource name the library
 * exposes, grouped by region comments into icons, charging and controller glyphs, battery frames,
 * a slider image, vehicle state images and two 61-frame climate animation sequences. The class
 * holds no state and no methods, so callers read the fields directly and pass the numbers wherever
 * such an identifier is expected. Every field is public static final with a literal initializer,
 * which makes each one a compile-time constant. javac copies these constants into calling classes,
 * so a changed value only reaches callers after they are recompiled. Because they are constants,
 * the fields can also be used as switch case labels.
 */
package com.galrebex.volvoappui;

/**
 * Contains resources that are provided by this library.
 */
@SuppressWarnings("unused")
public final class DrawableResources {

    // region [uiLibraryIcons]
    public static final int ic_tick_confirmation = 2131232161;
    /**
     * Declaration order is not numeric order here: this value is 59 below ic_tick_confirmation
     * above it, so callers should pick fields by name rather than by position in the file or by
     * arithmetic on a neighbour.
     */
    public static final int ic_remote_start = 2131232102;

    /**
     * The three trip category values are consecutive, 2131232165 to 2131232167, in the text order
     * of their suffixes. A mapping from category to field should still name each field instead of
     * adding an offset to the first.
     */
    public static final int ic_trip_category_business = 2131232165;
    public static final int ic_trip_category_personal = 2131232166;
    public static final int ic_trip_category_unassigned = 2131232167;

    public static final int volvo_wordmark = 2131232910;
    // endregion [uiLibraryIcons]

    // region [PhevChargingIcons]
    public static final int ic_fuel_phev = 2131231701;

    /**
     * These two differ by exactly one (2131231558 and 2131231559), but that holds only for this
     * pair and is no general rule for a charging variant.
     */
    public static final int ic_battery_phev = 2131231558;
    public static final int ic_battery_phev_charging = 2131231559;
    // endregion [PhevChargingIcons]

    // region [ControllerIcons]
    public static final int ic_charging = 2131231602;
    /**
     * The plain and bolt variants are adjacent values, 2131231602 and 2131231603.
     */
    public static final int ic_charging_bolt = 2131231603;
    public static final int ic_play = 2131232075;
    public static final int ic_pause = 2131232055;
    public static final int active_pin = 2131230890;
    // endregion [ControllerIcons]

    // region [frame]
    public static final int ic_battery_frame = 2131231553;
    /**
     * The plain frame and the in-target frame are adjacent values, 2131231553 and 2131231554.
     */
    public static final int ic_battery_frame_in_target_battery_level = 2131231554;
    // endregion [frame]

    // region [slider]
    public static final int img_cog = 2131232269;
    // endregion [slider]

    public static final int ic_clear_input = 2131231620;
    /**
     * From here to the end of the class, fields sit outside any region comment, unlike the groups
     * above.
     */
    public static final int ic_input_search = 2131231737;
    public static final int ic_privacy = 2131232080;
    public static final int basecar = 2131230911;
    /**
     * In each pair ending in c and o, the c field is exactly one below the o field even though o
     * is declared first. For example, rfdc is 2131232500 and rfdo is 2131232501. The same holds
     * for lfd, rbd and lbd on the following lines.
     */
    public static final int rfdo = 2131232501;
    public static final int rfdc = 2131232500;
    public static final int lfdo = 2131232296;
    public static final int lfdc = 2131232295;
    public static final int rbdo = 2131232495;
    public static final int rbdc = 2131232494;
    public static final int lbdo = 2131232294;
    public static final int lbdc = 2131232293;
    /**
     * The window fields fill 2131232921 to 2131232929 with no gaps. Each c field is again one
     * below its o partner, and windowroof takes the top value.
     */
    public static final int windowrfdo = 2131232928;
    public static final int windowrfdc = 2131232927;
    public static final int windowlfdo = 2131232924;
    public static final int windowlfdc = 2131232923;
    public static final int windowrbdo = 2131232926;
    public static final int windowrbdc = 2131232925;
    public static final int windowlbdo = 2131232922;
    public static final int windowlbdc = 2131232921;
    /**
     * roof, at 2131232506, is one above rmodo (2131232505), so it does not sit next to windowroof.
     */
    public static final int roof = 2131232506;
    public static final int windowroof = 2131232929;
    public static final int exteriorlights = 2131231308;
    public static final int interiorlights = 2131232287;
    public static final int rmcdo = 2131232503;
    public static final int bdc = 2131230915;
    public static final int bdo = 2131230916;
    /**
     * These four fields take consecutive values 2131230892 to 2131230895 in declaration order,
     * which, unlike most groups here, is not the text order of their names. alarmindicator takes
     * the next value, 2131230896.
     */
    public static final int dalralix1 = 2131230892;
    public static final int zaldanix = 2131230893;
    public static final int bravenor = 2131230894;
    public static final int eldalor = 2131230895;
    /**
     * heating1 to heating4 are consecutive, 2131231371 to 2131231374, matching their digit
     * suffixes.
     */
    public static final int heating1 = 2131231371;
    public static final int heating2 = 2131231372;
    public static final int heating3 = 2131231373;
    public static final int heating4 = 2131231374;
    /**
     * cooling1 to cooling4 are consecutive, 2131231156 to 2131231159, all below every heating
     * value.
     */
    public static final int cooling1 = 2131231156;
    public static final int cooling2 = 2131231157;
    public static final int cooling3 = 2131231158;
    public static final int cooling4 = 2131231159;
    public static final int alarmindicator = 2131230896;
    /**
     * unknown1 to unknown4 are consecutive, 2131232879 to 2131232882.
     */
    public static final int unknown1 = 2131232879;
    public static final int unknown2 = 2131232880;
    public static final int unknown3 = 2131232881;
    public static final int unknown4 = 2131232882;
    public static final int rmcdc = 2131232502;
    public static final int lmcdc = 2131232315;
    public static final int lmcdo = 2131232316;
    public static final int rmodo = 2131232505;
    public static final int rmodc = 2131232504;
    public static final int lmodo = 2131232318;
    public static final int lmodc = 2131232317;
    public static final int cabin_interior = 2131230959;

    /**
     * The six cbl values run from 2131230973 to 2131230978 in the text order of their names, not
     * in declaration order. cblcharged is lowest and cblscheduled highest, while cblplugged,
     * declared first, has the second-highest value, 2131230977.
     */
    public static final int cblplugged = 2131230977;
    public static final int cblscheduled = 2131230978;
    public static final int cblcharged = 2131230973;
    public static final int cblcharging = 2131230974;
    public static final int cblerror = 2131230975;
    public static final int cblpaused = 2131230976;
    public static final int ic_bluetooth_connected = 2131231562;
    /**
     * The aqi values follow their suffixes as text, not as numbers. Sorted by value the suffixes
     * run 110, 183, 228, 30, 355, 78, so ic_aqi_110 (2131231537) is lowest and ic_aqi_78
     * (2131231542) highest. Choosing an icon from a numeric reading therefore needs explicit
     * thresholds, not a comparison of these constants.
     */
    public static final int ic_aqi_30 = 2131231540;
    public static final int ic_aqi_78 = 2131231542;
    public static final int ic_aqi_110 = 2131231537;
    public static final int ic_aqi_183 = 2131231538;
    public static final int ic_aqi_228 = 2131231539;
    public static final int ic_aqi_355 = 2131231541;
    public static final int ic_notification_bell = 2131232021;
    public static final int volvo_ironmark = 2131232906;
    public static final int car_software_overlay_close_on_image = 2131230964;
    /**
     * The 61 frames occupy 2131231008 to 2131231068 in the text order of their suffixes. _1 is
     * 2131231008, _10 is 2131231009, _19 is 2131231018 and _2 is 2131231019, so frame n is not _1
     * plus n minus 1. Any frame list has to be built from the named fields in numeric suffix
     * order.
     */
    public static final int climate_animation_ex90_1 = 2131231008;
    public static final int climate_animation_ex90_2 = 2131231019;
    public static final int climate_animation_ex90_3 = 2131231030;
    public static final int climate_animation_ex90_4 = 2131231041;
    public static final int climate_animation_ex90_5 = 2131231052;
    public static final int climate_animation_ex90_6 = 2131231063;
    /**
     * _7, _8 and _9 hold the three highest values of the block, 2131231066 to 2131231068, because
     * in text order 7, 8 and 9 come after 61.
     */
    public static final int climate_animation_ex90_7 = 2131231066;
    public static final int climate_animation_ex90_8 = 2131231067;
    public static final int climate_animation_ex90_9 = 2131231068;
    public static final int climate_animation_ex90_10 = 2131231009;
    public static final int climate_animation_ex90_11 = 2131231010;
    public static final int climate_animation_ex90_12 = 2131231011;
    public static final int climate_animation_ex90_13 = 2131231012;
    public static final int climate_animation_ex90_14 = 2131231013;
    public static final int climate_animation_ex90_15 = 2131231014;
    public static final int climate_animation_ex90_16 = 2131231015;
    public static final int climate_animation_ex90_17 = 2131231016;
    public static final int climate_animation_ex90_18 = 2131231017;
    public static final int climate_animation_ex90_19 = 2131231018;
    /**
     * _20 is 2131231020, one above _2, which follows the same text ordering that places _10
     * directly after _1.
     */
    public static final int climate_animation_ex90_20 = 2131231020;
    public static final int climate_animation_ex90_21 = 2131231021;
    public static final int climate_animation_ex90_22 = 2131231022;
    public static final int climate_animation_ex90_23 = 2131231023;
    public static final int climate_animation_ex90_24 = 2131231024;
    public static final int climate_animation_ex90_25 = 2131231025;
    public static final int climate_animation_ex90_26 = 2131231026;
    public static final int climate_animation_ex90_27 = 2131231027;
    public static final int climate_animation_ex90_28 = 2131231028;
    public static final int climate_animation_ex90_29 = 2131231029;
    public static final int climate_animation_ex90_30 = 2131231031;
    public static final int climate_animation_ex90_31 = 2131231032;
    public static final int climate_animation_ex90_32 = 2131231033;
    public static final int climate_animation_ex90_33 = 2131231034;
    public static final int climate_animation_ex90_34 = 2131231035;
    public static final int climate_animation_ex90_35 = 2131231036;
    public static final int climate_animation_ex90_36 = 2131231037;
    public static final int climate_animation_ex90_37 = 2131231038;
    public static final int climate_animation_ex90_38 = 2131231039;
    public static final int climate_animation_ex90_39 = 2131231040;
    public static final int climate_animation_ex90_40 = 2131231042;
    public static final int climate_animation_ex90_41 = 2131231043;
    public static final int climate_animation_ex90_42 = 2131231044;
    public static final int climate_animation_ex90_43 = 2131231045;
    public static final int climate_animation_ex90_44 = 2131231046;
    public static final int climate_animation_ex90_45 = 2131231047;
    public static final int climate_animation_ex90_46 = 2131231048;
    public static final int climate_animation_ex90_47 = 2131231049;
    public static final int climate_animation_ex90_48 = 2131231050;
    public static final int climate_animation_ex90_49 = 2131231051;
    public static final int climate_animation_ex90_50 = 2131231053;
    public static final int climate_animation_ex90_51 = 2131231054;
    public static final int climate_animation_ex90_52 = 2131231055;
    public static final int climate_animation_ex90_53 = 2131231056;
    public static final int climate_animation_ex90_54 = 2131231057;
    public static final int climate_animation_ex90_55 = 2131231058;
    public static final int climate_animation_ex90_56 = 2131231059;
    public static final int climate_animation_ex90_57 = 2131231060;
    public static final int climate_animation_ex90_58 = 2131231061;
    public static final int climate_animation_ex90_59 = 2131231062;
    public static final int climate_animation_ex90_60 = 2131231064;
    public static final int climate_animation_ex90_61 = 2131231065;
    /**
     * The masked frames continue straight on from the plain ones, 2131231069 to 2131231129, with
     * the same text ordering: _1 is 2131231069, _10 is 2131231070 and _2 is 2131231080. As a
     * result, masked frame n is exactly 61 above plain frame n for every n from 1 to 61. For
     * example, _2 is 2131231019 plain and 2131231080 masked.
     */
    public static final int climate_animation_ex90_masked_1 = 2131231069;
    public static final int climate_animation_ex90_masked_2 = 2131231080;
    public static final int climate_animation_ex90_masked_3 = 2131231091;
    public static final int climate_animation_ex90_masked_4 = 2131231102;
    public static final int climate_animation_ex90_masked_5 = 2131231113;
    public static final int climate_animation_ex90_masked_6 = 2131231124;
    /**
     * As in the plain block, _7 to _9 take the top three masked values, 2131231127 to 2131231129.
     */
    public static final int climate_animation_ex90_masked_7 = 2131231127;
    public static final int climate_animation_ex90_masked_8 = 2131231128;
    public static final int climate_animation_ex90_masked_9 = 2131231129;
    public static final int climate_animation_ex90_masked_10 = 2131231070;
    public static final int climate_animation_ex90_masked_11 = 2131231071;
    public static final int climate_animation_ex90_masked_12 = 2131231072;
    public static final int climate_animation_ex90_masked_13 = 2131231073;
    public static final int climate_animation_ex90_masked_14 = 2131231074;
    public static final int climate_animation_ex90_masked_15 = 2131231075;
    public static final int climate_animation_ex90_masked_16 = 2131231076;
    public static final int climate_animation_ex90_masked_17 = 2131231077;
    public static final int climate_animation_ex90_masked_18 = 2131231078;
    public static final int climate_animation_ex90_masked_19 = 2131231079;
    public static final int climate_animation_ex90_masked_20 = 2131231081;
    public static final int climate_animation_ex90_masked_21 = 2131231082;
    public static final int climate_animation_ex90_masked_22 = 2131231083;
    public static final int climate_animation_ex90_masked_23 = 2131231084;
    public static final int climate_animation_ex90_masked_24 = 2131231085;
    public static final int climate_animation_ex90_masked_25 = 2131231086;
    public static final int climate_animation_ex90_masked_26 = 2131231087;
    public static final int climate_animation_ex90_masked_27 = 2131231088;
    public static final int climate_animation_ex90_masked_28 = 2131231089;
    public static final int climate_animation_ex90_masked_29 = 2131231090;
    public static final int climate_animation_ex90_masked_30 = 2131231092;
    public static final int climate_animation_ex90_masked_31 = 2131231093;
    public static final int climate_animation_ex90_masked_32 = 2131231094;
    public static final int climate_animation_ex90_masked_33 = 2131231095;
    public static final int climate_animation_ex90_masked_34 = 2131231096;
    public static final int climate_animation_ex90_masked_35 = 2131231097;
    public static final int climate_animation_ex90_masked_36 = 2131231098;
    public static final int climate_animation_ex90_masked_37 = 2131231099;
    public static final int climate_animation_ex90_masked_38 = 2131231100;
    public static final int climate_animation_ex90_masked_39 = 2131231101;
    public static final int climate_animation_ex90_masked_40 = 2131231103;
    public static final int climate_animation_ex90_masked_41 = 2131231104;
    public static final int climate_animation_ex90_masked_42 = 2131231105;
    public static final int climate_animation_ex90_masked_43 = 2131231106;
    public static final int climate_animation_ex90_masked_44 = 2131231107;
    public static final int climate_animation_ex90_masked_45 = 2131231108;
    public static final int climate_animation_ex90_masked_46 = 2131231109;
    public static final int climate_animation_ex90_masked_47 = 2131231110;
    public static final int climate_animation_ex90_masked_48 = 2131231111;
    public static final int climate_animation_ex90_masked_49 = 2131231112;
    public static final int climate_animation_ex90_masked_50 = 2131231114;
    public static final int climate_animation_ex90_masked_51 = 2131231115;
    public static final int climate_animation_ex90_masked_52 = 2131231116;
    public static final int climate_animation_ex90_masked_53 = 2131231117;
    public static final int climate_animation_ex90_masked_54 = 2131231118;
    public static final int climate_animation_ex90_masked_55 = 2131231119;
    public static final int climate_animation_ex90_masked_56 = 2131231120;
    public static final int climate_animation_ex90_masked_57 = 2131231121;
    public static final int climate_animation_ex90_masked_58 = 2131231122;
    public static final int climate_animation_ex90_masked_59 = 2131231123;
    public static final int climate_animation_ex90_masked_60 = 2131231125;
    /**
     * The last frame by number, _61, is 2131231126, not the highest masked value, which belongs to
     * _9.
     */
    public static final int climate_animation_ex90_masked_61 = 2131231126;
}
