package unsafe;

import sun.misc.Unsafe;

public final class UnsafeArrays {

    public static int indexShift;
    public static final long baseOffset;

    static {
        Unsafe unsafe = UnsafeAccess.unsafe;
        // The shift turns an index into a byte distance: 4-byte slots need << 2 and 8-byte slots
        // need << 3. Any other slot size stops class initialization.
        int scale = unsafe.arrayIndexScale(Object[].class);
        if (4 == scale) {
            indexShift = 2;
        } else if (8 == scale) {
            indexShift = 3;
        } else {
            throw new IllegalStateException("Unknown pointer size: " + scale);
        }
        baseOffset = unsafe.arrayBaseOffset(Object[].class);
    }

    /**
     * Create a new array of given type
     */
    @SuppressWarnings({ "unchecked" })
    public static <E> E[] newArray(int sze) {
        // The runtime type is always Object[]. Assigning the result to a concrete type such as
        // String[] throws ClassCastException.
        return (E[])new Object[sze];
    }

    /**
     * Example: mask 7 (capacity 8), index 10, shift 2, base 16 gives 16 + (2 << 2) = 24. Wrapping
     * works only when mask is a power-of-two capacity minus one.
     */
    public static long indexOffset(long index, long mask) {
        return baseOffset + ((index & mask) << indexShift);
    }

    /**
     * A plain store (no ordering/fences) of a given element into a given slot.
     *
     * @param buffer the array
     * @param offset computed via {@link UnsafeArrays#indexOffset(long, long)}
     * @param e      the element to store
     */
    public static <E> void setElement(E[] buffer, long offset, E e) {
        UnsafeAccess.unsafe.putObject(buffer, offset, e);
    }

    /**
     * An ordered store(store + StoreStore barrier) of a given element into a given slot.
     *
     * @param buffer the array
     * @param offset computed via {@link UnsafeArrays#indexOffset(long, long)}
     * @param e      the element to store
     */
    public static <E> void setOrdered(E[] buffer, long offset, E e) {
        UnsafeAccess.unsafe.putOrderedObject(buffer, offset, e);
    }

    /**
     * A volatile load (load + LoadLoad barrier) of a given element from a given slot.
     *
     * @param buffer the array
     * @param offset computed via {@link UnsafeArrays#indexOffset(long, long)}
     * @return the element at the offset
     */
    @SuppressWarnings("unchecked")
    public static <E> E getVolatile(E[] buffer, long offset) {
        return (E)UnsafeAccess.unsafe.getObjectVolatile(buffer, offset);
    }
}
