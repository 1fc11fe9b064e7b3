/*
 * Loads an activity class of this package by its simple name and drives it through Robolectric
 * until it is visible. It then runs the queued main-thread work before anything is read, so the
 * printed texts and the picture show the settled screen.
 */
package valvadex.ai_aristotlemaramag3.Suriko;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.appinventor.components.runtime.TextViewComponent;

import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not one of the tests: starts the screen named by -Dscreen on a 411x891dp phone, prints the
 * text of each of its components and draws it to target/SCREEN.png. The README tells how to run it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen {
    @Test
    public void show() throws Exception {
        // Without -Dscreen the StepsTracker screen is shown.
        String name = System.getProperty("screen", "StepsTracker");
        // Class.forName fails if no class of that name is in this package, and asSubclass fails if
        // the class is not an Activity.
        Class<? extends Activity> screenClass = Class.forName(getClass().getPackage().getName() + "." + name).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(screenClass).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // getFields returns only public fields, so non-public components are not printed, and
        // fields of other types are skipped.
        for (Field field : screenClass.getFields()) {
            Object component = field.get(screen);
            if (component instanceof TextViewComponent) {
                System.out.println(field.getName() + ": " + ((TextViewComponent) component).Text());
            }
        }
        View window = screen.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so the decor view must already have
        // been laid out by the visible() call above.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The path is relative to the working directory, so the target directory must already
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("drawn to target/" + name + ".png");
    }
}
