/*
 * Immutable set of drawing options for a map route line, with value semantics written out by hand.
 * Two instances are equal exactly when all nine properties match, and hashing and printing cover
 * the same nine, so instances can serve as keys in hash-based collections.
 */
package map.polyline

import com.galrebex.map.data.route.VolvoPolyLinePattern

public class PolylineOptions2(
    public val clickable: Boolean = false,
    public val geodesic: Boolean = false,
    public val tag: Any? = null,
    public val visible: Boolean = true,
    public val width: Float = 10f,
    public val zIndex: Float = 0f,
    public val dottedLine: Boolean = false,
    public val useGradient: Boolean = false,
    public val patternStyle: VolvoPolyLinePattern = VolvoPolyLinePattern.LINE
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PolylineOptions2) return false

        if (clickable != other.clickable) return false
        if (geodesic != other.geodesic) return false
        if (tag != other.tag) return false
        if (visible != other.visible) return false
        // compareTo rather than ==, so NaN equals NaN and 0f differs from -0f, which matches
        // Float.hashCode below.
        if (width.compareTo(other.width) != 0) return false
        if (zIndex.compareTo(other.zIndex) != 0) return false
        if (dottedLine != other.dottedLine) return false
        if (useGradient != other.useGradient) return false
        if (patternStyle != other.patternStyle) return false

        return true
    }

    /**
     * Combines the same properties in the same order as equals, with a null tag contributing 0, so
     * equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = clickable.hashCode()
        result = 31 * result + geodesic.hashCode()
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + visible.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + zIndex.hashCode()
        result = 31 * result + dottedLine.hashCode()
        result = 31 * result + useGradient.hashCode()
        result = 31 * result + patternStyle.hashCode()
        return result
    }

    /**
     * Output is labelled VolvoPolylineOptions and shows dottedLine under the key isDottedLine.
     */
    override fun toString(): String {
        return "VolvoPolylineOptions(clickable=$clickable, " +
            "geodesic=$geodesic, " +
            "tag=$tag, " +
            "visible=$visible, " +
            "width=$width, " +
            "zIndex=$zIndex, " +
            "isDottedLine=$dottedLine, " +
            "useGradient=$useGradient, " +
            "patternStyle=$patternStyle)"
    }
}
