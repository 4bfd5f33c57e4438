package mapping

/** Turns a value of type [T] into one of type [R]. */
interface Mapper<in T, out R> {
    fun map(value: T): R
}
