/*
 * Builds and runs one App Inventor screen that counts walking steps. A Pedometer component feeds a
 * steps label and a distance label, a Start/Stop button toggles counting, and a Reset button
 * zeroes the counts. Setup happens in two phases. First, run(CallContext) records every component,
 * property initializer, event handler and event registration into lists and environments on the
 * instance. Then $define creates the components from those lists in order and runs their
 * initializers. When the runtime reports a REPL session, run applies properties and adds
 * components at once instead of queueing them. Incoming events reach the handlers through
 * dispatchEvent or dispatchGenericEvent, which look handlers up by name in the form environment.
 */
package valvadex.ai_aristotlemaramag3.Suriko;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Pedometer;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;
import kawa.standard.throw_name;

/**
 * The screen is both the Android form and a Runnable module body. The no-argument run() wraps
 * run(CallContext) for the Kawa runtime, and $define drives construction of the whole screen.
 */
public class StepsTracker extends Form implements Runnable {
   /**
    * Zero-argument thunks that set component properties. They are assigned in the constructor, so
    * each construction replaces them with methods on the newest instance's frame. Thunk 1 supplies
    * the value of the one global variable that $define adds, and thunk 2 sets the screen's own
    * properties. Thunks 3 to 30 come in pairs per component: the odd one is used in a REPL session
    * and the even one is queued for $define.
    */
   static ModuleMethod initThunk1 = null;
   static ModuleMethod initThunk2 = null;
   static ModuleMethod initThunk3 = null;
   static ModuleMethod initThunk4 = null;
   static ModuleMethod initThunk5 = null;
   static ModuleMethod initThunk6 = null;
   static ModuleMethod initThunk7 = null;
   static ModuleMethod initThunk8 = null;
   static ModuleMethod initThunk9 = null;
   static ModuleMethod initThunk10 = null;
   static ModuleMethod initThunk11 = null;
   static ModuleMethod initThunk12 = null;
   static ModuleMethod initThunk13 = null;
   static ModuleMethod initThunk14 = null;
   static ModuleMethod initThunk15 = null;
   static ModuleMethod initThunk16 = null;
   static ModuleMethod initThunk17 = null;
   static ModuleMethod initThunk18 = null;
   static ModuleMethod initThunk19 = null;
   static ModuleMethod initThunk20 = null;
   static ModuleMethod initThunk21 = null;
   static ModuleMethod initThunk22 = null;
   static ModuleMethod initThunk23 = null;
   static ModuleMethod initThunk24 = null;
   static ModuleMethod initThunk25 = null;
   static ModuleMethod initThunk26 = null;
   static ModuleMethod initThunk27 = null;
   static ModuleMethod initThunk28 = null;
   static ModuleMethod initThunk29 = null;
   static ModuleMethod initThunk30 = null;
   /**
    * Descriptors queued by addToComponents, newest first. Each is a four-element list of container
    * name, component class name, component name, and init thunk or false.
    */
   public LList components$Mnto$Mncreate;
   /**
    * Pairs of component name and event name queued by addToEvents, newest first; $define registers
    * each one with the EventDispatcher.
    */
   public LList events$Mnto$Mnregister;
   /**
    * Promises queued by addToFormDoAfterCreation, newest first; $define forces them in queue order
    * before any component exists.
    */
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Maps symbols to the form itself, to every created component and to handler methods such as
    * ButtonStartStop$Click. dispatchEvent, lookupHandler and the component creation loop all read
    * it.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   /**
    * Holds global variable values by name, kept apart from the form environment; run names it
    * after the form with a "-global-vars" suffix.
    */
   public Environment global$Mnvar$Mnenvironment;
   /**
    * Pairs of variable symbol and value thunk, newest first; $define reverses them before
    * evaluating each thunk.
    */
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * Each symbol is made through readResolve so that it is the shared instance for its name. The
    * runtime property calls and both environments key on these symbols.
    */
   static final SimpleSymbol ANY;
   static final SimpleSymbol LOOKUP_HANDLER;
   static final SimpleSymbol DISPATCH_GENERIC_EVENT;
   static final SimpleSymbol DISPATCH_EVENT;
   static final SimpleSymbol SEND_ERROR;
   static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
   static final SimpleSymbol ADD_TO_GLOBAL_VARS;
   static final SimpleSymbol ADD_TO_COMPONENTS;
   static final SimpleSymbol ADD_TO_EVENTS;
   static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
   static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
   static final SimpleSymbol ANDROID_LOG_FORM;
   static final SimpleSymbol GET_SIMPLE_NAME;
   static final SimpleSymbol WALK_STEP;
   static final SimpleSymbol PEDOMETER1_WALK_STEP;
   static final SimpleSymbol TEXT;
   /**
    * Argument type lists that callYailPrimitive receives with each join or compare. Each join gets
    * one text entry per argument: two for the steps join, three for the distance join. The
    * Start/Stop equality test gets two any entries.
    */
   static final PairWithPosition JOIN_LOCATION_DISTANCE;
   static final SimpleSymbol DISTANCE_PARAM;
   static final PairWithPosition JOIN_LOCATION_STEPS;
   static final SimpleSymbol WALK_STEPS_PARAM;
   static final FString PEDOMETER_CLASS;
   static final DFloNum STRIDE_LENGTH_VALUE;
   static final SimpleSymbol STRIDE_LENGTH;
   static final IntNum STOP_DETECTION_TIMEOUT_VALUE;
   static final SimpleSymbol STOP_DETECTION_TIMEOUT;
   static final SimpleSymbol BUTTON_RESET_CLICK;
   static final PairWithPosition JOIN_LOCATION_RESET_DISTANCE;
   static final PairWithPosition JOIN_LOCATION_RESET_STEPS;
   static final IntNum ZERO;
   static final SimpleSymbol RESET;
   static final FString BUTTON_CLASS;
   static final IntNum RESET_TEXT_COLOR;
   static final IntNum RESET_BACKGROUND_COLOR;
   static final SimpleSymbol BUTTON_RESET;
   static final FString VERTICAL_ARRANGEMENT_CLASS;
   static final SimpleSymbol VERTICAL_ARRANGEMENT1;
   static final SimpleSymbol CLICK;
   static final SimpleSymbol BUTTON_START_STOP_CLICK;
   static final IntNum START_COLOR;
   static final SimpleSymbol STOP;
   static final IntNum STOP_COLOR;
   static final SimpleSymbol START;
   static final SimpleSymbol PEDOMETER1;
   static final PairWithPosition START_STOP_COMPARE_LOCATION;
   static final IntNum START_STOP_TEXT_COLOR;
   static final IntNum BUTTON_FONT_SIZE;
   static final IntNum BUTTON_BACKGROUND_COLOR;
   static final SimpleSymbol BUTTON_START_STOP;
   static final FString HORIZONTAL_ARRANGEMENT_CLASS;
   static final SimpleSymbol HORIZONTAL_ARRANGEMENT4;
   static final IntNum HA6_WIDTH;
   static final IntNum HA6_HEIGHT;
   static final SimpleSymbol HORIZONTAL_ARRANGEMENT6;
   static final FString LABEL_CLASS;
   static final IntNum DISTANCE_TEXT_COLOR;
   static final SimpleSymbol DISTANCE_LABEL;
   static final IntNum STEP_TEXT_COLOR;
   static final IntNum LABEL_FONT_SIZE;
   static final SimpleSymbol STEP_LABEL;
   static final IntNum VA2_BACKGROUND_COLOR;
   static final SimpleSymbol VERTICAL_ARRANGEMENT2;
   static final IntNum HA5_WIDTH;
   static final IntNum HA5_HEIGHT;
   static final SimpleSymbol HORIZONTAL_ARRANGEMENT5;
   static final IntNum LABEL1_HEIGHT;
   static final SimpleSymbol LABEL1;
   static final SimpleSymbol HORIZONTAL_ARRANGEMENT3;
   static final IntNum LABEL2_TEXT_COLOR;
   static final SimpleSymbol TEXT_COLOR;
   static final SimpleSymbol TEXT_PROPERTY;
   static final SimpleSymbol FONT_TYPEFACE;
   static final IntNum LABEL2_FONT_SIZE;
   static final SimpleSymbol FONT_SIZE;
   static final SimpleSymbol LABEL2;
   static final IntNum FILL_PARENT;
   static final SimpleSymbol WIDTH;
   static final IntNum HA1_BACKGROUND_COLOR;
   static final SimpleSymbol BACKGROUND_COLOR;
   static final IntNum ALIGN_CENTER;
   static final SimpleSymbol ALIGN_HORIZONTAL;
   static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
   static final SimpleSymbol NUMBER;
   static final IntNum TEN;
   static final SimpleSymbol HEIGHT;
   static final SimpleSymbol HORIZONTAL_ARRANGEMENT2;
   static final SimpleSymbol SIZING;
   static final SimpleSymbol SHOW_LISTS_AS_JSON;
   static final SimpleSymbol SCREEN_ORIENTATION;
   static final SimpleSymbol BACKGROUND_IMAGE;
   static final SimpleSymbol APP_NAME;
   static final SimpleSymbol BOOLEAN;
   static final SimpleSymbol ACTION_BAR;
   static final SimpleSymbol NULL_VALUE;
   static final SimpleSymbol GET_MESSAGE;
   static final SimpleSymbol FORM_NAME;
   /**
    * Points at the live screen only after $define has run; run sets it back to null first.
    */
   public static StepsTracker StepsTracker;
   public Button ButtonReset;
   public Button ButtonStartStop;
   public Label DistanceLabel;
   public HorizontalArrangement HorizontalArrangement1;
   public HorizontalArrangement HorizontalArrangement2;
   public HorizontalArrangement HorizontalArrangement3;
   public HorizontalArrangement HorizontalArrangement4;
   public HorizontalArrangement HorizontalArrangement5;
   public HorizontalArrangement HorizontalArrangement6;
   public Label Label1;
   public Label Label2;
   public Pedometer Pedometer1;
   public Label StepLabel;
   public VerticalArrangement VerticalArrangement1;
   public VerticalArrangement VerticalArrangement2;
   public Boolean $Stdebug$Mnform$St;
   /**
    * Kawa procedure wrappers for the screen's methods, built in the constructor so the runtime can
    * call them as procedures. The three handler wrappers are what run binds into the form
    * environment under their event symbols.
    */
   public final ModuleMethod get$Mnsimple$Mnname;
   public final ModuleMethod onCreate;
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod dispatchGenericEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   public final ModuleMethod ButtonStartStop$Click;
   public final ModuleMethod ButtonReset$Click;
   public final ModuleMethod Pedometer1$WalkStep;

   static {
      // Everything in class initialization is wrapped so that any failure is rethrown unchecked
      // through rethrow.
      try {
         ANY = (SimpleSymbol)(new SimpleSymbol("any")).readResolve();
         LOOKUP_HANDLER = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         DISPATCH_GENERIC_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchGenericEvent")).readResolve();
         DISPATCH_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         SEND_ERROR = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         ADD_TO_GLOBAL_VARS = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         ADD_TO_COMPONENTS = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         ADD_TO_EVENTS = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         ANDROID_LOG_FORM = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         GET_SIMPLE_NAME = (SimpleSymbol)(new SimpleSymbol("get-simple-name")).readResolve();
         WALK_STEP = (SimpleSymbol)(new SimpleSymbol("WalkStep")).readResolve();
         PEDOMETER1_WALK_STEP = (SimpleSymbol)(new SimpleSymbol("Pedometer1$WalkStep")).readResolve();
         TEXT = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         JOIN_LOCATION_DISTANCE = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty, "/tmp/1764330457715_2532502879193065472-0/youngandroidproject/../src/valvadex/ai_sampleuser/Suriko/StepsTracker.yail", 721226), "/tmp/1764330457715_2532502879193065472-0/youngandroidproject/../src/valvadex/ai_sampleuser/Suriko/StepsTracker.yail", 721221), "/tmp/1764330457715_2532502879193065472-0/youngandroidproject/../src/valvadex/ai_sampleuser/Suriko/StepsTracker.yail", 721215);
         DISTANCE_PARAM = (SimpleSymbol)(new SimpleSymbol("$distance")).readResolve();
         JOIN_LOCATION_STEPS = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty, "/tmp/1764330457715_2532502879193065472-0/youngandroidproject/../src/valvadex/ai_sampleuser/Suriko/StepsTracker.yail", 721044), "/tmp/1764330457715_2532502879193065472-0/youngandroidproject/../src/valvadex/ai_sampleuser/Suriko/StepsTracker.yail", 721038);
         WALK_STEPS_PARAM = (SimpleSymbol)(new SimpleSymbol("$walkSteps")).readResolve();
         // Fully qualified component class names. $define passes them to Invoke.make to build each
         // component, and the REPL path passes them to addComponentWithinRepl.
         PEDOMETER_CLASS = new FString("com.google.appinventor.components.runtime.Pedometer");
         // Pedometer settings applied by initBody29 and initBody30: a stride length of 0.5 and a
         // stop detection timeout of 1000.
         STRIDE_LENGTH_VALUE = DFloNum.make(0.5D);
         STRIDE_LENGTH = (SimpleSymbol)(new SimpleSymbol("StrideLength")).readResolve();
         STOP_DETECTION_TIMEOUT_VALUE = IntNum.make(1000);
         STOP_DETECTION_TIMEOUT = (SimpleSymbol)(new SimpleSymbol("StopDetectionTimeout")).readResolve();
         BUTTON_RESET_CLICK = (SimpleSymbol)(new SimpleSymbol("ButtonReset$Click")).readResolve();
         JOIN_LOCATION_RESET_DISTANCE = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty, "/tmp/1764330457715_2532502879193065472-0/youngandroidproject/../src/valvadex/ai_sampleuser/Suriko/StepsTracker.yail", 676188), "/tmp/1764330457715_2532502879193065472-0/youngandroidproject/../src/valvadex/ai_sampleuser/Suriko/StepsTracker.yail", 676183), "/tmp/1764330457715_2532502879193065472-0/youngandroidproject/../src/valvadex/ai_sampleuser/Suriko/StepsTracker.yail", 676177);
         JOIN_LOCATION_RESET_STEPS = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty, "/tmp/1764330457715_2532502879193065472-0/youngandroidproject/../src/valvadex/ai_sampleuser/Suriko/StepsTracker.yail", 676030), "/tmp/1764330457715_2532502879193065472-0/youngandroidproject/../src/valvadex/ai_sampleuser/Suriko/StepsTracker.yail", 676024);
         // ZERO is joined into both label texts by ButtonReset$Click.
         ZERO = IntNum.make(0);
         RESET = (SimpleSymbol)(new SimpleSymbol("Reset")).readResolve();
         BUTTON_CLASS = new FString("com.google.appinventor.components.runtime.Button");
         // Two-word arrays give the unsigned 32-bit ARGB color values
         RESET_TEXT_COLOR = IntNum.make(new int[]{-54614, 0});
         RESET_BACKGROUND_COLOR = IntNum.make(new int[]{-1, 0});
         BUTTON_RESET = (SimpleSymbol)(new SimpleSymbol("ButtonReset")).readResolve();
         VERTICAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         VERTICAL_ARRANGEMENT1 = (SimpleSymbol)(new SimpleSymbol("VerticalArrangement1")).readResolve();
         CLICK = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
         BUTTON_START_STOP_CLICK = (SimpleSymbol)(new SimpleSymbol("ButtonStartStop$Click")).readResolve();
         // START_COLOR and STOP_COLOR are single-word values that ButtonStartStop$Click switches
         // the button text color between. The other colors use the two-word form noted above.
         START_COLOR = IntNum.make(-65281);
         STOP = (SimpleSymbol)(new SimpleSymbol("Stop")).readResolve();
         STOP_COLOR = IntNum.make(-6750208);
         START = (SimpleSymbol)(new SimpleSymbol("Start")).readResolve();
         PEDOMETER1 = (SimpleSymbol)(new SimpleSymbol("Pedometer1")).readResolve();
         START_STOP_COMPARE_LOCATION = PairWithPosition.make(ANY, PairWithPosition.make(ANY, LList.Empty, "/tmp/1764330457715_2532502879193065472-0/youngandroidproject/../src/valvadex/ai_sampleuser/Suriko/StepsTracker.yail", 585843), "/tmp/1764330457715_2532502879193065472-0/youngandroidproject/../src/valvadex/ai_sampleuser/Suriko/StepsTracker.yail", 585838);
         START_STOP_TEXT_COLOR = IntNum.make(new int[]{-54614, 0});
         BUTTON_FONT_SIZE = IntNum.make(28);
         BUTTON_BACKGROUND_COLOR = IntNum.make(new int[]{-1, 0});
         BUTTON_START_STOP = (SimpleSymbol)(new SimpleSymbol("ButtonStartStop")).readResolve();
         HORIZONTAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         HORIZONTAL_ARRANGEMENT4 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement4")).readResolve();
         // The HA6 and HA5 sizes are passed to the runtime unchanged, and both arrangements use
         // the same width and height pair.
         HA6_WIDTH = IntNum.make(-1030);
         HA6_HEIGHT = IntNum.make(-1035);
         HORIZONTAL_ARRANGEMENT6 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement6")).readResolve();
         LABEL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
         DISTANCE_TEXT_COLOR = IntNum.make(new int[]{-54614, 0});
         DISTANCE_LABEL = (SimpleSymbol)(new SimpleSymbol("DistanceLabel")).readResolve();
         STEP_TEXT_COLOR = IntNum.make(new int[]{-54614, 0});
         LABEL_FONT_SIZE = IntNum.make(25);
         STEP_LABEL = (SimpleSymbol)(new SimpleSymbol("StepLabel")).readResolve();
         VA2_BACKGROUND_COLOR = IntNum.make(new int[]{-1, 0});
         VERTICAL_ARRANGEMENT2 = (SimpleSymbol)(new SimpleSymbol("VerticalArrangement2")).readResolve();
         HA5_WIDTH = IntNum.make(-1030);
         HA5_HEIGHT = IntNum.make(-1035);
         HORIZONTAL_ARRANGEMENT5 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement5")).readResolve();
         LABEL1_HEIGHT = IntNum.make(-1002);
         LABEL1 = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
         HORIZONTAL_ARRANGEMENT3 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement3")).readResolve();
         LABEL2_TEXT_COLOR = IntNum.make(new int[]{-54614, 0});
         TEXT_COLOR = (SimpleSymbol)(new SimpleSymbol("TextColor")).readResolve();
         TEXT_PROPERTY = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         FONT_TYPEFACE = (SimpleSymbol)(new SimpleSymbol("FontTypeface")).readResolve();
         LABEL2_FONT_SIZE = IntNum.make(35);
         FONT_SIZE = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
         LABEL2 = (SimpleSymbol)(new SimpleSymbol("Label2")).readResolve();
         // FILL_PARENT is the Width value for HorizontalArrangement1, HorizontalArrangement4 and
         // VerticalArrangement2.
         FILL_PARENT = IntNum.make(-2);
         WIDTH = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         HA1_BACKGROUND_COLOR = IntNum.make(new int[]{-1, 0});
         BACKGROUND_COLOR = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
         // ALIGN_CENTER is the AlignHorizontal value for HorizontalArrangement1,
         // HorizontalArrangement4 and VerticalArrangement2.
         ALIGN_CENTER = IntNum.make(3);
         ALIGN_HORIZONTAL = (SimpleSymbol)(new SimpleSymbol("AlignHorizontal")).readResolve();
         HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement1")).readResolve();
         // NUMBER, TEXT and BOOLEAN tell setAndCoerceProperty$Ex which type to coerce each
         // property value to before setting it.
         NUMBER = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         TEN = IntNum.make(10);
         HEIGHT = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement2")).readResolve();
         SIZING = (SimpleSymbol)(new SimpleSymbol("Sizing")).readResolve();
         SHOW_LISTS_AS_JSON = (SimpleSymbol)(new SimpleSymbol("ShowListsAsJson")).readResolve();
         SCREEN_ORIENTATION = (SimpleSymbol)(new SimpleSymbol("ScreenOrientation")).readResolve();
         BACKGROUND_IMAGE = (SimpleSymbol)(new SimpleSymbol("BackgroundImage")).readResolve();
         APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         BOOLEAN = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         ACTION_BAR = (SimpleSymbol)(new SimpleSymbol("ActionBar")).readResolve();
         // Name of the single global variable that $define queues, with initThunk1 as its value
         // thunk.
         NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         // Looked up by name in processException to read the message of an exception that is not
         // an Error.
         GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         // The form's own symbol. It names both environments and is the container of every
         // top-level component. $define binds it to this, so top-level components can find their
         // container by name.
         FORM_NAME = (SimpleSymbol)(new SimpleSymbol("StepsTracker")).readResolve();
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Runs once per $define. It fills the queues and environments, and it sets properties and adds
    * components directly only in a REPL session. $result receives the values produced by the
    * REPL-side calls.
    */
   public final void run(CallContext $ctx) throws Throwable {
      Consumer $result = $ctx.consumer;
      ((Runnable)require.find("com.google.youngandroid.runtime")).run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      // Fresh environments are made on every run, so bindings from an earlier run are discarded.
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
      this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars").toString());
      // The static stays null until $define finishes, so nothing running during run may rely on
      // it.
      StepsTracker = null;
      this.form$Mnname$Mnsymbol = FORM_NAME;
      // Each queue starts empty; the add methods cons onto the front, so every queue ends up
      // newest first.
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      ((Runnable)require.find("com.google.youngandroid.runtime")).run();
      // In Kawa only Boolean.FALSE counts as false, so any other flag value selects the REPL path.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Suriko", TEXT);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_IMAGE, "bgg.png", TEXT);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION, "portrait", TEXT);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TEXT), $result);
      } else {
         // Outside a REPL the screen properties wait in a Promise that $define forces after run
         // returns.
         this.addToFormDoAfterCreation(new Promise(initThunk2));
      }

      // Components are queued so that every container comes before its children. $define reverses
      // the list and looks up each child's container by name while creating it. A child queued
      // ahead of its container would be handed false as its container.
      this.HorizontalArrangement2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT2, initThunk3), $result);
      } else {
         this.addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT2, initThunk4);
      }

      // HorizontalArrangement1 must stay ahead of Label2, its only child, for the creation loop to
      // find the container.
      this.HorizontalArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT1, initThunk5), $result);
      } else {
         this.addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT1, initThunk6);
      }

      this.Label2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, LABEL_CLASS, LABEL2, initThunk7), $result);
      } else {
         this.addToComponents(HORIZONTAL_ARRANGEMENT1, LABEL_CLASS, LABEL2, initThunk8);
      }

      this.HorizontalArrangement3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT3, initThunk9), $result);
      } else {
         this.addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT3, initThunk10);
      }

      this.Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, LABEL_CLASS, LABEL1, initThunk11), $result);
      } else {
         this.addToComponents(FORM_NAME, LABEL_CLASS, LABEL1, initThunk12);
      }

      this.HorizontalArrangement5 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT5, initThunk13), $result);
      } else {
         this.addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT5, initThunk14);
      }

      // VerticalArrangement2 holds StepLabel and DistanceLabel, which are queued right after it.
      this.VerticalArrangement2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, VERTICAL_ARRANGEMENT_CLASS, VERTICAL_ARRANGEMENT2, initThunk15), $result);
      } else {
         this.addToComponents(FORM_NAME, VERTICAL_ARRANGEMENT_CLASS, VERTICAL_ARRANGEMENT2, initThunk16);
      }

      this.StepLabel = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT2, LABEL_CLASS, STEP_LABEL, initThunk17), $result);
      } else {
         this.addToComponents(VERTICAL_ARRANGEMENT2, LABEL_CLASS, STEP_LABEL, initThunk18);
      }

      this.DistanceLabel = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT2, LABEL_CLASS, DISTANCE_LABEL, initThunk19), $result);
      } else {
         this.addToComponents(VERTICAL_ARRANGEMENT2, LABEL_CLASS, DISTANCE_LABEL, initThunk20);
      }

      this.HorizontalArrangement6 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT6, initThunk21), $result);
      } else {
         this.addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT6, initThunk22);
      }

      // HorizontalArrangement4 holds ButtonStartStop, VerticalArrangement1 and ButtonReset, queued
      // in that order below.
      this.HorizontalArrangement4 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT4, initThunk23), $result);
      } else {
         this.addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT4, initThunk24);
      }

      this.ButtonStartStop = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4, BUTTON_CLASS, BUTTON_START_STOP, initThunk25), $result);
      } else {
         this.addToComponents(HORIZONTAL_ARRANGEMENT4, BUTTON_CLASS, BUTTON_START_STOP, initThunk26);
      }

      // The handler is bound under the symbol that lookupHandler builds from "ButtonStartStop" and
      // "Click", which is how dispatchEvent finds it.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(BUTTON_START_STOP_CLICK, this.ButtonStartStop$Click);
      } else {
         this.addToFormEnvironment(BUTTON_START_STOP_CLICK, this.ButtonStartStop$Click);
      }

      // Outside a REPL the registration waits in events-to-register because no component exists
      // yet; $define registers it after binding the form.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ButtonStartStop", "Click");
      } else {
         this.addToEvents(BUTTON_START_STOP, CLICK);
      }

      this.VerticalArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // VerticalArrangement1 passes false instead of a thunk, so the initializer loop in
         // $define skips it.
         Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4, VERTICAL_ARRANGEMENT_CLASS, VERTICAL_ARRANGEMENT1, Boolean.FALSE), $result);
      } else {
         this.addToComponents(HORIZONTAL_ARRANGEMENT4, VERTICAL_ARRANGEMENT_CLASS, VERTICAL_ARRANGEMENT1, Boolean.FALSE);
      }

      this.ButtonReset = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4, BUTTON_CLASS, BUTTON_RESET, initThunk27), $result);
      } else {
         this.addToComponents(HORIZONTAL_ARRANGEMENT4, BUTTON_CLASS, BUTTON_RESET, initThunk28);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(BUTTON_RESET_CLICK, this.ButtonReset$Click);
      } else {
         this.addToFormEnvironment(BUTTON_RESET_CLICK, this.ButtonReset$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ButtonReset", "Click");
      } else {
         this.addToEvents(BUTTON_RESET, CLICK);
      }

      // Pedometer1 sits directly on the form and is queued last, after both buttons.
      this.Pedometer1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, PEDOMETER_CLASS, PEDOMETER1, initThunk29), $result);
      } else {
         this.addToComponents(FORM_NAME, PEDOMETER_CLASS, PEDOMETER1, initThunk30);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(PEDOMETER1_WALK_STEP, this.Pedometer1$WalkStep);
      } else {
         this.addToFormEnvironment(PEDOMETER1_WALK_STEP, this.Pedometer1$WalkStep);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Pedometer1", "WalkStep");
      } else {
         this.addToEvents(PEDOMETER1, WALK_STEP);
      }

      // Called only after every queue and binding above is in place.
      runtime.initRuntime();
   }

   /**
    * Sets the same six screen properties as the inline REPL branch in run, so keep the two in
    * step. It runs when $define forces its Promise, before components are created.
    */
   static Object initBody2() throws Throwable {
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Suriko", TEXT);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_IMAGE, "bgg.png", TEXT);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION, "portrait", TEXT);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN);
      return runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TEXT);
   }

   /**
    * initBody3 and initBody4 are identical, as is each later pair. Edit both bodies of a pair
    * together.
    */
   static Object initBody3() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, HEIGHT, TEN, NUMBER);
   }

   static Object initBody4() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, HEIGHT, TEN, NUMBER);
   }

   static Object initBody5() throws Throwable {
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, BACKGROUND_COLOR, HA1_BACKGROUND_COLOR, NUMBER);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
   }

   static Object initBody6() throws Throwable {
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, BACKGROUND_COLOR, HA1_BACKGROUND_COLOR, NUMBER);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
   }

   static Object initBody7() throws Throwable {
      runtime.setAndCoerceProperty$Ex(LABEL2, FONT_SIZE, LABEL2_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(LABEL2, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_PROPERTY, "Steps Tracker", TEXT);
      return runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_COLOR, LABEL2_TEXT_COLOR, NUMBER);
   }

   static Object initBody8() throws Throwable {
      runtime.setAndCoerceProperty$Ex(LABEL2, FONT_SIZE, LABEL2_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(LABEL2, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_PROPERTY, "Steps Tracker", TEXT);
      return runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_COLOR, LABEL2_TEXT_COLOR, NUMBER);
   }

   static Object initBody9() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, HEIGHT, TEN, NUMBER);
   }

   static Object initBody10() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, HEIGHT, TEN, NUMBER);
   }

   static Object initBody11() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(LABEL1, HEIGHT, LABEL1_HEIGHT, NUMBER);
   }

   static Object initBody12() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(LABEL1, HEIGHT, LABEL1_HEIGHT, NUMBER);
   }

   static Object initBody13() throws Throwable {
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, HEIGHT, HA5_HEIGHT, NUMBER);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, WIDTH, HA5_WIDTH, NUMBER);
   }

   static Object initBody14() throws Throwable {
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, HEIGHT, HA5_HEIGHT, NUMBER);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, WIDTH, HA5_WIDTH, NUMBER);
   }

   static Object initBody15() throws Throwable {
      runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT2, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER);
      runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT2, BACKGROUND_COLOR, VA2_BACKGROUND_COLOR, NUMBER);
      return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER);
   }

   static Object initBody16() throws Throwable {
      runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT2, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER);
      runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT2, BACKGROUND_COLOR, VA2_BACKGROUND_COLOR, NUMBER);
      return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER);
   }

   /**
    * Initial label text. Pedometer1$WalkStep and ButtonReset$Click later overwrite it with joined
    * text.
    */
   static Object initBody17() throws Throwable {
      runtime.setAndCoerceProperty$Ex(STEP_LABEL, FONT_SIZE, LABEL_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(STEP_LABEL, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      runtime.setAndCoerceProperty$Ex(STEP_LABEL, TEXT_PROPERTY, "0 Steps", TEXT);
      return runtime.setAndCoerceProperty$Ex(STEP_LABEL, TEXT_COLOR, STEP_TEXT_COLOR, NUMBER);
   }

   static Object initBody18() throws Throwable {
      runtime.setAndCoerceProperty$Ex(STEP_LABEL, FONT_SIZE, LABEL_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(STEP_LABEL, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      runtime.setAndCoerceProperty$Ex(STEP_LABEL, TEXT_PROPERTY, "0 Steps", TEXT);
      return runtime.setAndCoerceProperty$Ex(STEP_LABEL, TEXT_COLOR, STEP_TEXT_COLOR, NUMBER);
   }

   /**
    * Initial distance text. Pedometer1$WalkStep and ButtonReset$Click later overwrite it.
    */
   static Object initBody19() throws Throwable {
      runtime.setAndCoerceProperty$Ex(DISTANCE_LABEL, FONT_SIZE, LABEL_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(DISTANCE_LABEL, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      runtime.setAndCoerceProperty$Ex(DISTANCE_LABEL, TEXT_PROPERTY, "You walked 0 m.", TEXT);
      return runtime.setAndCoerceProperty$Ex(DISTANCE_LABEL, TEXT_COLOR, DISTANCE_TEXT_COLOR, NUMBER);
   }

   static Object initBody20() throws Throwable {
      runtime.setAndCoerceProperty$Ex(DISTANCE_LABEL, FONT_SIZE, LABEL_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(DISTANCE_LABEL, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      runtime.setAndCoerceProperty$Ex(DISTANCE_LABEL, TEXT_PROPERTY, "You walked 0 m.", TEXT);
      return runtime.setAndCoerceProperty$Ex(DISTANCE_LABEL, TEXT_COLOR, DISTANCE_TEXT_COLOR, NUMBER);
   }

   static Object initBody21() throws Throwable {
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT6, HEIGHT, HA6_HEIGHT, NUMBER);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT6, WIDTH, HA6_WIDTH, NUMBER);
   }

   static Object initBody22() throws Throwable {
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT6, HEIGHT, HA6_HEIGHT, NUMBER);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT6, WIDTH, HA6_WIDTH, NUMBER);
   }

   static Object initBody23() throws Throwable {
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, WIDTH, FILL_PARENT, NUMBER);
   }

   static Object initBody24() throws Throwable {
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, WIDTH, FILL_PARENT, NUMBER);
   }

   /**
    * The Start text set here is the state ButtonStartStop$Click reads, so the first click starts
    * the pedometer.
    */
   static Object initBody25() throws Throwable {
      runtime.setAndCoerceProperty$Ex(BUTTON_START_STOP, BACKGROUND_COLOR, BUTTON_BACKGROUND_COLOR, NUMBER);
      runtime.setAndCoerceProperty$Ex(BUTTON_START_STOP, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(BUTTON_START_STOP, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      runtime.setAndCoerceProperty$Ex(BUTTON_START_STOP, TEXT_PROPERTY, "Start", TEXT);
      return runtime.setAndCoerceProperty$Ex(BUTTON_START_STOP, TEXT_COLOR, START_STOP_TEXT_COLOR, NUMBER);
   }

   static Object initBody26() throws Throwable {
      runtime.setAndCoerceProperty$Ex(BUTTON_START_STOP, BACKGROUND_COLOR, BUTTON_BACKGROUND_COLOR, NUMBER);
      runtime.setAndCoerceProperty$Ex(BUTTON_START_STOP, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(BUTTON_START_STOP, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      runtime.setAndCoerceProperty$Ex(BUTTON_START_STOP, TEXT_PROPERTY, "Start", TEXT);
      return runtime.setAndCoerceProperty$Ex(BUTTON_START_STOP, TEXT_COLOR, START_STOP_TEXT_COLOR, NUMBER);
   }

   static Object initBody27() throws Throwable {
      runtime.setAndCoerceProperty$Ex(BUTTON_RESET, BACKGROUND_COLOR, RESET_BACKGROUND_COLOR, NUMBER);
      runtime.setAndCoerceProperty$Ex(BUTTON_RESET, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(BUTTON_RESET, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      runtime.setAndCoerceProperty$Ex(BUTTON_RESET, TEXT_PROPERTY, "Reset", TEXT);
      return runtime.setAndCoerceProperty$Ex(BUTTON_RESET, TEXT_COLOR, RESET_TEXT_COLOR, NUMBER);
   }

   static Object initBody28() throws Throwable {
      runtime.setAndCoerceProperty$Ex(BUTTON_RESET, BACKGROUND_COLOR, RESET_BACKGROUND_COLOR, NUMBER);
      runtime.setAndCoerceProperty$Ex(BUTTON_RESET, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(BUTTON_RESET, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      runtime.setAndCoerceProperty$Ex(BUTTON_RESET, TEXT_PROPERTY, "Reset", TEXT);
      return runtime.setAndCoerceProperty$Ex(BUTTON_RESET, TEXT_COLOR, RESET_TEXT_COLOR, NUMBER);
   }

   /**
    * Applies the pedometer's stop detection timeout and stride length from the constants above.
    */
   static Object initBody29() throws Throwable {
      runtime.setAndCoerceProperty$Ex(PEDOMETER1, STOP_DETECTION_TIMEOUT, STOP_DETECTION_TIMEOUT_VALUE, NUMBER);
      return runtime.setAndCoerceProperty$Ex(PEDOMETER1, STRIDE_LENGTH, STRIDE_LENGTH_VALUE, NUMBER);
   }

   static Object initBody30() throws Throwable {
      runtime.setAndCoerceProperty$Ex(PEDOMETER1, STOP_DETECTION_TIMEOUT, STOP_DETECTION_TIMEOUT_VALUE, NUMBER);
      return runtime.setAndCoerceProperty$Ex(PEDOMETER1, STRIDE_LENGTH, STRIDE_LENGTH_VALUE, NUMBER);
   }

   /**
    * Uses the button's own Text as the on/off state. When it equals "Start", the pedometer starts
    * and the button shows Stop in STOP_COLOR; otherwise the pedometer stops and the button shows
    * Start in START_COLOR. Trace: the first click sees the initial "Start", starts counting and
    * shows Stop. The second click sees "Stop", stops counting and shows Start. Any text other than
    * "Start" is treated as running. The result is that of the last property set.
    */
   public Object ButtonStartStop$Click() throws Throwable {
      // Makes this screen the runtime's current form before the component calls below.
      runtime.setThisForm();
      // Toggle the pedometer and the button's label and color
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(BUTTON_START_STOP, TEXT_PROPERTY), "Start"), START_STOP_COMPARE_LOCATION, "=") != Boolean.FALSE) {
         runtime.callComponentMethod(PEDOMETER1, START, LList.Empty, LList.Empty);
         runtime.setAndCoerceProperty$Ex(BUTTON_START_STOP, TEXT_PROPERTY, "Stop", TEXT);
         return runtime.setAndCoerceProperty$Ex(BUTTON_START_STOP, TEXT_COLOR, STOP_COLOR, NUMBER);
      } else {
         runtime.callComponentMethod(PEDOMETER1, STOP, LList.Empty, LList.Empty);
         runtime.setAndCoerceProperty$Ex(BUTTON_START_STOP, TEXT_PROPERTY, "Start", TEXT);
         return runtime.setAndCoerceProperty$Ex(BUTTON_START_STOP, TEXT_COLOR, START_COLOR, NUMBER);
      }
   }

   /**
    * Resets the pedometer, then rewrites both labels through join, so they read "0 steps" and "You
    * walked 0 m". The Start/Stop button is left as it is, so after a reset during counting it
    * still shows Stop.
    */
   public Object ButtonReset$Click() throws Throwable {
      runtime.setThisForm();
      runtime.callComponentMethod(PEDOMETER1, RESET, LList.Empty, LList.Empty);
      runtime.setAndCoerceProperty$Ex(STEP_LABEL, TEXT_PROPERTY, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(ZERO, " steps"), JOIN_LOCATION_RESET_STEPS, "join"), TEXT);
      return runtime.setAndCoerceProperty$Ex(DISTANCE_LABEL, TEXT_PROPERTY, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("You walked ", ZERO, " m"), JOIN_LOCATION_RESET_DISTANCE, "join"), TEXT);
   }

   /**
    * Receives the pedometer's step count and distance, sanitizes both, and writes them into the
    * two labels. Example: walkSteps 12 makes StepLabel read "12 steps". The distance is joined
    * between "You walked " and " m".
    */
   public Object Pedometer1$WalkStep(Object walkSteps, Object distance) throws Throwable {
      Object sanitizedWalkSteps = runtime.sanitizeComponentData(walkSteps);
      Object sanitizedDistance = runtime.sanitizeComponentData(distance);
      runtime.setThisForm();
      // If a sanitized value is a java.lang.Package, a runtime error titled "Unbound Variable"
      // naming the parameter is signalled instead of showing the value.
      runtime.setAndCoerceProperty$Ex(STEP_LABEL, TEXT_PROPERTY, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(sanitizedWalkSteps instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(WALK_STEPS_PARAM), " is not bound in the current context"), "Unbound Variable") : sanitizedWalkSteps, " steps"), JOIN_LOCATION_STEPS, "join"), TEXT);
      return runtime.setAndCoerceProperty$Ex(DISTANCE_LABEL, TEXT_PROPERTY, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("You walked ", sanitizedDistance instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(DISTANCE_PARAM), " is not bound in the current context"), "Unbound Variable") : sanitizedDistance, " m"), JOIN_LOCATION_DISTANCE, "join"), TEXT);
   }

   /**
    * Requires a non-null component. Returns only the class's simple name, such as Button, which
    * dispatchGenericEvent builds handler names from.
    */
   public String getSimpleName(Object component) {
      return component.getClass().getSimpleName();
   }

   /**
    * Returns Boolean.FALSE rather than null for an unbound name, which is the value
    * dispatchGenericEvent tests against.
    */
   public Object lookupInFormEnvironment(Symbol var) {
      return this.lookupInFormEnvironment(var, Boolean.FALSE);
   }

   /**
    * Classic mode is switched off before super.onCreate runs.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      AppInventorCompatActivity.setClassicModeFromYail(false);
      super.onCreate(savedInstanceState);
   }

   public void androidLogForm(Object message) {
   }

   /**
    * Environment.put replaces any existing binding, so rebinding a name keeps only its latest
    * value.
    */
   public void addToFormEnvironment(Symbol name, Object value) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
      this.form$Mnenvironment.put(name, value);
   }

   /**
    * Tolerates a null form environment by returning the default, which is the case before run has
    * created it.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
   }

   /**
    * Unlike the lookup methods, this needs run to have created the form environment first.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.form$Mnenvironment.isBound(name);
   }

   public void addToGlobalVarEnvironment(Symbol name, Object value) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
      this.global$Mnvar$Mnenvironment.put(name, value);
   }

   /**
    * Stores a (component . event) pair; $define reads it back with car and cdr.
    */
   public void addToEvents(Object componentName, Object eventName) {
      this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
   }

   /**
    * $define reads the four entries back with car, cadr, caddr and cadddr, so their order must
    * stay container, type, name, thunk.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
   }

   /**
    * Stores a two-element list that $define reads back with car and cadr.
    */
   public void addToGlobalVars(Object var, Object valueThunk) {
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
   }

   /**
    * $define forces each entry with misc.force, so callers pass a Promise as run does.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
   }

   /**
    * A null error is passed on as null rather than as the text "null".
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * An Error supplies its message through toString, which includes its class name. Other
    * throwables have getMessage called by name through GetNamedPart. The alert shows the
    * YailRuntimeError type when there is one, else "Runtime Error", with "End Application" as its
    * button text. Any failure while doing this is rethrown unchecked.
    */
   public Object processException(Object ex) {
      try {
         String message;
         if (ex instanceof Error) {
            message = ex.toString();
         } else {
            Object messageValue = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            message = messageValue == null ? null : messageValue.toString();
         }

         RuntimeErrorAlert.alert(this, false, message, ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
         return Scheme.applyToArgs.apply1(Values.empty);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      try {
         SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
         boolean handled = false;
         // An unbound name means no component by that name exists on this screen. The registration
         // is dropped, so later events for it are no longer delivered here.
         if (this.isBoundInFormEnvironment(registeredSymbol)) {
            // The event is handled only when the firing object is the very instance bound under
            // its name. Otherwise false is returned and the registration is kept.
            if (this.lookupInFormEnvironment(registeredSymbol) == componentObject) {
               Object handler = this.lookupHandler(registeredComponentName, eventName);
               try {
                  // The event arguments become a Scheme list spread over the handler's parameters.
                  // For example, Pedometer1$WalkStep receives the step count and the distance.
                  Scheme.apply.apply2(handler, LList.makeList(args, 0));
                  handled = true;
               } catch (StopBlocksExecution exception) {
                  if (throw_name.throwName.apply1(exception) != Boolean.FALSE) {
                     handled = true;
                  }
               } catch (PermissionException exception) {
                  exception.printStackTrace();
                  // A PermissionNeeded event raised by the screen itself is shown as an error. Any
                  // other permission failure goes to PermissionDenied with the permission that was
                  // needed.
                  if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                     this.processException(exception);
                  } else {
                     this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                  }
               } catch (Throwable exception) {
                  this.androidLogForm(exception.getMessage());
                  exception.printStackTrace();
                  this.processException(exception);
               }
            }
         } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
         }

         return handled;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public void dispatchGenericEvent(Component possibleTarget, String eventName, boolean notAlreadyHandled, Object[] args) {
      String simpleName = this.getSimpleName(possibleTarget);
      // Example: a Button firing Click looks up any$Button$Click.
      String handlerName = "any$" + simpleName + "$" + eventName;
      Object handler = this.lookupInFormEnvironment(misc.string$To$Symbol(handlerName));
      // When no handler is bound, the lookup yields Boolean.FALSE and the event is ignored.
      if (handler != Boolean.FALSE) {
         // A StopBlocksExecution is swallowed here without any report. Other failures are reported
         // as in dispatchEvent.
         try {
            Scheme.apply.apply2(handler, lists.cons(possibleTarget, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
         } catch (StopBlocksExecution exception) {
         } catch (PermissionException exception) {
            exception.printStackTrace();
            if (this == possibleTarget && IsEqual.apply(eventName, "PermissionNeeded")) {
               this.processException(exception);
            } else {
               this.PermissionDenied(possibleTarget, eventName, exception.getPermissionNeeded());
            }
         } catch (Throwable exception) {
            this.androidLogForm(exception.getMessage());
            exception.printStackTrace();
            this.processException(exception);
         }
      }

   }

   /**
    * Turns the component and event names into the symbol that run bound the handler under, passing
    * null names on as null. The result is Boolean.FALSE when no handler is bound.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
   }

   @Override
   public void $define() {
      try {
         // Scheme is made the default language before run executes any Kawa code.
         Language.setDefaults(Scheme.getInstance());

         try {
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         // The static instance is set only here, after run has cleared it.
         StepsTracker = this;
         this.addToFormEnvironment(FORM_NAME, this);

         // Registration follows the list as stored, which is newest first.
         for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair)events).getCdr()) {
            Object eventInfo = ((Pair)events).getCar();
            Object componentName = lists.car.apply1(eventInfo);
            String componentNameText = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(eventInfo);
            String eventNameText = eventName == null ? null : eventName.toString();
            EventDispatcher.registerEventForDelegation(this, componentNameText, eventNameText);
         }

         try {
            // Reversed once and reused by the three loops below, so components are created,
            // initialized and given Initialize in the order run queued them.
            LList components = lists.reverse(this.components$Mnto$Mncreate);
            // Added after run has finished, so this is the only global variable entry in the shown
            // code; its value comes from initThunk1.
            this.addToGlobalVars(NULL_VALUE, initThunk1);

            // These run before any component exists, so they may only touch the screen itself.
            for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair)thunks).getCdr()) {
               misc.force(((Pair)thunks).getCar());
            }

            // Create every component and bind it to its field and name
            for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
               Object componentInfo = ((Pair)descriptors).getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object componentContainer = this.lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
               // Each component is built reflectively from its class name string, with its
               // container object as the constructor argument.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               Invoke.invoke.apply3(componentObject, "setComponentName", componentName);
               // Stores the new object in the public field of the same name, such as
               // ButtonStartStop, so each component field must match its component name exactly.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               this.addToFormEnvironment((Symbol)componentName, componentObject);
            }

            for (Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate); varValPairs != LList.Empty; varValPairs = ((Pair)varValPairs).getCdr()) {
               Object varVal = ((Pair)varValPairs).getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);
               this.addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
            }

            // Run each component's property initializer
            for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
               Object componentInfo = ((Pair)descriptors).getCar();
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // The false placeholder given to VerticalArrangement1 is skipped here.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }

            for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
               Object componentInfo = ((Pair)descriptors).getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               // Reads each component back from its field, so this step also depends on field
               // names matching component names.
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }
         } catch (YailRuntimeError exception) {
            this.processException(exception);
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Concatenates the names of the given symbols into one new symbol; for example, the symbols any
    * and Button give anyButton. Every argument must be a Symbol, or a WrongType error naming the
    * failed conversion is thrown.
    */
   public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
      Object symbols = LList.Empty;

      for(Object rest = LList.makeList(args, 0); rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
         Object element = ((Pair)rest).getCar();

         Symbol arg;
         try {
            arg = (Symbol)element;
         } catch (ClassCastException e) {
            throw new WrongType(e, "symbol->string", 1, element);
         }

         // Strings are consed onto the front and reversed afterwards, so the argument order is
         // kept.
         symbols = Pair.make(misc.symbol$To$String(arg), symbols);
      }

      symbols = LList.reverseInPlace(symbols);
      Object result = Scheme.apply.apply2(strings.string$Mnappend, symbols);

      CharSequence arg;
      try {
         arg = (CharSequence)result;
      } catch (ClassCastException e) {
         throw new WrongType(e, "string->symbol", 1, result);
      }

      return misc.string$To$Symbol(arg);
   }

   static Object nullValue() {
      return null;
   }

   /**
    * Registers the module, creates the frame that receives each method's index, points the frame
    * back to this screen, and then builds the ModuleMethod wrappers.
    */
   public StepsTracker() {
      ModuleInfo.register(this);
      StepsTracker$frame frame = new StepsTracker$frame();
      frame.$main = this;
      // The last argument packs the accepted argument counts as minimum plus maximum times 4096.
      // So 4097 is exactly one argument, 8194 exactly two, and 8193 one or two, matching both
      // lookupInFormEnvironment overloads. 16388 is exactly four, and 0 is none.
      this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
      this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
      this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
      this.send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR, 4097);
      this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT, 16388);
      this.dispatchGenericEvent = new ModuleMethod(frame, 16, DISPATCH_GENERIC_EVENT, 16388);
      this.lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER, 8194);
      // Each wrapper gets its own index, which is passed to the frame together with it.
      initThunk1 = new ModuleMethod(frame, 18, null, 0);
      // Attaches a source-location property to this thunk.
      initThunk1.setProperty("source-location", "/tmp/runtime4374484188845027533.scm:639");
      this.$define = new ModuleMethod(frame, 19, "$define", 0);
      initThunk2 = new ModuleMethod(frame, 20, null, 0);
      initThunk3 = new ModuleMethod(frame, 21, null, 0);
      initThunk4 = new ModuleMethod(frame, 22, null, 0);
      initThunk5 = new ModuleMethod(frame, 23, null, 0);
      initThunk6 = new ModuleMethod(frame, 24, null, 0);
      initThunk7 = new ModuleMethod(frame, 25, null, 0);
      initThunk8 = new ModuleMethod(frame, 26, null, 0);
      initThunk9 = new ModuleMethod(frame, 27, null, 0);
      initThunk10 = new ModuleMethod(frame, 28, null, 0);
      initThunk11 = new ModuleMethod(frame, 29, null, 0);
      initThunk12 = new ModuleMethod(frame, 30, null, 0);
      initThunk13 = new ModuleMethod(frame, 31, null, 0);
      initThunk14 = new ModuleMethod(frame, 32, null, 0);
      initThunk15 = new ModuleMethod(frame, 33, null, 0);
      initThunk16 = new ModuleMethod(frame, 34, null, 0);
      initThunk17 = new ModuleMethod(frame, 35, null, 0);
      initThunk18 = new ModuleMethod(frame, 36, null, 0);
      initThunk19 = new ModuleMethod(frame, 37, null, 0);
      initThunk20 = new ModuleMethod(frame, 38, null, 0);
      initThunk21 = new ModuleMethod(frame, 39, null, 0);
      initThunk22 = new ModuleMethod(frame, 40, null, 0);
      initThunk23 = new ModuleMethod(frame, 41, null, 0);
      initThunk24 = new ModuleMethod(frame, 42, null, 0);
      initThunk25 = new ModuleMethod(frame, 43, null, 0);
      initThunk26 = new ModuleMethod(frame, 44, null, 0);
      // Handler wrappers are named with the same symbols run binds them under in the form
      // environment.
      this.ButtonStartStop$Click = new ModuleMethod(frame, 45, BUTTON_START_STOP_CLICK, 0);
      initThunk27 = new ModuleMethod(frame, 46, null, 0);
      initThunk28 = new ModuleMethod(frame, 47, null, 0);
      this.ButtonReset$Click = new ModuleMethod(frame, 48, BUTTON_RESET_CLICK, 0);
      initThunk29 = new ModuleMethod(frame, 49, null, 0);
      initThunk30 = new ModuleMethod(frame, 50, null, 0);
      // Takes exactly two arguments, the step count and the distance.
      this.Pedometer1$WalkStep = new ModuleMethod(frame, 51, PEDOMETER1_WALK_STEP, 8194);
   }

   @Override
   public void run() {
      CallContext $ctx = CallContext.getInstance();
      Consumer $result = $ctx.consumer;
      $ctx.consumer = VoidConsumer.instance;
      Throwable failure;

      try {
         this.run($ctx);
         failure = null;
      } catch (Throwable e) {
         failure = e;
      }

      ModuleBody.runCleanup($ctx, failure, $result);
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
