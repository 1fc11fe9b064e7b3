// Stand-in for the App Inventor component runtime, written for this app's compiled screens.
package com.google.appinventor.components.runtime;

/** A piece of a screen. Its events go to the form that dispatches them. */
public interface Component {
    HandlesEventDispatching getDispatchDelegate();

    /** The form binds each component under its name, so the component itself keeps none. */
    default void setComponentName(String name) {
    }
}
