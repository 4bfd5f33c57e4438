package mapper2

import coil.request.Options

/** Converts data of type [T] into a value of type [V]. */
interface Mapper<T : Any, out V> {

    /** @return The new instance of [V]. */
    fun map(data: T, options: Options): V
}
