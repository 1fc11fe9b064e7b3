/*
 * Routes calls made through Kawa ModuleMethod objects to a StepsTracker form, choosing the code to
 * run by the method's selector number. Each matchN accepts the selectors that take N arguments,
 * checks argument types where the target needs them, and stores the method and arguments in the
 * CallContext; applyN then runs the code for that selector. Selectors 18 to 50 take no arguments
 * and mostly call static StepsTracker initBody methods. The other handled selectors forward one,
 * two or four arguments to methods of the $main instance, so $main is the state they all share.
 * Unknown selectors fall through to ModuleBody.
 */
package valvadex.ai_aristotlemaramag3.Suriko;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One frame can serve every selector because dispatch depends only on ModuleMethod.selector; its
 * only state is $main.
 */
public class StepsTracker$frame extends ModuleBody {
    /**
     * Target of every instance call routed through this frame. It must be assigned before any
     * selector that reaches through it runs; the selectors of static methods do not use it.
     */
    StepsTracker $main;

    /**
     * Handles zero-argument selectors 18 to 50. Only 19, 45 and 48 reach through $main; the rest
     * call static StepsTracker methods, so they run even before $main is set.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        int selector = moduleMethod.selector;
        if (selector == 18) {
            return StepsTracker.nullValue();
        } else if (selector == 19) {
            // Runs $define on $main and discards any result, answering Values.empty instead.
            this.$main.$define();
            return Values.empty;
        } else if (selector == 20) {
            return StepsTracker.initBody2();
        } else {
            if (selector == 21) {
                return StepsTracker.initBody3();
            }
            if (selector == 22) {
                return StepsTracker.initBody4();
            }
            if (selector == 23) {
                return StepsTracker.initBody5();
            }
            if (selector == 24) {
                return StepsTracker.initBody6();
            }
            if (selector == 25) {
                return StepsTracker.initBody7();
            }
            if (selector == 26) {
                return StepsTracker.initBody8();
            }
            if (selector == 27) {
                return StepsTracker.initBody9();
            }
            if (selector == 28) {
                return StepsTracker.initBody10();
            }
            if (selector == 29) {
                return StepsTracker.initBody11();
            }
            if (selector == 30) {
                return StepsTracker.initBody12();
            }
            if (selector == 31) {
                return StepsTracker.initBody13();
            }
            if (selector == 32) {
                return StepsTracker.initBody14();
            }
            if (selector == 33) {
                return StepsTracker.initBody15();
            }
            if (selector == 34) {
                return StepsTracker.initBody16();
            }
            if (selector == 35) {
                return StepsTracker.initBody17();
            }
            if (selector == 36) {
                return StepsTracker.initBody18();
            }
            if (selector == 37) {
                return StepsTracker.initBody19();
            }
            if (selector == 38) {
                return StepsTracker.initBody20();
            }
            if (selector == 39) {
                return StepsTracker.initBody21();
            }
            if (selector == 40) {
                return StepsTracker.initBody22();
            }
            if (selector == 41) {
                return StepsTracker.initBody23();
            }
            if (selector == 42) {
                return StepsTracker.initBody24();
            }
            if (selector == 43) {
                return StepsTracker.initBody25();
            }
            if (selector == 44) {
                return StepsTracker.initBody26();
            }
            if (selector == 45) {
                // The click handler's return value is passed back as the call's result unchanged,
                // as is the reset handler's at selector 48.
                return this.$main.ButtonStartStop$Click();
            }
            if (selector == 46) {
                return StepsTracker.initBody27();
            }
            if (selector == 47) {
                return StepsTracker.initBody28();
            }
            if (selector == 48) {
                return this.$main.ButtonReset$Click();
            }
            if (selector == 49) {
                return StepsTracker.initBody29();
            }
            if (selector == 50) {
                return StepsTracker.initBody30();
            }
            // Selectors outside 18 to 50 reach ModuleBody's default handling.
            return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts exactly the selectors apply0 handles, with no type checks because there are no
     * arguments. A new zero-argument selector must be added both here and in apply0, or it is
     * either rejected or passed to ModuleBody.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
                // proc records which method to run, and pc is set to the argument count, 0 here,
                // matching the arity of the apply method that serves it.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                // Zero signals a match; the mismatch codes used elsewhere in this frame are
                // negative.
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Types are checked again with casts because apply1 runs without match1's checks. A failing
     * cast becomes a WrongType naming the procedure and argument position 1. A null argument
     * passes the Bundle or Symbol cast here, although match1 rejects it.
     */
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.$main.getSimpleName(arg);
            case 2: {
                Bundle bundle;
                try {
                    bundle = (Bundle) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, arg);
                }
                this.$main.onCreate(bundle);
                return Values.empty;
            }
            // Selectors 3, 12 and 13 run for their effect only and answer Values.empty; selectors
            // 1 and 14 return the $main method's result.
            case 3:
                this.$main.androidLogForm(arg);
                return Values.empty;
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                }
                // Selector 5 here is the one-argument form; apply2 serves the two-argument form
                // under the same selector.
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                }
                // The primitive boolean is returned as one of the two shared Boolean constants.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 12:
                this.$main.addToFormDoAfterCreation(arg);
                return Values.empty;
            case 13:
                this.$main.sendError(arg);
                return Values.empty;
            case 14:
                return this.$main.processException(arg);
            default:
                return super.apply1(moduleMethod, arg);
        }
    }

    /**
     * Selector 2 needs a Bundle and selectors 5 and 7 a Symbol. A failed instanceof, which also
     * fails for null, returns a negative code instead of throwing, and leaves the context
     * unfilled.
     */
    public int match1(ModuleMethod moduleMethod, Object arg, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
            case 3:
            case 12:
            case 13:
            case 14:
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                if (!(arg instanceof Bundle)) {
                    // The same code marks a bad first argument in every matchN of this frame;
                    // match4 uses the next three values for arguments two to four.
                    return -786431;
                }
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
            case 7:
                if (!(arg instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg, callContext);
        }
    }

    /**
     * Serves the two-argument selectors. For 4, 5 and 8 only the first argument must be a Symbol;
     * the second goes to $main unchecked.
     */
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        int selector = moduleMethod.selector;
        if (selector == 4) {
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
            this.$main.addToFormEnvironment(symbol, arg2);
            return Values.empty;
        } else if (selector == 5) {
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
            // Two-argument form of the lookup, with arg2 passed through as given.
            return this.$main.lookupInFormEnvironment(symbol, arg2);
        } else if (selector == 8) {
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }
            this.$main.addToGlobalVarEnvironment(symbol, arg2);
            return Values.empty;
        } else if (selector == 9) {
            this.$main.addToEvents(arg1, arg2);
            return Values.empty;
        } else if (selector == 11) {
            this.$main.addToGlobalVars(arg1, arg2);
            return Values.empty;
        } else if (selector == 17) {
            return this.$main.lookupHandler(arg1, arg2);
        } else {
            // 51 is the last selector handled here; anything else goes to ModuleBody.
            if (selector != 51) {
                return super.apply2(moduleMethod, arg1, arg2);
            }
            // Both step-event arguments go to the handler uncast, and its result is returned
            // directly.
            return this.$main.Pedometer1$WalkStep(arg1, arg2);
        }
    }

    /**
     * Only selectors 4, 5 and 8 check a type, and then only the first argument; 9, 11, 17 and 51
     * store any two values.
     */
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 4:
            case 5:
            case 8:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                // pc is set to 2, the argument count, as in the other matchN methods.
                callContext.pc = 2;
                return 0;
            case 9:
            case 11:
            case 17:
            case 51:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }

    /**
     * Serves the four-argument selectors 10, 15 and 16. Arguments are cast in order, so the first
     * bad one is the position reported in the WrongType.
     */
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        int selector = moduleMethod.selector;
        // notAlreadyHandled starts as true, so any third argument other than Boolean.FALSE,
        // including null, reaches dispatchGenericEvent as true.
        boolean notAlreadyHandled = true;
        if (selector == 10) {
            // All four values go to addToComponents uncast, matching match4, which checks none of
            // them for selector 10.
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
        } else if (selector == 15) {
            Component component;
            try {
                component = (Component) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 1, arg1);
            }
            String componentName;
            try {
                componentName = (String) arg2;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 2, arg2);
            }
            String eventName;
            try {
                eventName = (String) arg3;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 3, arg3);
            }
            Object[] args;
            try {
                args = (Object[]) arg4;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 4, arg4);
            }
            // Answers Boolean.TRUE or Boolean.FALSE from the dispatch result, so the caller learns
            // whether the event was handled.
            return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        } else if (selector == 16) {
            Component component;
            try {
                component = (Component) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
            }
            String eventName;
            try {
                eventName = (String) arg2;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
            }
            // Only the Boolean.FALSE instance counts as false
            if (arg3 == Boolean.FALSE) {
                notAlreadyHandled = false;
            }
            Object[] args;
            try {
                args = (Object[]) arg4;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
            }
            // Unlike selector 15, this dispatch returns nothing useful and answers Values.empty.
            this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
            return Values.empty;
        } else {
            return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * For selector 15 the arguments are checked in order and matching stops at the first failure.
     * For example a Component, a String and then an Integer as third argument returns -786429 with
     * value1 and value2 already written but proc and pc not set.
     */
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 10:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                // pc of 4 matches the four arguments stored.
                callContext.pc = 4;
                return 0;
            case 15:
                if (!(arg1 instanceof Component)) {
                    // For selectors 15 and 16 each failing position has its own code: -786431 for
                    // the first argument through -786428 for the fourth.
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                if (!(arg4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 16:
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                // The flag and the fourth argument are stored without an instanceof check, as
                // apply4 reads any flag; the fourth's type is enforced only by the cast there.
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                // Other four-argument selectors are left to ModuleBody.
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
    }
}
