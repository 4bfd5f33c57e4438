/*
 * Keeps released objects in a fixed array used as a stack, so acquire returns the most recently
 * released one, or null when empty.
 */
package app.constraint.pool;

public class SimplePool<T> implements Pool<T> {
    public final Object[] pool;
    public int size;

    public SimplePool(int maxPoolSize) {
        if (maxPoolSize > 0) {
            this.pool = new Object[maxPoolSize];
            return;
        }
        throw new IllegalArgumentException("The max pool size must be > 0");
    }

    @Override
    public boolean release(T instance) {
        int i = this.size;
        Object[] objArr = this.pool;
        // A full pool refuses the instance and returns false; release does not look for
        // duplicates, so one instance can be stored twice.
        if (i >= objArr.length) {
            return false;
        }
        objArr[i] = instance;
        this.size = i + 1;
        return true;
    }

    @Override
    public T acquire() {
        int i = this.size;
        if (i <= 0) {
            return null;
        }
        int lastPooledIndex = i - 1;
        Object[] objArr = this.pool;
        T instance = (T) objArr[lastPooledIndex];
        // Clearing the slot drops the pool's reference to the object being handed out.
        objArr[lastPooledIndex] = null;
        this.size = i - 1;
        return instance;
    }

    @Override
    public void releaseAll(T[] elements, int count) {
        // count is clamped to the array length, and once the pool fills the rest are dropped. For
        // example, a pool of capacity 2 holding 1 keeps only elements[0] from a releaseAll of 3.
        if (count > elements.length) {
            count = elements.length;
        }
        for (int i = 0; i < count; i++) {
            T element = elements[i];
            int i2 = this.size;
            Object[] objArr = this.pool;
            if (i2 < objArr.length) {
                objArr[i2] = element;
                this.size = i2 + 1;
            }
        }
    }
}
