// Stand-in for Kawa's gnu.kawa.reflect.Invoke, written for this app's compiled screens.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * make builds an object from its class name and constructor arguments; invoke calls a public
 * method, named by a string or symbol, on an object. Both pick the first member whose parameters
 * take the arguments: numbers fit any numeric parameter, and symbols and Scheme strings fit String.
 */
public class Invoke {
    private static final Object NO_FIT = new Object();

    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Object[] rest = Arrays.copyOfRange(args, 1, args.length);
            for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
                Object[] converted = fit(constructor.getParameterTypes(), rest);
                if (converted != null) {
                    return call(() -> constructor.newInstance(converted));
                }
            }
            throw new IllegalArgumentException("no constructor of " + args[0] + " takes " + Arrays.toString(rest));
        }
    };

    public static final Procedure invoke = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Object target = args[0];
            String name = args[1].toString();
            Object[] rest = Arrays.copyOfRange(args, 2, args.length);
            for (Method method : target.getClass().getMethods()) {
                Object[] converted = method.getName().equals(name) ? fit(method.getParameterTypes(), rest) : null;
                if (converted != null) {
                    return call(() -> method.invoke(target, converted));
                }
            }
            throw new IllegalArgumentException("no method " + name + " of " + target.getClass().getSimpleName()
                    + " takes " + Arrays.toString(rest));
        }
    };

    private interface Call {
        Object run() throws ReflectiveOperationException;
    }

    /** Runs a reflective call and lets the called code's own failure through unwrapped. */
    private static Object call(Call call) throws Throwable {
        try {
            return call.run();
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** The arguments converted to the parameter types, or null where one does not fit. */
    static Object[] fit(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return null;
        }
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            converted[i] = convert(types[i], args[i]);
            if (converted[i] == NO_FIT) {
                return null;
            }
        }
        return converted;
    }

    private static Object convert(Class<?> type, Object arg) {
        if (type.isPrimitive()) {
            if (type == boolean.class) {
                return arg instanceof Boolean ? arg : NO_FIT;
            } else if (!(arg instanceof Number)) {
                return NO_FIT;
            }
            Number number = (Number) arg;
            if (type == int.class) {
                return (int) number.longValue();
            } else if (type == long.class) {
                return number.longValue();
            } else if (type == float.class) {
                return number.floatValue();
            }
            return type == double.class ? number.doubleValue() : NO_FIT;
        } else if (arg == null || type.isInstance(arg)) {
            return arg;
        }
        return type == String.class && (arg instanceof CharSequence || arg instanceof Symbol) ? arg.toString() : NO_FIT;
    }
}
