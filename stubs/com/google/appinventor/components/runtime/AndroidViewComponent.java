// Stand-in for the App Inventor component runtime, written for this app's compiled screens.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/** A component that shows a view, placed in its container when it is made. */
public abstract class AndroidViewComponent implements Component {
    protected final Form form;
    private final View view;

    protected AndroidViewComponent(ComponentContainer container, View view) {
        this.form = container.$form();
        this.view = view;
        container.$add(this);
    }

    public View getView() {
        return view;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }

    public void Width(int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size(width, true);
        view.setLayoutParams(params);
    }

    public void Height(int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = size(height, false);
        view.setLayoutParams(params);
    }

    /**
     * -1 is automatic, -2 fills the container, else pixels; -1000 - p is p percent of the screen's
     * width, or of its height below the action bar (the display's height less the theme's
     * actionBarSize).
     */
    private int size(int value, boolean width) {
        DisplayMetrics metrics = form.getResources().getDisplayMetrics();
        if (value <= -1000) {
            int percent = -value - 1000;
            if (width) {
                return percent * metrics.widthPixels / 100;
            }
            TypedValue actionBar = new TypedValue();
            int barHeight = form.getTheme().resolveAttribute(android.R.attr.actionBarSize, actionBar, true)
                    ? TypedValue.complexToDimensionPixelSize(actionBar.data, metrics) : 0;
            return percent * (metrics.heightPixels - barHeight) / 100;
        } else if (value == -2) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (value == -1) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return Math.round(value * metrics.density);
    }
}
