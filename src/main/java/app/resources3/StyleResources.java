/*
 * Holds eleven int identifiers in increasing declaration order. UIViewsStyle and
 * VOC50AlertDialogTheme are set in the static block, so unlike the rest they are not compile-time
 * constants.
 */
package app.resources3;

public final class StyleResources {
    public static final int ListItemRow = 2132017590;
    public static final int ListItemRow_TwoTexts = 2132017591;
    public static final int ListItemRow_TwoTexts_Clickable = 2132017592;
    public static final int UIViewsStyle;
    public static final int VOC50AlertDialogBody = 2132018351;
    public static final int VOC50AlertDialogBodyTypography = 2132018352;
    public static final int VOC50AlertDialogButtonNeutral = 2132018353;
    public static final int VOC50AlertDialogButtonPositive = 2132018354;
    public static final int VOC50AlertDialogTheme;
    public static final int VOC50AlertDialogTitle = 2132018356;
    public static final int VOC50AlertDialogTitleTypography = 2132018357;

    static {
        UIViewsStyle = 2132018294;
        // Its value 2132018355 lies between VOC50AlertDialogButtonPositive and
        // VOC50AlertDialogTitle, which keeps the order.
        VOC50AlertDialogTheme = 2132018355;
    }
}
