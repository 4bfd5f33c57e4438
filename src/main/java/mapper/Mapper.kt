package mapper

/**
 * Maps a value of one type to another.
 */
fun interface Mapper<T, R> {
    fun map(value: T): R
}
