package app.text

/**
 * Appends [element] to this [Appendable], using [transform] when given, otherwise
 * appending character sequences and characters directly and anything else as its string form.
 */
fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

/**
 * Returns a new list holding the non-null elements of this list, iterating by index.
 */
fun <T> List<T?>.filterNotNull(): List<T> {
    val list = ArrayList<T>(size)
    for (index in 0 until size) {
        val element = get(index)
        if (element != null) {
            list.add(element)
        }
    }
    return list
}

/**
 * Appends the elements of this list to [buffer], iterating by index. When [limit] is
 * non-negative, only that many elements are written and [truncated] is appended after them.
 */
fun <T, A : Appendable> List<T>.joinTo(
    buffer: A,
    separator: CharSequence,
    prefix: CharSequence,
    postfix: CharSequence,
    limit: Int,
    truncated: CharSequence,
    transform: ((T) -> CharSequence)?
): A {
    buffer.append(prefix)
    var count = 0
    for (index in 0 until size) {
        val element = get(index)
        if (++count > 1) {
            buffer.append(separator)
        }
        if (limit >= 0 && count > limit) {
            break
        }
        buffer.appendElement(element, transform)
    }
    if (limit >= 0 && count > limit) {
        buffer.append(truncated)
    }
    buffer.append(postfix)
    return buffer
}

fun <T> List<T>.joinToString(
    separator: CharSequence = "",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "",
    transform: ((T) -> CharSequence)? = null
): String {
    return joinTo(StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString()
}
