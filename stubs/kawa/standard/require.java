// Stand-in for Kawa's kawa.standard.require, written for this app's compiled screens.
package kawa.standard;

import gnu.expr.ModuleInfo;

/** Finds a module by class name, for a screen that requires it. */
public class require {
    public static Object find(String className) {
        try {
            return ModuleInfo.find(className);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no module " + className, e);
        }
    }
}
