/*
 * Obtains sun.misc.Unsafe once during class initialization. It also records whether the running
 * JVM's Unsafe offers getAndSetObject and getAndAddLong, so callers can choose a code path. If
 * neither way of obtaining Unsafe works, the RuntimeException makes initialization of this class
 * fail.
 */
package unsafe;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import sun.misc.Unsafe;

public class UnsafeAccess {

    public static final Unsafe unsafe;
    /**
     * Both flags are computed once at class load and stay fixed for the life of the JVM.
     */
    public static final boolean hasGetAndSetObject;
    public static final boolean hasGetAndAddLong;

    static {
        unsafe = getUnsafe();
        hasGetAndSetObject = probeGetAndSetObject();
        hasGetAndAddLong = probeGetAndAddLong();
    }

    public static long getFieldOffset(Class clazz, String fieldName) {
        try {
            // getDeclaredField finds only fields declared on clazz itself, not inherited ones; a
            // missing name becomes an unchecked RuntimeException.
            return unsafe.objectFieldOffset(clazz.getDeclaredField(fieldName));
        } catch (NoSuchFieldException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the Unsafe instance from its "theUnsafe" field, falling back to the private constructor.
     */
    public static Unsafe getUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe)field.get(null);
        } catch (Exception ignored) {}

        // Reached only when reading the static field failed for any reason; the private
        // constructor is then invoked instead.
        try {
            Constructor<Unsafe> unsafeConstructor = Unsafe.class.getDeclaredConstructor();
            unsafeConstructor.setAccessible(true);
            return unsafeConstructor.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean probeGetAndAddLong() {
        try {
            Class c = Unsafe.class;
            // getMethod throws NoSuchMethodException when the method is absent, which the catch
            // turns into false.
            c.getMethod("getAndAddLong", new Class[] { Object.class, Long.TYPE,
                    Long.TYPE });
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean probeGetAndSetObject() {
        try {
            Class c = Unsafe.class;
            c.getMethod("getAndSetObject", new Class[] { Object.class, Long.TYPE, Object.class });
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
