/*
 * Parses a whitespace-separated emphasis style string into three int codes: mark type, fill and
 * position. parse trims, lowercases and splits the string into a set of tokens, and fromValues
 * matches that set against fixed keyword sets, ignoring unknown tokens and filling in defaults.
 * When several keywords of one kind appear, the one listed first in its keyword set wins, since
 * each Guava intersection iterates in the first set's order.
 */
package app.text2;

import android.text.TextUtils;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.collect.Iterables;

import java.util.Set;
import java.util.regex.Pattern;

public final class TextEmphasisStyle {

    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");

    public static final ImmutableSet<String> AUTO_NONE_VALUES = ImmutableSet.of("auto", "none");
    public static final ImmutableSet<String> POSITION_VALUES =
            ImmutableSet.of("after", "before", "outside");
    public static final ImmutableSet<String> SHAPE_VALUES = ImmutableSet.of("dot", "sesame", "circle");
    public static final ImmutableSet<String> FILL_VALUES = ImmutableSet.of("filled", "open");

    public final int markFill;
    public final int markType;
    public final int position;

    /**
     * Arguments come in the order markType, markFill, position, which differs from the field
     * order.
     */
    public TextEmphasisStyle(int markType, int markFill, int position) {
        this.markType = markType;
        this.markFill = markFill;
        this.position = position;
    }

    public static TextEmphasisStyle parse(String styleString) {
        if (styleString == null) {
            return null;
        }
        // Ascii.toLowerCase changes only A to Z, so the result does not depend on the device
        // locale.
        String lowerInvariant = com.google.common.base.Ascii.toLowerCase(styleString.trim());
        if (lowerInvariant.isEmpty()) {
            return null;
        }
        // Duplicate tokens collapse in the set, so "dot dot" is read like "dot".
        return fromValues(ImmutableSet.copyOf(TextUtils.split(lowerInvariant, WHITESPACE_PATTERN)));
    }

    public static TextEmphasisStyle fromValues(ImmutableSet<String> values) {
        // position starts at 2, the code kept only when "after" is chosen; markType starts at 1,
        // the code kept for "circle".
        int position = 2;
        int markType = 1;
        // With no position keyword this falls back to "outside"; with both "after" and "before"
        // present, "after" comes first.
        String positionString =
                Iterables.getFirst(Sets.intersection(POSITION_VALUES, values), "outside");
        char positionIndex = '\uffff';
        switch (positionString.hashCode()) {
            case -1392885889:
                if (positionString.equals("before")) {
                    positionIndex = 1;
                    break;
                }
                break;
            case -1106037339:
                if (positionString.equals("outside")) {
                    positionIndex = 2;
                    break;
                }
                break;
            case 92734940:
                if (positionString.equals("after")) {
                    positionIndex = 0;
                    break;
                }
                break;
        }
        // after -> 2, outside -> -2, anything else -> 1
        if (positionIndex != 0) {
            position = positionIndex != 2 ? 1 : -2;
        }
        Set<String> outputAutoNoneValues = Sets.intersection(AUTO_NONE_VALUES, values);
        // "auto" or "none" ends parsing with fill 0 and ignores any shape or fill tokens; with
        // both present, "auto" comes first and gives -1.
        if (!outputAutoNoneValues.isEmpty()) {
            // "none" maps to 0, "auto" keeps -1
            int autoMarkType = -1;
            String autoNoneValue = outputAutoNoneValues.iterator().next();
            switch (autoNoneValue.hashCode()) {
                case 3387192:
                    if (autoNoneValue.equals("none")) {
                        autoMarkType = 0;
                    }
                    break;
            }
            return new TextEmphasisStyle(autoMarkType, 0, position);
        }
        Set<String> outputFillValues = Sets.intersection(FILL_VALUES, values);
        Set<String> outputShapeValues = Sets.intersection(SHAPE_VALUES, values);
        // Position alone, such as "before", gives markType -1 and fill 0.
        if (outputFillValues.isEmpty() && outputShapeValues.isEmpty()) {
            return new TextEmphasisStyle(-1, 0, position);
        }
        int markFill;
        // Fill defaults to "filled", code 1, while "open" gives 2; with both present, "filled"
        // comes first.
        String fillString = Iterables.getFirst(outputFillValues, "filled");
        if (fillString.hashCode() == 3417674 && fillString.equals("open")) {
            markFill = 2;
        } else {
            markFill = 1;
        }
        String markShape = Iterables.getFirst(outputShapeValues, "circle");
        int shapeIndex = -1;
        int hashCode2 = markShape.hashCode();
        if (hashCode2 == 99657) {
            if (markShape.equals("dot")) {
                shapeIndex = 0;
            }
        } else if (hashCode2 == -905816648) {
            if (markShape.equals("sesame")) {
                shapeIndex = 1;
            }
        }
        // dot -> 2, sesame -> 3, circle and anything else keep 1
        switch (shapeIndex) {
            case 0:
                markType = 2;
                break;
            case 1:
                markType = 3;
                break;
            default:
                break;
        }
        // Tracing "open sesame before" gives position 1, markFill 2 and shapeIndex 1, so markType
        // 3; "filled" alone gives markType 1, markFill 1 and position -2.
        return new TextEmphasisStyle(markType, markFill, position);
    }
}
