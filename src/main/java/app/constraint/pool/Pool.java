/*
 * Object pool contract: acquire hands out an instance, and release and releaseAll take instances
 * back.
 */
package app.constraint.pool;

public interface Pool<T> {
    T acquire();

    boolean release(T t);

    void releaseAll(T[] tArr, int i);
}
