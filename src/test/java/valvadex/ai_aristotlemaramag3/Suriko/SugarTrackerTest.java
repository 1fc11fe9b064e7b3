/*
 * Drives the SugarTracker screen under Robolectric by typing into its sugar box and clicking its
 * buttons, then reads back its labels, toasts, alert dialogs and started intents. Each test begins
 * with a fresh screen from startScreen. Tests that call start a second time check what the first
 * screen saved. The last test calls the screen's procedures directly, matching arguments into a
 * CallContext and then applying them.
 */
package valvadex.ai_aristotlemaramag3.Suriko;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SugarTrackerTest {
    private SugarTracker screen;

    @Before
    public void startScreen() {
        screen = start();
    }

    /**
     * setup() runs the activity through create, start and resume, so onCreate has made the
     * components before a test reads any of them.
     */
    private static SugarTracker start() {
        return Robolectric.buildActivity(SugarTracker.class).setup().get();
    }

    /**
     * The cast holds only for components whose view is a TextView, such as labels, text boxes and
     * buttons; an arrangement's LinearLayout would fail it.
     */
    private static TextView view(AndroidViewComponent component) {
        return (TextView) component.getView();
    }

    private static String text(AndroidViewComponent component) {
        return view(component).getText().toString();
    }

    /**
     * Setting the view's text and clicking sends Click through the button's listener and the event
     * dispatcher, the same path as a tap.
     */
    private void add(String amount) {
        view(screen.TextBoxSugar).setText(amount);
        view(screen.ButtonAdd).performClick();
    }

    @Test
    public void addingSumsTheAmountsAndListsThem() {
        assertEquals("Total: 0 g", text(screen.TotalLabel));
        add("25");
        add("12.5");
        assertEquals("Total: 37.5 g", text(screen.TotalLabel));
        assertEquals("25 g\n12.5 g\n", text(screen.EntriesLabel));
        assertEquals("", text(screen.TextBoxSugar));
    }

    @Test
    public void anAmountThatIsNoNumberOnlyBringsTheAlert() {
        add("25");
        // Empty text is not a number, so the screen must show the alert and leave the earlier
        // total and entries untouched.
        add("");
        assertEquals("Please enter the amount of sugar in grams", ShadowToast.getTextOfLatestToast());
        assertEquals("Total: 25 g", text(screen.TotalLabel));
        assertEquals("25 g\n", text(screen.EntriesLabel));
    }

    @Test
    public void theScreenStartedAgainShowsWhatWasSaved() {
        add("25");
        add("12.5");
        SugarTracker again = start();
        assertEquals("Total: 37.5 g", text(again.TotalLabel));
        assertEquals("25 g\n12.5 g\n", text(again.EntriesLabel));
    }

    @Test
    public void clearEmptiesTheTotalAndEntriesForGood() {
        add("25");
        view(screen.ButtonClear).performClick();
        assertEquals("Total: 0 g", text(screen.TotalLabel));
        assertEquals("", text(screen.EntriesLabel));
        SugarTracker again = start();
        assertEquals("Total: 0 g", text(again.TotalLabel));
        assertEquals("", text(again.EntriesLabel));
    }

    @Test
    public void shareSendsTheSummary() {
        add("25");
        add("12.5");
        view(screen.ButtonShare).performClick();
        // The screen starts a chooser, and the plain send intent travels inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("My sugar intake: 37.5 g\n25 g\n12.5 g\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theFormProceduresTakeTheArgumentsThatTheirApplyCasts() throws Throwable {
        CallContext context = CallContext.getInstance();
        Object[] none = new Object[0];
        view(screen.TextBoxSugar).setText("25");
        ModuleMethod dispatch = screen.dispatchEvent;
        // A match result of 0 means the arguments fit; the match leaves them in context.value1 to
        // value4, which apply4 then reads.
        assertEquals(0, dispatch.module.match4(dispatch, screen.ButtonAdd, "ButtonAdd", "Click", none, context));
        assertEquals(Boolean.TRUE, dispatch.module.apply4(dispatch, context.value1, context.value2, context.value3, context.value4));
        assertEquals("Total: 25 g", text(screen.TotalLabel));
        ModuleMethod generic = screen.dispatchGenericEvent;
        assertEquals(0, generic.module.match4(generic, screen.ButtonAdd, "Click", Boolean.FALSE, none, context));
        // Only the match is checked, so the screen is not created a second time.
        assertEquals(0, screen.onCreate.module.match1(screen.onCreate, new Bundle(), context));

        ModuleMethod processException = screen.process$Mnexception;
        assertEquals(0, processException.module.match1(processException, new RuntimeException("No sugar"), context));
        processException.module.apply1(processException, context.value1);
        // The alert's message must be the exception's own message.
        assertEquals("No sugar", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
