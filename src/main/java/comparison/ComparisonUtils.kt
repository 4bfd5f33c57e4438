package comparison

/**
 * Comparator helpers; a null value sorts before any other.
 */
object ComparisonUtils {

    fun <T : Comparable<*>> compareDates(first: T?, second: T?): Int = compareValues(first, second)

    fun compareBooleans(first: Boolean, second: Boolean): Int = first.compareTo(second)
}
