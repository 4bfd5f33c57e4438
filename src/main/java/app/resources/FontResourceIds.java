package app.resources;

/**
 * Ids to resources in the font file.
 */
public final class FontResourceIds {

    /**
     * Novum font family
     */

    public static final int volvo_novum_light           = 2131296258;
    /**
     * Font ids share the 0x7F09 upper half, as 2131296259 is 0x7F090003. They name font files,
     * unlike the font attributes in ResourceIds.
     */
    public static final int volvo_novum_medium          = 2131296259;
    public static final int volvo_novum_regular         = 2131296260;
    public static final int volvo_novum_semi_light      = 2131296261;

    /**
     * Sans Pro font family
     */
    public static final int volvo_sanspro_light         = 2131296262;
    public static final int volvo_sanspro_medium        = 2131296263;
}
