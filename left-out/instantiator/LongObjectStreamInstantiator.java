/*
 * Creates instances of a given class through non-public static ObjectStreamClass methods reached
 * by reflection, in the variant whose constructor id is a long. The constructor resolves
 * newInstance(Class, long) and the id that getConstructorId returns for Object.class. Each
 * newInstance() call passes the target class and that id, then casts the result to the target
 * type. Any lookup or invocation failure surfaces as ObjenesisException.
 */
package instantiator;

import java.io.ObjectStreamClass;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.objenesis.ObjenesisException;

import instantiation.Instantiator;

public class LongObjectStreamInstantiator<T> implements Instantiator<T> {
    public final Class<T> type;
    public final Method newInstanceMethod;
    public final Long constructorId;

    public LongObjectStreamInstantiator(Class<T> type) {
        this.type = type;
        this.newInstanceMethod = findNewInstanceMethod();
        this.constructorId = findConstructorId();
    }

    public static Long findConstructorId() {
        try {
            Class[] typeParameters = new Class[]{Class.class};
            Method getConstructorIdMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", typeParameters);
            getConstructorIdMethod.setAccessible(true);
            // This is the same lookup as in IntObjectStreamInstantiator, but cast to Long to match
            // the long parameter of the newInstance method; an Integer result fails this cast.
            return (Long)getConstructorIdMethod.invoke(null, Object.class);
        } catch (RuntimeException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            throw new ObjenesisException(e);
        }
    }

    // Hidden ObjectStreamClass.newInstance(Class, long), made accessible via reflection
    private static Method findNewInstanceMethod() {
        try {
            Class[] typeParameters = new Class[]{Class.class, long.class};
            Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance", typeParameters);
            newInstanceMethod.setAccessible(true);
            return newInstanceMethod;
        } catch (RuntimeException | NoSuchMethodException e) {
            throw new ObjenesisException(e);
        }
    }

    @Override
    public T newInstance() {
        try {
            // invoke unboxes the stored Long for the long parameter, and a result that is not a T
            // fails type.cast and is wrapped below.
            return type.cast(newInstanceMethod.invoke(null, new Object[]{type, constructorId}));
        } catch (Exception e) {
            throw new ObjenesisException(e);
        }
    }
}
