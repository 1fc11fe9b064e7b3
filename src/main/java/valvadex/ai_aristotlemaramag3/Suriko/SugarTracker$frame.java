/*
 * Routes calls made through gnu.expr ModuleMethod objects to methods of SugarTracker, chosen by
 * the method's selector number and by how many arguments the call carries. Each matchN method
 * checks argument types, stores the arguments in a CallContext and returns 0, or returns a
 * negative code on a mismatch. The matching applyN method casts the same arguments and calls the
 * SugarTracker instance or static method. It returns void results as Values.empty and boolean
 * results as the Boolean constants. Selectors a switch does not list fall through to the
 * ModuleBody implementation for that arity.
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
 * The same selector number can lead to different targets depending on arity: 5 means the
 * one-argument lookup in apply1 and the two-argument lookup in apply2.
 */
public class SugarTracker$frame extends ModuleBody {
	/**
	 * Every selector except those of static methods goes through this field, so it must be set
	 * before any such call arrives.
	 */
	SugarTracker $main;

	@Override
	public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
		// A failed cast is rethrown as WrongType carrying a hyphenated procedure name and the
		// 1-based argument position, so the error names the offending argument instead of
		// surfacing as a bare ClassCastException.
		switch (moduleMethod.selector) {
			case 1:
				// Selectors 1, 3, 12, 13 and 14 take Object, so the argument is forwarded
				// unchecked.
				return this.$main.getSimpleName(arg);
			case 2: {
				Bundle bundle;
				try {
					// A Java cast of null succeeds, so a direct apply1 call with null reaches
					// onCreate, while match1 rejects null because instanceof is false for it.
					bundle = (Bundle) arg;
				} catch (ClassCastException e) {
					throw new WrongType(e, "onCreate", 1, arg);
				}
				this.$main.onCreate(bundle);
				return Values.empty;
			}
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
				return this.$main.lookupInFormEnvironment(symbol);
			}
			case 7: {
				Symbol symbol;
				try {
					symbol = (Symbol) arg;
				} catch (ClassCastException e) {
					throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
				}
				// The primitive result is boxed as one of the two shared Boolean constants rather
				// than a new object.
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

	@Override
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
			case 5:
			case 7:
				// Both symbol selectors share one check because apply1 casts their single argument
				// to Symbol in the same way.
				if (!(arg instanceof Symbol)) {
					return -786431;
				} else {
					callContext.value1 = arg;
					callContext.proc = moduleMethod;
					callContext.pc = 1;
					return 0;
				}
			case 2:
				if (!(arg instanceof Bundle)) {
					return -786431;
				} else {
					callContext.value1 = arg;
					callContext.proc = moduleMethod;
					callContext.pc = 1;
					return 0;
				}
			default:
				return super.match1(moduleMethod, arg, callContext);
		}
	}

	/**
	 * Zero-argument calls. Most selectors go to static methods. Selectors 19, 25, 52, 55 and 58
	 * need the $main instance.
	 */
	@Override
	public Object apply0(ModuleMethod moduleMethod) throws Throwable {
		// Selectors 18 to 58 here are disjoint from the numbers used by the other arities. Static
		// targets work even when $main is still unset.
		switch (moduleMethod.selector) {
			case 18:
				return SugarTracker.nullValue();
			case 19:
				this.$main.$define();
				return Values.empty;
			case 20:
				return SugarTracker.initBody2();
			case 21:
				return SugarTracker.initBody3();
			case 22:
				return SugarTracker.initBody4();
			case 23:
				return SugarTracker.initBody5();
			case 24:
				return SugarTracker.initBody6();
			case 25:
				return this.$main.SugarTracker$Initialize();
			case 26:
				return SugarTracker.initBody7();
			case 27:
				return SugarTracker.initBody8();
			case 28:
				return SugarTracker.initBody9();
			case 29:
				return SugarTracker.initBody10();
			case 30:
				return SugarTracker.initBody11();
			case 31:
				return SugarTracker.initBody12();
			case 32:
				return SugarTracker.initBody13();
			case 33:
				return SugarTracker.initBody14();
			case 34:
				return SugarTracker.initBody15();
			case 35:
				return SugarTracker.initBody16();
			case 36:
				return SugarTracker.initBody17();
			case 37:
				return SugarTracker.initBody18();
			case 38:
				return SugarTracker.initBody19();
			case 39:
				return SugarTracker.initBody20();
			case 40:
				return SugarTracker.initBody21();
			case 41:
				return SugarTracker.initBody22();
			case 42:
				return SugarTracker.initBody23();
			case 43:
				return SugarTracker.initBody24();
			case 44:
				return SugarTracker.initBody25();
			case 45:
				return SugarTracker.initBody26();
			case 46:
				return SugarTracker.initBody27();
			case 47:
				return SugarTracker.initBody28();
			case 48:
				return SugarTracker.initBody29();
			case 49:
				return SugarTracker.initBody30();
			case 50:
				return SugarTracker.initBody31();
			case 51:
				return SugarTracker.initBody32();
			case 52:
				return this.$main.ButtonAdd$Click();
			case 53:
				return SugarTracker.initBody33();
			case 54:
				return SugarTracker.initBody34();
			case 55:
				return this.$main.ButtonClear$Click();
			case 56:
				return SugarTracker.initBody35();
			case 57:
				return SugarTracker.initBody36();
			case 58:
				return this.$main.ButtonShare$Click();
			default:
				return super.apply0(moduleMethod);
		}
	}

	@Override
	public int match0(ModuleMethod moduleMethod, CallContext callContext) {
		// There is nothing to type-check with zero arguments, so every selector listed matches
		// unconditionally. The list must stay in step with the cases in apply0.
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
			case 51:
			case 52:
			case 53:
			case 54:
			case 55:
			case 56:
			case 57:
			case 58:
				callContext.proc = moduleMethod;
				// pc 0 records that no value slots in callContext were filled.
				callContext.pc = 0;
				return 0;
			default:
				return super.match0(moduleMethod, callContext);
		}
	}

	@Override
	public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
		switch (moduleMethod.selector) {
			case 4: {
				Symbol symbol;
				try {
					// Only the first argument is cast in each Symbol case. The second is handed
					// over as a plain Object.
					symbol = (Symbol) arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "add-to-form-environment", 1, arg1);
				}
				this.$main.addToFormEnvironment(symbol, arg2);
				return Values.empty;
			}
			// Selector 5 also appears in apply1. The two-argument form passes arg2 to a separate
			// lookupInFormEnvironment overload.
			case 5: {
				Symbol symbol;
				try {
					symbol = (Symbol) arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
				}
				return this.$main.lookupInFormEnvironment(symbol, arg2);
			}
			case 8: {
				Symbol symbol;
				try {
					symbol = (Symbol) arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
				}
				this.$main.addToGlobalVarEnvironment(symbol, arg2);
				return Values.empty;
			}
			case 9:
				// Selectors 9, 11 and 17 accept any pair of objects, so no cast or WrongType path
				// exists for them.
				this.$main.addToEvents(arg1, arg2);
				return Values.empty;
			case 11:
				this.$main.addToGlobalVars(arg1, arg2);
				return Values.empty;
			case 17:
				return this.$main.lookupHandler(arg1, arg2);
			default:
				return super.apply2(moduleMethod, arg1, arg2);
		}
	}

	@Override
	public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
		switch (moduleMethod.selector) {
			case 4:
			case 5:
			case 8:
				// Selectors 4, 5 and 8 all require a Symbol first argument, mirroring the casts in
				// apply2. arg2 is stored without a check.
				if (!(arg1 instanceof Symbol)) {
					return -786431;
				} else {
					callContext.value1 = arg1;
					callContext.value2 = arg2;
					callContext.proc = moduleMethod;
					// pc 2 marks that value1 and value2 hold the arguments.
					callContext.pc = 2;
					return 0;
				}
			case 9:
			case 11:
			case 17:
				callContext.value1 = arg1;
				callContext.value2 = arg2;
				callContext.proc = moduleMethod;
				callContext.pc = 2;
				return 0;
			default:
				return super.match2(moduleMethod, arg1, arg2, callContext);
		}
	}

	@Override
	public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		switch (moduleMethod.selector) {
			case 10:
				this.$main.addToComponents(arg1, arg2, arg3, arg4);
				return Values.empty;
			case 15: {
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
					// arg4 must be a Java Object array. Any other collection type fails this cast.
					args = (Object[]) arg4;
				} catch (ClassCastException e) {
					throw new WrongType(e, "dispatchEvent", 4, arg4);
				}
				return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
			}
			case 16: {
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
				Object[] args;
				try {
					// The third argument is not cast here because it is turned into a boolean in
					// the call below. Positions 1, 2 and 4 are the ones that can raise WrongType.
					args = (Object[]) arg4;
				} catch (ClassCastException e) {
					throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
				}
				// arg3 is compared by reference with the Boolean.FALSE constant, so every other
				// value counts as true. For example, Boolean.TRUE, null or a string all give true.
				this.$main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
				return Values.empty;
			}
			default:
				return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
		}
	}

	@Override
	public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
		// Selector 10 stores all four values unchecked, matching its cast-free branch in apply4.
		switch (moduleMethod.selector) {
			case 10:
				callContext.value1 = arg1;
				callContext.value2 = arg2;
				callContext.value3 = arg3;
				callContext.value4 = arg4;
				callContext.proc = moduleMethod;
				callContext.pc = 4;
				return 0;
			case 15:
				// The checks run in argument order and stop at the first failure, each position
				// returning its own negative code. A value slot is filled only after its check
				// passes, so on failure the later slots keep whatever they held before.
				if (!(arg1 instanceof Component)) {
					return -786431;
				} else {
					callContext.value1 = arg1;
					if (!(arg2 instanceof String)) {
						return -786430;
					} else {
						callContext.value2 = arg2;
						if (!(arg3 instanceof String)) {
							return -786429;
						} else {
							callContext.value3 = arg3;
							if (!(arg4 instanceof Object[])) {
								return -786428;
							} else {
								callContext.value4 = arg4;
								callContext.proc = moduleMethod;
								callContext.pc = 4;
								return 0;
							}
						}
					}
				}
			// Only the first two arguments are checked here. A non-array fourth argument is
			// accepted by match4 and then fails the Object[] cast in apply4.
			case 16:
				if (!(arg1 instanceof Component)) {
					return -786431;
				} else {
					callContext.value1 = arg1;
					if (!(arg2 instanceof String)) {
						return -786430;
					} else {
						callContext.value2 = arg2;
						callContext.value3 = arg3;
						callContext.value4 = arg4;
						callContext.proc = moduleMethod;
						callContext.pc = 4;
						return 0;
					}
				}
			default:
				// Unlisted selectors defer to ModuleBody, so this switch must cover every
				// four-argument selector that apply4 handles.
				return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
		}
	}
}
