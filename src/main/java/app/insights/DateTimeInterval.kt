/*
 * Holds a start and end as plain strings and compares them as text, so the same moment written in
 * two formats gives unequal intervals, and nothing checks that start comes before end.
 */
package app.insights

class DateTimeInterval(
    val start: String,
    val end: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateTimeInterval) return false

        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + end.hashCode()
        return result
    }

    override fun toString(): String {
        return "DateTimeInterval(start=$start, end=$end)"
    }
}
