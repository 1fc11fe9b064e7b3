// Stand-in for the App Inventor component runtime, written for this app's compiled screens.
package com.google.appinventor.components.runtime;

/** A button; a click fires its Click event. */
public class Button extends TextViewComponent {
    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$form()));
        textView.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
    }
}
