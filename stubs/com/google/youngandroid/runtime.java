// Stand-in for the App Inventor YAIL runtime module, written for this app's compiled screens.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * What the compiled blocks call: properties and methods of the components bound by name in the
 * current form, the form's global variables, and the primitives with their argument types.
 */
public class runtime implements Runnable {
    /** False in a built app: the screens then queue their parts for $define. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;

    private static final Pattern NUMBER = Pattern.compile("-?(\\d+\\.?\\d*|\\.\\d+)");

    /** YAIL's =: numbers, or texts that read as numbers, by value; anything else by equal?. */
    public static final Procedure yail$Mnequal$Qu = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Number a = coerceToNumber(args[0]);
            Number b = coerceToNumber(args[1]);
            boolean equal = a != null && b != null ? a.doubleValue() == b.doubleValue() : IsEqual.apply(args[0], args[1]);
            return equal ? Boolean.TRUE : Boolean.FALSE;
        }
    };

    public static final Procedure is$Mnnumber$Qu = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return coerceToNumber(args[0]) != null ? Boolean.TRUE : Boolean.FALSE;
        }
    };

    /** The module's definitions are the static members, made when the class loads. */
    @Override
    public void run() {
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    private static Form form() {
        return (Form) $Stthis$Mnform$St;
    }

    /** The component bound under a name in the current form; a component stands for itself. */
    private static Object component(Object name) {
        return name instanceof Symbol ? form().lookupInFormEnvironment((Symbol) name, Boolean.FALSE) : name;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return Invoke.invoke.apply3(component(component), property, coerce(value, type, property));
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return sanitizeComponentData(Invoke.invoke.apply2(component(component), property));
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        List<Object> call = new ArrayList<>(List.of(component(component), method));
        call.addAll(coerceAll(args, types, method));
        return sanitizeComponentData(Invoke.invoke.applyN(call.toArray()));
    }

    /** Coerces each argument to its listed type, then applies the primitive to them. */
    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
        return ((Procedure) primitive).applyN(coerceAll(args, types, name).toArray());
    }

    private static List<Object> coerceAll(Object args, Object types, Object where) {
        List<Object> coerced = new ArrayList<>();
        for (; args != LList.Empty; args = ((Pair) args).getCdr(), types = ((Pair) types).getCdr()) {
            coerced.add(coerce(((Pair) args).getCar(), ((Pair) types).getCar(), where));
        }
        return coerced;
    }

    private static Object coerce(Object value, Object type, Object where) {
        Object coerced;
        switch (type.toString()) {
            case "number":
                coerced = coerceToNumber(value);
                break;
            case "text":
                coerced = getDisplayRepresentation(value);
                break;
            case "boolean":
                coerced = value instanceof Boolean ? value : null;
                break;
            default:
                return value;
        }
        if (coerced == null) {
            throw new YailRuntimeError("The operation " + where + " cannot accept the argument "
                    + getDisplayRepresentation(value) + " as " + type, "Bad arguments to " + where);
        }
        return coerced;
    }

    /** A number, or text that reads as a decimal number; null for anything else. */
    static Number coerceToNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        } else if (value instanceof CharSequence && NUMBER.matcher(value.toString().trim()).matches()) {
            return DFloNum.make(Double.parseDouble(value.toString().trim()));
        }
        return null;
    }

    /** How a value shows as text: a whole number with no decimal part. */
    public static String getDisplayRepresentation(Object value) {
        if (value instanceof Number && !(value instanceof IntNum || value instanceof Integer || value instanceof Long)) {
            double number = value instanceof Float ? Double.parseDouble(value.toString()) : ((Number) value).doubleValue();
            return number == Math.rint(number) ? Long.toString((long) number) : Double.toString(number);
        }
        return String.valueOf(value);
    }

    /** The stand-in's components hand out only text, numbers and booleans, which YAIL takes as they are. */
    public static Object sanitizeComponentData(Object data) {
        return data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = (Environment) SlotGet.field.apply2(form(), "global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
        form().addToGlobalVarEnvironment(name, value);
        return Values.empty;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        form().addToFormEnvironment(name, value);
    }

    /** The REPL's way to make a component: made, bound and given its properties at once. */
    public static Object addComponentWithinRepl(Object container, Object type, Object name, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, component(container));
        SlotSet.set$Mnfield$Ex.apply3(form(), name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        return initThunk == Boolean.FALSE ? Values.empty : ((Procedure) initThunk).apply0();
    }
}
