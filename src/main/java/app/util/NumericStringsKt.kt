package app.util

/**
 * Keeps the sign plus the last ten characters before the first '-' after it. Example:
 * "+00000002024-01-01" becomes "+0000002024-01-01".
 */
fun normalizeLeadingZeros(input: String, minStringLengthAfterYear: Int): String
{
    var loopRan: Boolean;
    if (input.length < (12 + minStringLengthAfterYear)) {
        loopRan = false;
    }
    else {
        loopRan = true;
    }
    var result: String = input;
    if (loopRan) {
        // Only inputs starting with a sign are shortened
        if ("+-".indexOf(input.get(0), startIndex = 0) >= 0) {
            var sep: Int = input.indexOf('-', startIndex = 1);
            if (sep >= 12) {
                var idx: Int = 0;
                // Loop ONLY as long as the running index + 1 is a zero
                while (input.get(idx + 1) == '0') {
                    idx += 1;
                }
                val significantLength: Int = sep - idx
                // Fewer than 12 characters after the leading zeros: drop the surplus zeros
                if (significantLength < 12) {
                    sep -= 10
                    result = input.removeRange(1, sep);
                }
            }
        }
    }
    return result;
}

fun normalizeShortOffset(input: String): String
{
    return normalizeLeadingZeros(input.toString(), 6)
}

fun normalizeLongOffset(input: String): String
{
    return normalizeLeadingZeros(input.toString(), 12)
}


fun Char.isDigit(): Boolean {
    // ':' follows '9', so only ASCII 0-9 pass.
    return '0'.compareTo(this) <= 0 && this.compareTo(':') < 0;
}

fun Char.digitValue(): Int {
    return this.code - 48;
}
