// Stand-in for the App Inventor component runtime, written for this app's compiled screens.
package com.google.appinventor.components.runtime;

/** A component with no view of its own, working for its form. */
public abstract class AndroidNonvisibleComponent implements Component {
    protected final Form form;

    protected AndroidNonvisibleComponent(ComponentContainer container) {
        this.form = container.$form();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
