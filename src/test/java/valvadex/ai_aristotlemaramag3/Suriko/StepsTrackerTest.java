/*
 * Robolectric tests of the StepsTracker screen. Before each test, a freshly set-up activity is
 * paired with a shadow sensor manager holding a step-detector sensor. Steps are faked by sending
 * events to whatever listeners are registered at that moment, so they only count after Start has
 * registered the pedometer. Most tests click the real views and read back texts, colours and
 * sizes. The last three call the screen's dispatch methods and Kawa module procedures directly to
 * check event routing and error handling.
 */
package valvadex.ai_aristotlemaramag3.Suriko;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowTypeface;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class StepsTrackerTest {
    private StepsTracker screen;
    private ShadowSensorManager sensors;
    private Sensor stepDetector;

    @Before
    public void startScreen() {
        // setup() runs the activity through create, start and resume, so the form's components and
        // their designer properties are in place before any test.
        screen = Robolectric.buildActivity(StepsTracker.class).setup().get();
        sensors = shadowOf((SensorManager) screen.getSystemService(Context.SENSOR_SERVICE));
        // The sensor is registered with the shadow manager so that later events sent by walk have
        // a sensor to carry.
        stepDetector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
        sensors.addSensor(stepDetector);
    }

    /**
     * The cast holds for the labels and buttons used here; a component whose view is not a
     * TextView would throw.
     */
    private static TextView view(AndroidViewComponent component) {
        return (TextView) component.getView();
    }

    private static String text(AndroidViewComponent component) {
        return view(component).getText().toString();
    }

    /**
     * Each call sends one event whose single value is 1. Events sent while no listener is
     * registered are lost, which the steps after Stop rely on.
     */
    private void walk(int steps) {
        for (int i = 0; i < steps; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepDetector, new float[] {1f}).build());
        }
    }

    /** The component's view lies inside the root with all of the height that it asks for, none cut off. */
    private static void assertWhollyInside(View root, AndroidViewComponent component) {
        View view = component.getView();
        int[] rootAt = new int[2];
        int[] at = new int[2];
        root.getLocationInWindow(rootAt);
        view.getLocationInWindow(at);
        // The laid-out height is read before measure() is called, so the check compares what
        // layout gave with what the view asks for.
        int height = view.getHeight();
        // An exact width with an unspecified height makes the view report the full height its text
        // needs. If that equals the laid-out height, nothing is cut off.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(view.getMeasuredHeight(), height);
        // Both locations are in window coordinates, so the view's edges can be compared directly
        // with the root's edges.
        assertTrue(at[0] >= rootAt[0] && at[0] + view.getWidth() <= rootAt[0] + root.getWidth());
        assertTrue(at[1] >= rootAt[1] && at[1] + height <= rootAt[1] + root.getHeight());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void opensWithItsTextsColoursAndBackground() {
        assertEquals("Steps Tracker", text(screen.Label2));
        assertEquals("0 Steps", text(screen.StepLabel));
        assertEquals("You walked 0 m.", text(screen.DistanceLabel));
        assertEquals("Start", text(screen.ButtonStartStop));
        assertEquals("Reset", text(screen.ButtonReset));
        TextView start = view(screen.ButtonStartStop);
        assertEquals(0xFFFF2AAA, start.getCurrentTextColor());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) start.getBackground()).getColor());
        assertEquals(28f, start.getTextSize(), 0.01f);
        assertEquals(35f, view(screen.Label2).getTextSize(), 0.01f);
        assertEquals(25f, view(screen.StepLabel).getTextSize(), 0.01f);
        ShadowTypeface font = Shadow.extract(start.getTypeface());
        assertTrue(font.getFontDescription().getFamilyName().endsWith("ArchivoBlack-Regular.ttf"));
        assertEquals(0xFFFFFFFF, ((ColorDrawable) screen.VerticalArrangement2.getView().getBackground()).getColor());
        // The first child of the content frame is the form's root layout, which carries the
        // screen's image background as a BitmapDrawable.
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0).getBackground() instanceof BitmapDrawable);
        assertWhollyInside(content.getChildAt(0), screen.ButtonStartStop);
        assertWhollyInside(content.getChildAt(0), screen.ButtonReset);
    }

    @Test
    public void startAndStopTogglesThePedometerAndTheButton() {
        view(screen.ButtonStartStop).performClick();
        assertTrue(sensors.hasListener(screen.Pedometer1));
        assertEquals("Stop", text(screen.ButtonStartStop));
        // The running colour differs from the one the screen opens with, and on Stop the text
        // colour becomes 0xFFFF00FF rather than the opening 0xFFFF2AAA.
        assertEquals(0xFF990000, view(screen.ButtonStartStop).getCurrentTextColor());

        view(screen.ButtonStartStop).performClick();
        assertFalse(sensors.hasListener(screen.Pedometer1));
        assertEquals("Start", text(screen.ButtonStartStop));
        assertEquals(0xFFFF00FF, view(screen.ButtonStartStop).getCurrentTextColor());
    }

    @Test
    public void walkingShowsStepsAndDistanceUntilStopped() {
        view(screen.ButtonStartStop).performClick();
        walk(12);
        // The handlers write "steps" in lower case and leave out the final full stop, unlike the
        // opening texts. Each step counts 0.5 m, so 12 steps give 6 m, printed without a decimal
        // part.
        assertEquals("12 steps", text(screen.StepLabel));
        assertEquals("You walked 6 m", text(screen.DistanceLabel));

        view(screen.ButtonStartStop).performClick();
        // The pedometer's listener was removed by the second click, so these three steps never
        // arrive and the count stays at 12.
        walk(3);
        assertEquals("12 steps", text(screen.StepLabel));
    }

    @Test
    public void resetZeroesTheLabelsAndTheCount() {
        view(screen.ButtonStartStop).performClick();
        walk(5);
        // Reset clears the labels and the count but leaves the pedometer running. The button still
        // says Stop, and one more step reads 1 step, or 0.5 m.
        view(screen.ButtonReset).performClick();
        assertEquals("0 steps", text(screen.StepLabel));
        assertEquals("You walked 0 m", text(screen.DistanceLabel));
        assertEquals("Stop", text(screen.ButtonStartStop));

        walk(1);
        assertEquals("1 steps", text(screen.StepLabel));
        assertEquals("You walked 0.5 m", text(screen.DistanceLabel));
    }

    @Test
    public void anEventFromAnotherObjectOrAStaleNameIsNotHandled() {
        // Dispatch returns false when the component passed in is not the one held under the given
        // name.
        assertFalse(screen.dispatchEvent(screen.ButtonReset, "ButtonStartStop", "Click", new Object[0]));
        // "Gone" is registered for delegation but names no component on the form, so dispatching
        // it returns false and runs nothing. The unchanged Start text confirms this, and the later
        // click shows normal dispatch still works.
        EventDispatcher.registerEventForDelegation(screen, "Gone", "Click");
        assertFalse(screen.dispatchEvent(screen.ButtonStartStop, "Gone", "Click", new Object[0]));
        assertEquals("Start", text(screen.ButtonStartStop));

        view(screen.ButtonStartStop).performClick();
        assertEquals("Stop", text(screen.ButtonStartStop));
    }

    @Test
    public void aFailingHandlerShowsTheRuntimeErrorAlert() {
        // Binding the symbol Pedometer1 to the StepLabel component makes the Click handler fail
        // when it uses the pedometer. The screen then shows its runtime-error alert instead of
        // throwing, and the button text stays Start.
        screen.addToFormEnvironment(misc.string$To$Symbol("Pedometer1"), screen.StepLabel);
        view(screen.ButtonStartStop).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertEquals("Start", text(screen.ButtonStartStop));
    }

    @Test
    public void theFormProceduresTakeTheArgumentsThatTheirApplyCasts() throws Throwable {
        CallContext context = CallContext.getInstance();
        Object[] none = new Object[0];
        ModuleMethod dispatch = screen.dispatchEvent;
        // match4 returns 0 when it accepts the four arguments and stores them in context.value1 to
        // value4. apply4 then runs the dispatch with them, which returns TRUE and fires the Click
        // handler, as the Stop text shows.
        assertEquals(0, dispatch.module.match4(dispatch, screen.ButtonStartStop, "ButtonStartStop", "Click", none, context));
        assertEquals(Boolean.TRUE, dispatch.module.apply4(dispatch, context.value1, context.value2, context.value3, context.value4));
        assertEquals("Stop", text(screen.ButtonStartStop));
        ModuleMethod generic = screen.dispatchGenericEvent;
        // For the generic dispatch and for onCreate, only acceptance of the argument types is
        // checked, and neither procedure is run.
        assertEquals(0, generic.module.match4(generic, screen.ButtonReset, "Click", Boolean.TRUE, none, context));
        assertEquals(0, screen.onCreate.module.match1(screen.onCreate, new Bundle(), context));

        ModuleMethod processException = screen.process$Mnexception;
        assertEquals(0, processException.module.match1(processException, new RuntimeException("No steps"), context));
        // Applying the exception procedure shows the exception's own message in an alert.
        processException.module.apply1(processException, context.value1);
        assertEquals("No steps", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
