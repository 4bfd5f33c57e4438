/*
 * Creates instances of a given class through two non-public static methods of ObjectStreamClass,
 * found and made accessible by reflection. The constructor looks both up once: newInstance(Class,
 * int), and an int constructor id fetched for Object.class. Each newInstance() call then invokes
 * the first with the target class and that id and casts the result to the target type. Every
 * failure, during lookup or creation, is rethrown as ObjenesisException, so a missing method makes
 * construction fail at once.
 */
package instantiator;

import java.io.ObjectStreamClass;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.objenesis.ObjenesisException;

import instantiation.Instantiator;

public class IntObjectStreamInstantiator<T> implements Instantiator<T> {
    public final Class<T> type;
    public final Method newInstanceMethod;
    public final Integer constructorId;

    public IntObjectStreamInstantiator(Class<T> type) {
        this.type = type;
        newInstanceMethod = findNewInstanceMethod();
        constructorId = findConstructorId();
    }

    // Hidden ObjectStreamClass.newInstance(Class, int), made accessible via reflection
    public static Method findNewInstanceMethod() {
        try {
            Class[] typeParameters = new Class[]{Class.class, int.class};
            Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance", typeParameters);
            newInstanceMethod.setAccessible(true);
            return newInstanceMethod;
        } catch (RuntimeException | NoSuchMethodException e) {
            throw new ObjenesisException(e);
        }
    }

    public static Integer findConstructorId() {
        try {
            Class[] typeParameters = new Class[]{Class.class};
            Method getConstructorIdMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", typeParameters);
            getConstructorIdMethod.setAccessible(true);
            // The method is static, so it is invoked with a null receiver; if it returns anything
            // other than an Integer, the cast throws and ends up wrapped as ObjenesisException.
            return (Integer)getConstructorIdMethod.invoke(null, Object.class);
        } catch (RuntimeException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            throw new ObjenesisException(e);
        }
    }

    @Override
    public T newInstance() {
        try {
            // type.cast throws when the created object is not a T, and the catch below wraps that
            // too.
            return type.cast(newInstanceMethod.invoke(null, new Object[]{type, constructorId}));
        } catch (Exception e) {
            throw new ObjenesisException(e);
        }
    }

}
