// Stand-in for the App Inventor component runtime, written for this app's compiled screens.
package com.google.appinventor.components.runtime;

/** The form or an arrangement: what a component is placed in when it is made. */
public interface ComponentContainer {
    Form $form();

    void $add(AndroidViewComponent component);
}
