/*
 * Keeps a running total of sugar grams and a text log of entries for one App Inventor screen,
 * saving both to TinyDB1 under the tags "total" and "entries" and showing them in TotalLabel and
 * EntriesLabel. run() declares the screen: in the REPL each form setting, global variable,
 * component and handler is applied at once, otherwise each is queued on one of the form's lists.
 * $define then replays those lists in a fixed order: form settings, component objects, global
 * variables, component properties, then each component's Initialize. Handlers are bound by name in
 * the form environment, where dispatchEvent looks them up when a registered component fires. The
 * three Click handlers and SugarTracker$Initialize share the global variables total and entries
 * and copy them into the labels.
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
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.TinyDB;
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
import gnu.kawa.functions.AddOp;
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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;
import kawa.standard.throw_name;

/**
 * The SugarTracker screen: amounts of sugar in grams are added up into a total and a list of
 * entries, both kept in TinyDB1, and can be cleared or shared.
 */
public class SugarTracker extends Form implements Runnable {
   /**
    * Zero-argument procedures bound in the constructor. run() wraps initThunk2 in a Promise for
    * the form settings; initThunk3 to initThunk6 supply the start values of total and entries;
    * from initThunk7 on, each odd-numbered thunk goes to the REPL path and each even-numbered one
    * to the queue. $define registers initThunk1 as the value thunk of *the-null-value*.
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
   static ModuleMethod initThunk31 = null;
   static ModuleMethod initThunk32 = null;
   static ModuleMethod initThunk33 = null;
   static ModuleMethod initThunk34 = null;
   static ModuleMethod initThunk35 = null;
   static ModuleMethod initThunk36 = null;
   /**
    * Queued component descriptors, each a four-element list of container symbol, class name,
    * component symbol and property thunk (or Boolean.FALSE). New ones are put at the front, so
    * $define reverses the list to get declaration order.
    */
   public LList components$Mnto$Mncreate;
   /**
    * Queued (component . event) pairs, such as (ButtonAdd . Click), which $define registers with
    * EventDispatcher.
    */
   public LList events$Mnto$Mnregister;
   /**
    * Promises to force once, before any component is created; here that is only the form-settings
    * Promise.
    */
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Maps symbols to the form itself, each created component and each event handler; dispatchEvent
    * and $define both search it.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   /**
    * Holds the values of queued global variables once $define has run their thunks; named after
    * the form with "-global-vars" appended.
    */
   public Environment global$Mnvar$Mnenvironment;
   /**
    * Queued (name, value thunk) lists, newest first, reversed by $define before the thunks run.
    */
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * Symbols used as keys in the form environment and as component, property and method names
    * handed to runtime; readResolve in the static block makes each the shared instance for its
    * name.
    */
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
   static final SimpleSymbol ANY;
   static final SimpleSymbol TEXT;
   static final SimpleSymbol NUMBER;
   static final SimpleSymbol BOOLEAN;
   static final SimpleSymbol SHARE_MESSAGE;
   static final SimpleSymbol BUTTON_SHARE_CLICK;
   static final SimpleSymbol BUTTON_CLEAR_CLICK;
   static final SimpleSymbol STORE_VALUE;
   static final SimpleSymbol SHOW_ALERT;
   static final SimpleSymbol BUTTON_ADD_CLICK;
   static final SimpleSymbol CLICK;
   static final SimpleSymbol SHARING1;
   static final SimpleSymbol NOTIFIER1;
   static final SimpleSymbol TINY_DB1;
   static final SimpleSymbol BUTTON_SHARE;
   static final SimpleSymbol BUTTON_CLEAR;
   static final SimpleSymbol BUTTON_ADD;
   static final SimpleSymbol NUMBERS_ONLY;
   static final SimpleSymbol HINT;
   static final SimpleSymbol TEXT_BOX_SUGAR;
   static final SimpleSymbol HORIZONTAL_ARRANGEMENT4;
   static final SimpleSymbol HORIZONTAL_ARRANGEMENT6;
   static final SimpleSymbol ENTRIES_LABEL;
   static final SimpleSymbol TOTAL_LABEL;
   static final SimpleSymbol VERTICAL_ARRANGEMENT2;
   static final SimpleSymbol HORIZONTAL_ARRANGEMENT5;
   static final SimpleSymbol LABEL1;
   static final SimpleSymbol HORIZONTAL_ARRANGEMENT3;
   static final SimpleSymbol TEXT_COLOR;
   static final SimpleSymbol TEXT_PROPERTY;
   static final SimpleSymbol FONT_TYPEFACE;
   static final SimpleSymbol FONT_SIZE;
   static final SimpleSymbol LABEL2;
   static final SimpleSymbol WIDTH;
   static final SimpleSymbol BACKGROUND_COLOR;
   static final SimpleSymbol ALIGN_HORIZONTAL;
   static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
   static final SimpleSymbol HEIGHT;
   static final SimpleSymbol HORIZONTAL_ARRANGEMENT2;
   static final SimpleSymbol GET_VALUE;
   static final SimpleSymbol INITIALIZE;
   static final SimpleSymbol SUGAR_TRACKER_INITIALIZE;
   static final SimpleSymbol ENTRIES;
   static final SimpleSymbol TOTAL;
   static final SimpleSymbol SIZING;
   static final SimpleSymbol SHOW_LISTS_AS_JSON;
   static final SimpleSymbol SCREEN_ORIENTATION;
   static final SimpleSymbol BACKGROUND_IMAGE;
   static final SimpleSymbol APP_NAME;
   static final SimpleSymbol ACTION_BAR;
   static final SimpleSymbol NULL_VALUE;
   static final SimpleSymbol GET_MESSAGE;
   static final SimpleSymbol FORM_NAME;
   /**
    * Class names that $define hands to Invoke.make to build each component.
    */
   static final FString HORIZONTAL_ARRANGEMENT_CLASS;
   static final FString VERTICAL_ARRANGEMENT_CLASS;
   static final FString LABEL_CLASS;
   static final FString TEXT_BOX_CLASS;
   static final FString BUTTON_CLASS;
   static final FString TINY_DB_CLASS;
   static final FString NOTIFIER_CLASS;
   static final FString SHARING_CLASS;
   /**
    * ZERO is the start and cleared value of total and the default GetValue gives for it; TEN is
    * the height of the four arrangements that get only a height.
    */
   static final IntNum ZERO;
   static final IntNum TEN;
   static final IntNum FILL_PARENT;
   static final IntNum ALIGN_CENTER;
   static final IntNum LABEL1_HEIGHT;
   static final IntNum LABEL2_FONT_SIZE;
   static final IntNum LABEL_FONT_SIZE;
   static final IntNum BUTTON_FONT_SIZE;
   static final IntNum WHITE;
   static final IntNum PINK;
   /**
    * Argument type lists passed with each runtime call, one entry per argument, used to coerce the
    * arguments.
    */
   static final PairWithPosition GET_VALUE_TYPES;
   static final PairWithPosition STORE_VALUE_TYPES;
   static final PairWithPosition TEXT_TYPES;
   static final PairWithPosition IS_NUMBER_LOCATION;
   static final PairWithPosition ADD_LOCATION;
   static final PairWithPosition JOIN_LOCATION_ENTRY;
   static final PairWithPosition JOIN_LOCATION_TOTAL;
   static final PairWithPosition JOIN_LOCATION_SHARE;
   /**
    * Source path that the type lists below are tied to through PairWithPosition.
    */
   static final String YAIL = "/tmp/youngandroidproject/../src/valvadex/ai_aristotlemaramag3/Suriko/SugarTracker.yail";
   /**
    * Set to null in run() and to the instance in $define, after run() has finished.
    */
   public static SugarTracker SugarTracker;
   /**
    * Component fields stay null until $define assigns them by reflection, by the field whose name
    * equals the component symbol, so a renamed field loses its component.
    */
   public Button ButtonAdd;
   public Button ButtonClear;
   public Button ButtonShare;
   public Label EntriesLabel;
   public HorizontalArrangement HorizontalArrangement1;
   public HorizontalArrangement HorizontalArrangement2;
   public HorizontalArrangement HorizontalArrangement3;
   public HorizontalArrangement HorizontalArrangement4;
   public HorizontalArrangement HorizontalArrangement5;
   public HorizontalArrangement HorizontalArrangement6;
   public Label Label1;
   public Label Label2;
   public Notifier Notifier1;
   public Sharing Sharing1;
   public TextBox TextBoxSugar;
   public TinyDB TinyDB1;
   public Label TotalLabel;
   public VerticalArrangement VerticalArrangement2;
   public Boolean $Stdebug$Mnform$St;
   /**
    * Procedure objects built in the constructor; run() binds SugarTracker$Initialize and the three
    * Click ones in the form environment under their symbols, where dispatchEvent finds them.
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
   public final ModuleMethod SugarTracker$Initialize;
   public final ModuleMethod ButtonAdd$Click;
   public final ModuleMethod ButtonClear$Click;
   public final ModuleMethod ButtonShare$Click;

   static {
      // Any failure while building the constants is rethrown unchecked, so the class fails to
      // initialize instead of running with null constants.
      try {
         // readResolve hands back the one shared symbol of each name, so these are the keys the
         // form environment is searched with.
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
         ANY = (SimpleSymbol)(new SimpleSymbol("any")).readResolve();
         TEXT = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         NUMBER = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         BOOLEAN = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         SHARE_MESSAGE = (SimpleSymbol)(new SimpleSymbol("ShareMessage")).readResolve();
         BUTTON_SHARE_CLICK = (SimpleSymbol)(new SimpleSymbol("ButtonShare$Click")).readResolve();
         BUTTON_CLEAR_CLICK = (SimpleSymbol)(new SimpleSymbol("ButtonClear$Click")).readResolve();
         STORE_VALUE = (SimpleSymbol)(new SimpleSymbol("StoreValue")).readResolve();
         SHOW_ALERT = (SimpleSymbol)(new SimpleSymbol("ShowAlert")).readResolve();
         BUTTON_ADD_CLICK = (SimpleSymbol)(new SimpleSymbol("ButtonAdd$Click")).readResolve();
         CLICK = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
         SHARING1 = (SimpleSymbol)(new SimpleSymbol("Sharing1")).readResolve();
         NOTIFIER1 = (SimpleSymbol)(new SimpleSymbol("Notifier1")).readResolve();
         TINY_DB1 = (SimpleSymbol)(new SimpleSymbol("TinyDB1")).readResolve();
         BUTTON_SHARE = (SimpleSymbol)(new SimpleSymbol("ButtonShare")).readResolve();
         BUTTON_CLEAR = (SimpleSymbol)(new SimpleSymbol("ButtonClear")).readResolve();
         BUTTON_ADD = (SimpleSymbol)(new SimpleSymbol("ButtonAdd")).readResolve();
         NUMBERS_ONLY = (SimpleSymbol)(new SimpleSymbol("NumbersOnly")).readResolve();
         HINT = (SimpleSymbol)(new SimpleSymbol("Hint")).readResolve();
         TEXT_BOX_SUGAR = (SimpleSymbol)(new SimpleSymbol("TextBoxSugar")).readResolve();
         HORIZONTAL_ARRANGEMENT4 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement4")).readResolve();
         HORIZONTAL_ARRANGEMENT6 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement6")).readResolve();
         ENTRIES_LABEL = (SimpleSymbol)(new SimpleSymbol("EntriesLabel")).readResolve();
         TOTAL_LABEL = (SimpleSymbol)(new SimpleSymbol("TotalLabel")).readResolve();
         VERTICAL_ARRANGEMENT2 = (SimpleSymbol)(new SimpleSymbol("VerticalArrangement2")).readResolve();
         HORIZONTAL_ARRANGEMENT5 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement5")).readResolve();
         LABEL1 = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
         HORIZONTAL_ARRANGEMENT3 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement3")).readResolve();
         TEXT_COLOR = (SimpleSymbol)(new SimpleSymbol("TextColor")).readResolve();
         TEXT_PROPERTY = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         FONT_TYPEFACE = (SimpleSymbol)(new SimpleSymbol("FontTypeface")).readResolve();
         FONT_SIZE = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
         LABEL2 = (SimpleSymbol)(new SimpleSymbol("Label2")).readResolve();
         WIDTH = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         BACKGROUND_COLOR = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
         ALIGN_HORIZONTAL = (SimpleSymbol)(new SimpleSymbol("AlignHorizontal")).readResolve();
         HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement1")).readResolve();
         HEIGHT = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement2")).readResolve();
         GET_VALUE = (SimpleSymbol)(new SimpleSymbol("GetValue")).readResolve();
         INITIALIZE = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
         SUGAR_TRACKER_INITIALIZE = (SimpleSymbol)(new SimpleSymbol("SugarTracker$Initialize")).readResolve();
         ENTRIES = (SimpleSymbol)(new SimpleSymbol("entries")).readResolve();
         TOTAL = (SimpleSymbol)(new SimpleSymbol("total")).readResolve();
         SIZING = (SimpleSymbol)(new SimpleSymbol("Sizing")).readResolve();
         SHOW_LISTS_AS_JSON = (SimpleSymbol)(new SimpleSymbol("ShowListsAsJson")).readResolve();
         SCREEN_ORIENTATION = (SimpleSymbol)(new SimpleSymbol("ScreenOrientation")).readResolve();
         BACKGROUND_IMAGE = (SimpleSymbol)(new SimpleSymbol("BackgroundImage")).readResolve();
         APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         ACTION_BAR = (SimpleSymbol)(new SimpleSymbol("ActionBar")).readResolve();
         NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         FORM_NAME = (SimpleSymbol)(new SimpleSymbol("SugarTracker")).readResolve();
         // Fully qualified names, since Invoke.make resolves the class from this text.
         HORIZONTAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         VERTICAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         LABEL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
         TEXT_BOX_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
         BUTTON_CLASS = new FString("com.google.appinventor.components.runtime.Button");
         TINY_DB_CLASS = new FString("com.google.appinventor.components.runtime.TinyDB");
         NOTIFIER_CLASS = new FString("com.google.appinventor.components.runtime.Notifier");
         SHARING_CLASS = new FString("com.google.appinventor.components.runtime.Sharing");
         // Two-word arrays give the unsigned 32-bit ARGB colour values.
         ZERO = IntNum.make(0);
         TEN = IntNum.make(10);
         FILL_PARENT = IntNum.make(-2);
         ALIGN_CENTER = IntNum.make(3);
         LABEL1_HEIGHT = IntNum.make(-1002);
         LABEL2_FONT_SIZE = IntNum.make(35);
         LABEL_FONT_SIZE = IntNum.make(25);
         BUTTON_FONT_SIZE = IntNum.make(28);
         WHITE = IntNum.make(new int[]{-1, 0});
         PINK = IntNum.make(new int[]{-54614, 0});
         // The tag and the value to give when the tag is not there.
         GET_VALUE_TYPES = PairWithPosition.make(TEXT, PairWithPosition.make(ANY, LList.Empty, YAIL, 86037), YAIL, 86031);
         STORE_VALUE_TYPES = PairWithPosition.make(TEXT, PairWithPosition.make(ANY, LList.Empty, YAIL, 217109), YAIL, 217103);
         // One text argument, as ShowAlert and ShareMessage take.
         TEXT_TYPES = PairWithPosition.make(TEXT, LList.Empty, YAIL, 139277);
         // is number? takes any value, so the text box text reaches it without coercion.
         IS_NUMBER_LOCATION = PairWithPosition.make(ANY, LList.Empty, YAIL, 135181);
         // Two number entries, for the total and the amount added to it.
         ADD_LOCATION = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, YAIL, 155669), YAIL, 155663);
         // Three text entries: the entries so far, the amount and its unit with the line end.
         JOIN_LOCATION_ENTRY = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty, YAIL, 176155), YAIL, 176149), YAIL, 176143);
         // The three parts "Total: ", the total and " g"; used by Initialize, ButtonAdd and
         // ButtonClear alike.
         JOIN_LOCATION_TOTAL = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty, YAIL, 237595), YAIL, 237589), YAIL, 237583);
         // Four parts: "My sugar intake: ", the total, " g\n" and the entries text.
         JOIN_LOCATION_SHARE = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty, YAIL, 372769), YAIL, 372763), YAIL, 372757), YAIL, 372751);
      } catch (Throwable undeclared) {
         // rethrow lets a checked Throwable leave a static initializer, which Java would otherwise
         // not allow.
         throw rethrow(undeclared);
      }
   }

   /**
    * Records the screen. In the REPL, each setting, variable and component is applied at once;
    * otherwise each is queued for $define. A container is declared before anything placed in it.
    */
   public final void run(CallContext $ctx) throws Throwable {
      // When called through run(), this consumer is the VoidConsumer swapped in there, so the
      // values written below are discarded.
      Consumer $result = $ctx.consumer;
      ((Runnable)require.find("com.google.youngandroid.runtime")).run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      // Fresh environments on every call, so a second run() starts with no bindings left from the
      // first.
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
      this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars").toString());
      // Cleared here and set again only by $define, so it is null while the screen is being
      // declared.
      SugarTracker = null;
      this.form$Mnname$Mnsymbol = FORM_NAME;
      // All four queues are emptied before anything is added to them.
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      ((Runnable)require.find("com.google.youngandroid.runtime")).run();
      // The REPL flag is compared against Boolean.FALSE by identity, so any other value, not just
      // Boolean.TRUE, selects the immediate path.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Suriko", TEXT);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_IMAGE, "bgg.png", TEXT);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION, "portrait", TEXT);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN);
         // Only the last setting's result goes to the consumer; the others are dropped.
         Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TEXT), $result);
      } else {
         // The Promise delays the form settings until $define forces it, before any component
         // exists.
         this.addToFormDoAfterCreation(new Promise(initThunk2));
      }

      // The two global variables: total starts at 0 and entries as empty text.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In the REPL the start value is computed now and bound straight into the current form's
         // variables.
         runtime.addGlobalVarToCurrentFormEnvironment(TOTAL, initThunk3.apply0());
      } else {
         // The thunk itself is queued; $define calls it after the components are built.
         this.addToGlobalVars(TOTAL, initThunk4);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addGlobalVarToCurrentFormEnvironment(ENTRIES, initThunk5.apply0());
      } else {
         this.addToGlobalVars(ENTRIES, initThunk6);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // The handler must be bound under the symbol dispatchEvent will look up, here
         // SugarTracker$Initialize.
         runtime.addToCurrentFormEnvironment(SUGAR_TRACKER_INITIALIZE, this.SugarTracker$Initialize);
      } else {
         this.addToFormEnvironment(SUGAR_TRACKER_INITIALIZE, this.SugarTracker$Initialize);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In the REPL the event is registered with the form held in runtime, not with this
         // instance.
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "SugarTracker", "Initialize");
      } else {
         // Queued as (SugarTracker . Initialize) for $define to register.
         this.addToEvents(FORM_NAME, INITIALIZE);
      }

      // Each component field is set to null before its declaration; the REPL path passes the
      // property thunk that matches the queued one.
      this.HorizontalArrangement2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT2, initThunk7), $result);
      } else {
         this.addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT2, initThunk8);
      }

      this.HorizontalArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT1, initThunk9), $result);
      } else {
         this.addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT1, initThunk10);
      }

      this.Label2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Label2 sits inside HorizontalArrangement1, so that arrangement must be declared above
         // it for $define to find the container.
         Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, LABEL_CLASS, LABEL2, initThunk11), $result);
      } else {
         this.addToComponents(HORIZONTAL_ARRANGEMENT1, LABEL_CLASS, LABEL2, initThunk12);
      }

      this.HorizontalArrangement3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT3, initThunk13), $result);
      } else {
         this.addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT3, initThunk14);
      }

      this.Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Label1 is placed directly on the form.
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, LABEL_CLASS, LABEL1, initThunk15), $result);
      } else {
         this.addToComponents(FORM_NAME, LABEL_CLASS, LABEL1, initThunk16);
      }

      this.HorizontalArrangement5 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT5, initThunk17), $result);
      } else {
         this.addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT5, initThunk18);
      }

      this.VerticalArrangement2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, VERTICAL_ARRANGEMENT_CLASS, VERTICAL_ARRANGEMENT2, initThunk19), $result);
      } else {
         this.addToComponents(FORM_NAME, VERTICAL_ARRANGEMENT_CLASS, VERTICAL_ARRANGEMENT2, initThunk20);
      }

      this.TotalLabel = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // TotalLabel and EntriesLabel both sit inside VerticalArrangement2.
         Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT2, LABEL_CLASS, TOTAL_LABEL, initThunk21), $result);
      } else {
         this.addToComponents(VERTICAL_ARRANGEMENT2, LABEL_CLASS, TOTAL_LABEL, initThunk22);
      }

      this.EntriesLabel = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT2, LABEL_CLASS, ENTRIES_LABEL, initThunk23), $result);
      } else {
         this.addToComponents(VERTICAL_ARRANGEMENT2, LABEL_CLASS, ENTRIES_LABEL, initThunk24);
      }

      this.HorizontalArrangement6 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT6, initThunk25), $result);
      } else {
         this.addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT6, initThunk26);
      }

      this.HorizontalArrangement4 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT4, initThunk27), $result);
      } else {
         this.addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_CLASS, HORIZONTAL_ARRANGEMENT4, initThunk28);
      }

      this.TextBoxSugar = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // The text box and the Add button share HorizontalArrangement4, in that order.
         Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4, TEXT_BOX_CLASS, TEXT_BOX_SUGAR, initThunk29), $result);
      } else {
         this.addToComponents(HORIZONTAL_ARRANGEMENT4, TEXT_BOX_CLASS, TEXT_BOX_SUGAR, initThunk30);
      }

      this.ButtonAdd = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4, BUTTON_CLASS, BUTTON_ADD, initThunk31), $result);
      } else {
         this.addToComponents(HORIZONTAL_ARRANGEMENT4, BUTTON_CLASS, BUTTON_ADD, initThunk32);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // The Click handler is bound before the event is registered, so a click that arrives once
         // registration is done finds a handler.
         runtime.addToCurrentFormEnvironment(BUTTON_ADD_CLICK, this.ButtonAdd$Click);
      } else {
         this.addToFormEnvironment(BUTTON_ADD_CLICK, this.ButtonAdd$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ButtonAdd", "Click");
      } else {
         this.addToEvents(BUTTON_ADD, CLICK);
      }

      this.ButtonClear = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // The Clear and Share buttons sit on the form itself, below the arrangements declared
         // above.
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, BUTTON_CLASS, BUTTON_CLEAR, initThunk33), $result);
      } else {
         this.addToComponents(FORM_NAME, BUTTON_CLASS, BUTTON_CLEAR, initThunk34);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(BUTTON_CLEAR_CLICK, this.ButtonClear$Click);
      } else {
         this.addToFormEnvironment(BUTTON_CLEAR_CLICK, this.ButtonClear$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ButtonClear", "Click");
      } else {
         this.addToEvents(BUTTON_CLEAR, CLICK);
      }

      this.ButtonShare = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, BUTTON_CLASS, BUTTON_SHARE, initThunk35), $result);
      } else {
         this.addToComponents(FORM_NAME, BUTTON_CLASS, BUTTON_SHARE, initThunk36);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(BUTTON_SHARE_CLICK, this.ButtonShare$Click);
      } else {
         this.addToFormEnvironment(BUTTON_SHARE_CLICK, this.ButtonShare$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ButtonShare", "Click");
      } else {
         this.addToEvents(BUTTON_SHARE, CLICK);
      }

      this.TinyDB1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Non-visible components get Boolean.FALSE in place of a property thunk, and $define
         // skips their property step.
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, TINY_DB_CLASS, TINY_DB1, Boolean.FALSE), $result);
      } else {
         this.addToComponents(FORM_NAME, TINY_DB_CLASS, TINY_DB1, Boolean.FALSE);
      }

      this.Notifier1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, NOTIFIER_CLASS, NOTIFIER1, Boolean.FALSE), $result);
      } else {
         this.addToComponents(FORM_NAME, NOTIFIER_CLASS, NOTIFIER1, Boolean.FALSE);
      }

      this.Sharing1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, SHARING_CLASS, SHARING1, Boolean.FALSE), $result);
      } else {
         this.addToComponents(FORM_NAME, SHARING_CLASS, SHARING1, Boolean.FALSE);
      }

      // Called on both paths, after everything above has been applied or queued.
      runtime.initRuntime();
   }

   static Object nullValue() {
      return null;
   }

   /**
    * Form settings for the queued path. They match the settings applied directly at the top of
    * run() in the REPL, so change both together.
    */
   static Object initBody2() throws Throwable {
      // Form settings, forced by $define from the after-creation queue; only the result of the
      // Sizing setting is returned.
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Suriko", TEXT);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_IMAGE, "bgg.png", TEXT);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION, "portrait", TEXT);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN);
      return runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TEXT);
   }

   /**
    * The start values of total (initBody3 and initBody4) and entries (initBody5 and initBody6),
    * each once for the REPL and once for the queue. From initBody7 on, each component's two
    * property bodies are identical too: edit both bodies of a pair together.
    */
   static Object initBody3() {
      // total starts at 0 and entries as empty text; SugarTracker$Initialize then replaces both
      // with the saved values.
      return ZERO;
   }

   static Object initBody5() {
      return "";
   }

   static Object initBody4() {
      return ZERO;
   }

   static Object initBody6() {
      return "";
   }

   static Object initBody7() throws Throwable {
      // One of four arrangements given only a height of TEN; the others are
      // HorizontalArrangement3, 5 and 6.
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, HEIGHT, TEN, NUMBER);
   }

   static Object initBody8() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, HEIGHT, TEN, NUMBER);
   }

   static Object initBody9() throws Throwable {
      // HorizontalArrangement1 is the title strip that holds Label2.
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, BACKGROUND_COLOR, WHITE, NUMBER);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
   }

   static Object initBody10() throws Throwable {
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER);
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, BACKGROUND_COLOR, WHITE, NUMBER);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
   }

   static Object initBody11() throws Throwable {
      // The font file name is text that the Label resolves when it applies the property.
      runtime.setAndCoerceProperty$Ex(LABEL2, FONT_SIZE, LABEL2_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(LABEL2, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_PROPERTY, "Sugar Tracker", TEXT);
      return runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_COLOR, PINK, NUMBER);
   }

   static Object initBody12() throws Throwable {
      runtime.setAndCoerceProperty$Ex(LABEL2, FONT_SIZE, LABEL2_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(LABEL2, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_PROPERTY, "Sugar Tracker", TEXT);
      return runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_COLOR, PINK, NUMBER);
   }

   static Object initBody13() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, HEIGHT, TEN, NUMBER);
   }

   static Object initBody14() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, HEIGHT, TEN, NUMBER);
   }

   static Object initBody15() throws Throwable {
      // LABEL1_HEIGHT is the only property Label1 gets.
      return runtime.setAndCoerceProperty$Ex(LABEL1, HEIGHT, LABEL1_HEIGHT, NUMBER);
   }

   static Object initBody16() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(LABEL1, HEIGHT, LABEL1_HEIGHT, NUMBER);
   }

   static Object initBody17() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, HEIGHT, TEN, NUMBER);
   }

   static Object initBody18() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, HEIGHT, TEN, NUMBER);
   }

   static Object initBody19() throws Throwable {
      runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT2, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER);
      runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT2, BACKGROUND_COLOR, WHITE, NUMBER);
      return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER);
   }

   static Object initBody20() throws Throwable {
      runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT2, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER);
      runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT2, BACKGROUND_COLOR, WHITE, NUMBER);
      return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER);
   }

   static Object initBody21() throws Throwable {
      runtime.setAndCoerceProperty$Ex(TOTAL_LABEL, FONT_SIZE, LABEL_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(TOTAL_LABEL, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      // Same text ButtonClear produces for a zero total, so the label reads the same before
      // SugarTracker$Initialize runs.
      runtime.setAndCoerceProperty$Ex(TOTAL_LABEL, TEXT_PROPERTY, "Total: 0 g", TEXT);
      return runtime.setAndCoerceProperty$Ex(TOTAL_LABEL, TEXT_COLOR, PINK, NUMBER);
   }

   static Object initBody22() throws Throwable {
      runtime.setAndCoerceProperty$Ex(TOTAL_LABEL, FONT_SIZE, LABEL_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(TOTAL_LABEL, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      runtime.setAndCoerceProperty$Ex(TOTAL_LABEL, TEXT_PROPERTY, "Total: 0 g", TEXT);
      return runtime.setAndCoerceProperty$Ex(TOTAL_LABEL, TEXT_COLOR, PINK, NUMBER);
   }

   static Object initBody23() throws Throwable {
      runtime.setAndCoerceProperty$Ex(ENTRIES_LABEL, FONT_SIZE, LABEL_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(ENTRIES_LABEL, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      // No Text is set here; EntriesLabel is filled only from the entries variable.
      return runtime.setAndCoerceProperty$Ex(ENTRIES_LABEL, TEXT_COLOR, PINK, NUMBER);
   }

   static Object initBody24() throws Throwable {
      runtime.setAndCoerceProperty$Ex(ENTRIES_LABEL, FONT_SIZE, LABEL_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(ENTRIES_LABEL, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      return runtime.setAndCoerceProperty$Ex(ENTRIES_LABEL, TEXT_COLOR, PINK, NUMBER);
   }

   static Object initBody25() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT6, HEIGHT, TEN, NUMBER);
   }

   static Object initBody26() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT6, HEIGHT, TEN, NUMBER);
   }

   static Object initBody27() throws Throwable {
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, WIDTH, FILL_PARENT, NUMBER);
   }

   static Object initBody28() throws Throwable {
      runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER);
      return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, WIDTH, FILL_PARENT, NUMBER);
   }

   static Object initBody29() throws Throwable {
      runtime.setAndCoerceProperty$Ex(TEXT_BOX_SUGAR, BACKGROUND_COLOR, WHITE, NUMBER);
      runtime.setAndCoerceProperty$Ex(TEXT_BOX_SUGAR, FONT_SIZE, LABEL_FONT_SIZE, NUMBER);
      // The hint shows while the box is empty, which is also the state ButtonAdd leaves it in.
      runtime.setAndCoerceProperty$Ex(TEXT_BOX_SUGAR, HINT, "Sugar in grams", TEXT);
      // NumbersOnly shapes the keyboard, but ButtonAdd still checks the text, since empty text
      // gets past it.
      runtime.setAndCoerceProperty$Ex(TEXT_BOX_SUGAR, NUMBERS_ONLY, Boolean.TRUE, BOOLEAN);
      return runtime.setAndCoerceProperty$Ex(TEXT_BOX_SUGAR, TEXT_COLOR, PINK, NUMBER);
   }

   static Object initBody30() throws Throwable {
      runtime.setAndCoerceProperty$Ex(TEXT_BOX_SUGAR, BACKGROUND_COLOR, WHITE, NUMBER);
      runtime.setAndCoerceProperty$Ex(TEXT_BOX_SUGAR, FONT_SIZE, LABEL_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(TEXT_BOX_SUGAR, HINT, "Sugar in grams", TEXT);
      runtime.setAndCoerceProperty$Ex(TEXT_BOX_SUGAR, NUMBERS_ONLY, Boolean.TRUE, BOOLEAN);
      return runtime.setAndCoerceProperty$Ex(TEXT_BOX_SUGAR, TEXT_COLOR, PINK, NUMBER);
   }

   static Object initBody31() throws Throwable {
      runtime.setAndCoerceProperty$Ex(BUTTON_ADD, BACKGROUND_COLOR, WHITE, NUMBER);
      runtime.setAndCoerceProperty$Ex(BUTTON_ADD, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(BUTTON_ADD, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      runtime.setAndCoerceProperty$Ex(BUTTON_ADD, TEXT_PROPERTY, "Add", TEXT);
      return runtime.setAndCoerceProperty$Ex(BUTTON_ADD, TEXT_COLOR, PINK, NUMBER);
   }

   static Object initBody32() throws Throwable {
      runtime.setAndCoerceProperty$Ex(BUTTON_ADD, BACKGROUND_COLOR, WHITE, NUMBER);
      runtime.setAndCoerceProperty$Ex(BUTTON_ADD, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(BUTTON_ADD, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      runtime.setAndCoerceProperty$Ex(BUTTON_ADD, TEXT_PROPERTY, "Add", TEXT);
      return runtime.setAndCoerceProperty$Ex(BUTTON_ADD, TEXT_COLOR, PINK, NUMBER);
   }

   static Object initBody33() throws Throwable {
      runtime.setAndCoerceProperty$Ex(BUTTON_CLEAR, BACKGROUND_COLOR, WHITE, NUMBER);
      runtime.setAndCoerceProperty$Ex(BUTTON_CLEAR, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(BUTTON_CLEAR, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      runtime.setAndCoerceProperty$Ex(BUTTON_CLEAR, TEXT_PROPERTY, "Clear", TEXT);
      return runtime.setAndCoerceProperty$Ex(BUTTON_CLEAR, TEXT_COLOR, PINK, NUMBER);
   }

   static Object initBody34() throws Throwable {
      runtime.setAndCoerceProperty$Ex(BUTTON_CLEAR, BACKGROUND_COLOR, WHITE, NUMBER);
      runtime.setAndCoerceProperty$Ex(BUTTON_CLEAR, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(BUTTON_CLEAR, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      runtime.setAndCoerceProperty$Ex(BUTTON_CLEAR, TEXT_PROPERTY, "Clear", TEXT);
      return runtime.setAndCoerceProperty$Ex(BUTTON_CLEAR, TEXT_COLOR, PINK, NUMBER);
   }

   static Object initBody35() throws Throwable {
      runtime.setAndCoerceProperty$Ex(BUTTON_SHARE, BACKGROUND_COLOR, WHITE, NUMBER);
      runtime.setAndCoerceProperty$Ex(BUTTON_SHARE, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(BUTTON_SHARE, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      runtime.setAndCoerceProperty$Ex(BUTTON_SHARE, TEXT_PROPERTY, "Share", TEXT);
      return runtime.setAndCoerceProperty$Ex(BUTTON_SHARE, TEXT_COLOR, PINK, NUMBER);
   }

   static Object initBody36() throws Throwable {
      runtime.setAndCoerceProperty$Ex(BUTTON_SHARE, BACKGROUND_COLOR, WHITE, NUMBER);
      runtime.setAndCoerceProperty$Ex(BUTTON_SHARE, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER);
      runtime.setAndCoerceProperty$Ex(BUTTON_SHARE, FONT_TYPEFACE, "ArchivoBlack-Regular.ttf", TEXT);
      runtime.setAndCoerceProperty$Ex(BUTTON_SHARE, TEXT_PROPERTY, "Share", TEXT);
      return runtime.setAndCoerceProperty$Ex(BUTTON_SHARE, TEXT_COLOR, PINK, NUMBER);
   }

   /**
    * total and entries take the values saved in TinyDB1, their start values where nothing is
    * saved yet, and the labels show them.
    */
   public Object SugarTracker$Initialize() throws Throwable {
      // Makes this form the one runtime reads variables from and writes them to, before any lookup
      // below.
      runtime.setThisForm();
      // GetValue returns the second argument when the tag is absent, so a first start gives total
      // 0 and entries "".
      runtime.addGlobalVarToCurrentFormEnvironment(TOTAL, runtime.callComponentMethod(TINY_DB1, GET_VALUE, LList.list2("total", ZERO), GET_VALUE_TYPES));
      runtime.addGlobalVarToCurrentFormEnvironment(ENTRIES, runtime.callComponentMethod(TINY_DB1, GET_VALUE, LList.list2("entries", ""), GET_VALUE_TYPES));
      // Example: a saved total of 45 gives "Total: 45 g".
      runtime.setAndCoerceProperty$Ex(TOTAL_LABEL, TEXT_PROPERTY, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("Total: ", runtime.lookupGlobalVarInCurrentFormEnvironment(TOTAL, Boolean.FALSE), " g"), JOIN_LOCATION_TOTAL, "join"), TEXT);
      // entries is shown as stored, one "<amount> g" per line.
      return runtime.setAndCoerceProperty$Ex(ENTRIES_LABEL, TEXT_PROPERTY, runtime.lookupGlobalVarInCurrentFormEnvironment(ENTRIES, Boolean.FALSE), TEXT);
   }

   /**
    * Adds the amount in the text box to total and a line "<amount> g" to entries, saves both and
    * shows them, then empties the box. Text that is no number, the empty text included, only
    * brings the alert.
    */
   public Object ButtonAdd$Click() throws Throwable {
      runtime.setThisForm();
      // Runs before any state changes; the text is read again below rather than kept from this
      // check.
      if (runtime.callYailPrimitive(runtime.is$Mnnumber$Qu, LList.list1(runtime.getProperty$1(TEXT_BOX_SUGAR, TEXT_PROPERTY)), IS_NUMBER_LOCATION, "is number?") == Boolean.FALSE) {
         // Returns straight after the alert, leaving total, entries, TinyDB1 and the text box as
         // they were.
         return runtime.callComponentMethod(NOTIFIER1, SHOW_ALERT, LList.list1("Please enter the amount of sugar in grams"), TEXT_TYPES);
      } else {
         // The + primitive coerces both arguments to numbers per ADD_LOCATION; example: total 30
         // and box text "12" give 42.
         runtime.addGlobalVarToCurrentFormEnvironment(TOTAL, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(TOTAL, Boolean.FALSE), runtime.getProperty$1(TEXT_BOX_SUGAR, TEXT_PROPERTY)), ADD_LOCATION, "+"));
         // The box text is appended as typed, followed by " g" and a line end; example: entries
         // "30 g\n" and "12" give "30 g\n12 g\n".
         runtime.addGlobalVarToCurrentFormEnvironment(ENTRIES, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(ENTRIES, Boolean.FALSE), runtime.getProperty$1(TEXT_BOX_SUGAR, TEXT_PROPERTY), " g\n"), JOIN_LOCATION_ENTRY, "join"));
         // Both values are saved before the labels change, so a later restart reloads what the
         // labels show.
         runtime.callComponentMethod(TINY_DB1, STORE_VALUE, LList.list2("total", runtime.lookupGlobalVarInCurrentFormEnvironment(TOTAL, Boolean.FALSE)), STORE_VALUE_TYPES);
         runtime.callComponentMethod(TINY_DB1, STORE_VALUE, LList.list2("entries", runtime.lookupGlobalVarInCurrentFormEnvironment(ENTRIES, Boolean.FALSE)), STORE_VALUE_TYPES);
         // With the example above the label becomes "Total: 42 g".
         runtime.setAndCoerceProperty$Ex(TOTAL_LABEL, TEXT_PROPERTY, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("Total: ", runtime.lookupGlobalVarInCurrentFormEnvironment(TOTAL, Boolean.FALSE), " g"), JOIN_LOCATION_TOTAL, "join"), TEXT);
         runtime.setAndCoerceProperty$Ex(ENTRIES_LABEL, TEXT_PROPERTY, runtime.lookupGlobalVarInCurrentFormEnvironment(ENTRIES, Boolean.FALSE), TEXT);
         // The box is emptied only on this path, after the amount has been saved.
         return runtime.setAndCoerceProperty$Ex(TEXT_BOX_SUGAR, TEXT_PROPERTY, "", TEXT);
      }
   }

   /**
    * Sets total back to 0 and entries to empty, saves both and shows them.
    */
   public Object ButtonClear$Click() throws Throwable {
      runtime.setThisForm();
      // Sets the variables before saving, so the values read back for StoreValue are already the
      // cleared ones.
      runtime.addGlobalVarToCurrentFormEnvironment(TOTAL, ZERO);
      runtime.addGlobalVarToCurrentFormEnvironment(ENTRIES, "");
      // Overwrites the saved tags with 0 and empty text instead of removing them, so the next
      // GetValue returns these.
      runtime.callComponentMethod(TINY_DB1, STORE_VALUE, LList.list2("total", runtime.lookupGlobalVarInCurrentFormEnvironment(TOTAL, Boolean.FALSE)), STORE_VALUE_TYPES);
      runtime.callComponentMethod(TINY_DB1, STORE_VALUE, LList.list2("entries", runtime.lookupGlobalVarInCurrentFormEnvironment(ENTRIES, Boolean.FALSE)), STORE_VALUE_TYPES);
      runtime.setAndCoerceProperty$Ex(TOTAL_LABEL, TEXT_PROPERTY, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("Total: ", runtime.lookupGlobalVarInCurrentFormEnvironment(TOTAL, Boolean.FALSE), " g"), JOIN_LOCATION_TOTAL, "join"), TEXT);
      return runtime.setAndCoerceProperty$Ex(ENTRIES_LABEL, TEXT_PROPERTY, runtime.lookupGlobalVarInCurrentFormEnvironment(ENTRIES, Boolean.FALSE), TEXT);
   }

   /**
    * Shares "My sugar intake: <total> g", then the entries, one a line.
    */
   public Object ButtonShare$Click() throws Throwable {
      runtime.setThisForm();
      // Built from the variables, not from TinyDB1; example: total 42 and entries "30 g\n12 g\n"
      // give "My sugar intake: 42 g\n30 g\n12 g\n".
      return runtime.callComponentMethod(SHARING1, SHARE_MESSAGE, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("My sugar intake: ", runtime.lookupGlobalVarInCurrentFormEnvironment(TOTAL, Boolean.FALSE), " g\n", runtime.lookupGlobalVarInCurrentFormEnvironment(ENTRIES, Boolean.FALSE)), JOIN_LOCATION_SHARE, "join")), TEXT_TYPES);
   }

   public String getSimpleName(Object component) {
      // Yields the class's own name, such as "Button", which dispatchGenericEvent builds handler
      // names from.
      return component.getClass().getSimpleName();
   }

   public Object lookupInFormEnvironment(Symbol var) {
      // Boolean.FALSE is the value for an unbound name, which dispatchGenericEvent tests for.
      return this.lookupInFormEnvironment(var, Boolean.FALSE);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Classic mode is set before super.onCreate runs.
      AppInventorCompatActivity.setClassicModeFromYail(false);
      super.onCreate(savedInstanceState);
   }

   /**
    * Receives the formatted messages from the environment methods and the event catch blocks; its
    * body does nothing with them.
    */
   public void androidLogForm(Object message) {
   }

   public void addToFormEnvironment(Symbol name, Object value) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
      // put replaces any earlier binding, so rebinding a name keeps only the newest value.
      this.form$Mnenvironment.put(name, value);
   }

   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      // Falls back to the default both when the environment does not exist yet and when the name
      // is unbound.
      return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
   }

   public boolean isBoundInFormEnvironment(Symbol name) {
      // Unlike lookupInFormEnvironment, this reads form$Mnenvironment with no null test, so it
      // needs run() to have created the environment.
      return this.form$Mnenvironment.isBound(name);
   }

   public void addToGlobalVarEnvironment(Symbol name, Object value) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
      // Same pattern as addToFormEnvironment, but for the global-variable environment that $define
      // fills.
      this.global$Mnvar$Mnenvironment.put(name, value);
   }

   public void addToEvents(Object componentName, Object eventName) {
      // Prepends, and $define walks this list without reversing it, so events are registered with
      // the last declared first.
      this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
   }

   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      // The descriptor order (container, type, name, thunk) is what $define reads back with car,
      // cadr, caddr and cadddr.
      this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
   }

   public void addToGlobalVars(Object var, Object valueThunk) {
      // Stored as (name, thunk); $define applies the thunk and binds the result.
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
   }

   public void addToFormDoAfterCreation(Object thunk) {
      // Prepends; $define reverses before forcing, so thunks run in the order they were queued.
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
   }

   public void sendError(Object error) {
      // A null error is passed on as null text rather than the string "null".
      RetValManager.sendError(error == null ? null : error.toString());
   }

   public Object processException(Object ex) {
      try {
         String message;
         // An Error is shown through toString; any other value has its getMessage called through
         // Kawa's named-part lookup.
         if (ex instanceof Error) {
            message = ex.toString();
         } else {
            Object messageValue = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            // A null message stays null instead of becoming the text "null".
            message = messageValue == null ? null : messageValue.toString();
         }

         // A YailRuntimeError supplies its own error type as the title; anything else is titled
         // "Runtime Error", with one button "End Application".
         RuntimeErrorAlert.alert(this, false, message, ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
         return Scheme.applyToArgs.apply1(Values.empty);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      try {
         // The component name arrives as text and is interned as a symbol to match the form
         // environment keys.
         SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
         boolean handled = false;
         // An unbound name means no component exists under it any longer, so the event is
         // unregistered below.
         if (this.isBoundInFormEnvironment(registeredSymbol)) {
            // An identity test: the event runs only when the name is bound to the very component
            // that fired.
            if (this.lookupInFormEnvironment(registeredSymbol) == componentObject) {
               // The full event name joins component and event, and must equal the symbol run()
               // bound, such as ButtonAdd$Click.
               Object handler = this.lookupHandler(registeredComponentName, eventName);
               try {
                  // The event's Java arguments become a Scheme list; the Click and Initialize
                  // handlers here take none.
                  Scheme.apply.apply2(handler, LList.makeList(args, 0));
                  handled = true;
               } catch (StopBlocksExecution exception) {
                  // A stop counts as handled only when throwName gives something other than
                  // Boolean.FALSE.
                  if (throw_name.throwName.apply1(exception) != Boolean.FALSE) {
                     handled = true;
                  }
               } catch (PermissionException exception) {
                  exception.printStackTrace();
                  // A PermissionNeeded event raised by the form itself is shown as an error; any
                  // other permission failure is routed to PermissionDenied.
                  if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                     this.processException(exception);
                  } else {
                     this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                  }
               } catch (Throwable exception) {
                  // Any other failure is logged and shown, and the event reports as not handled.
                  this.androidLogForm(exception.getMessage());
                  exception.printStackTrace();
                  this.processException(exception);
               }
            }
         } else {
            // Stops further delivery of this event name for this component name.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
         }

         // False when no bound component matched, or when the handler failed with anything but an
         // accepted stop.
         return handled;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public void dispatchGenericEvent(Component possibleTarget, String eventName, boolean notAlreadyHandled, Object[] args) {
      // Example: a Button firing Click looks for "any$Button$Click".
      String simpleName = this.getSimpleName(possibleTarget);
      String handlerName = "any$" + simpleName + "$" + eventName;
      Object handler = this.lookupInFormEnvironment(misc.string$To$Symbol(handlerName));
      // Among the names run() binds, none starts with any$, so here this lookup finds nothing
      // unless one is bound elsewhere.
      if (handler != Boolean.FALSE) {
         try {
            // The handler receives the component, then the not-yet-handled flag as a Boolean, then
            // the event's own arguments.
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

   public Object lookupHandler(Object componentName, Object eventName) {
      // Null names are passed on as null text rather than the string "null".
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
   }

   @Override
   public void $define() {
      try {
         // Sets Scheme as the default language before run() executes its body.
         Language.setDefaults(Scheme.getInstance());

         try {
            // An Exception from declaring the screen is shown, and $define carries on with
            // whatever was queued before it.
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         // Only now does the static field point at this instance.
         SugarTracker = this;
         // Binds the form under its own name so components declared on FORM_NAME find it as their
         // container.
         this.addToFormEnvironment(FORM_NAME, this);

         // Registers each queued (component . event) pair with this form, the names turned into
         // text.
         for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair)events).getCdr()) {
            Object eventInfo = ((Pair)events).getCar();
            Object componentName = lists.car.apply1(eventInfo);
            String componentNameText = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(eventInfo);
            String eventNameText = eventName == null ? null : eventName.toString();
            EventDispatcher.registerEventForDelegation(this, componentNameText, eventNameText);
         }

         try {
            // Reversed once and reused by the three loops below, so components are created, set up
            // and initialized in declaration order.
            LList components = lists.reverse(this.components$Mnto$Mncreate);
            // Added after run(), so after the reverse below *the-null-value* is created last,
            // after total and entries.
            this.addToGlobalVars(NULL_VALUE, initThunk1);

            // Form settings apply here, before any component object exists.
            for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair)thunks).getCdr()) {
               misc.force(((Pair)thunks).getCar());
            }

            for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
               Object componentInfo = ((Pair)descriptors).getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               // The container must already be in the form environment, which holds for containers
               // declared above their children.
               Object componentContainer = this.lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
               // Builds the component from its class name, passing the container object to its
               // constructor.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Gives the component its name, as used later in event dispatch.
               Invoke.invoke.apply3(componentObject, "setComponentName", componentName);
               // Sets the public field whose name matches the component symbol to the new object.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               // Binding the component by name is what lets later children find it as a container
               // and lets dispatchEvent match it.
               this.addToFormEnvironment((Symbol)componentName, componentObject);
            }

            // Global variables are bound after every component exists but before any component
            // property is set.
            for (Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate); varValPairs != LList.Empty; varValPairs = ((Pair)varValPairs).getCdr()) {
               Object varVal = ((Pair)varValPairs).getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);
               // Each thunk is applied with no arguments; total gets ZERO and entries empty text.
               this.addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
            }

            for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
               Object componentInfo = ((Pair)descriptors).getCar();
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // Boolean.FALSE marks a component with no property thunk, as for TinyDB1, Notifier1
               // and Sharing1.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }

            // Runs last, once every component has its properties.
            for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
               Object componentInfo = ((Pair)descriptors).getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               // The component is read back from its field by name, so the field must hold the
               // object built above.
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }
         } catch (YailRuntimeError exception) {
            // Only a YailRuntimeError is shown here; any other failure is rethrown unchecked
            // below.
            this.processException(exception);
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }


   /**
    * Builds the procedure objects that run() and $define refer to. The selectors are the ones
    * SugarTracker$frame routes, with the arities StepsTracker uses.
    */
   public SugarTracker() {
      // Registers this instance as a Kawa module before its procedures are built.
      ModuleInfo.register(this);
      // One frame serves every procedure below; its $main points back at this form so the bodies
      // can reach its fields.
      SugarTracker$frame frame = new SugarTracker$frame();
      frame.$main = this;
      // Each ModuleMethod pairs the frame with a selector number and a name; the number must stay
      // unique within this frame.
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
      // The initThunk fields are static, so each new SugarTracker replaces them with procedures
      // bound to its own frame.
      initThunk1 = new ModuleMethod(frame, 18, null, 0);
      this.$define = new ModuleMethod(frame, 19, "$define", 0);
      initThunk2 = new ModuleMethod(frame, 20, null, 0);
      initThunk3 = new ModuleMethod(frame, 21, null, 0);
      initThunk4 = new ModuleMethod(frame, 22, null, 0);
      initThunk5 = new ModuleMethod(frame, 23, null, 0);
      initThunk6 = new ModuleMethod(frame, 24, null, 0);
      this.SugarTracker$Initialize = new ModuleMethod(frame, 25, SUGAR_TRACKER_INITIALIZE, 0);
      initThunk7 = new ModuleMethod(frame, 26, null, 0);
      initThunk8 = new ModuleMethod(frame, 27, null, 0);
      initThunk9 = new ModuleMethod(frame, 28, null, 0);
      initThunk10 = new ModuleMethod(frame, 29, null, 0);
      initThunk11 = new ModuleMethod(frame, 30, null, 0);
      initThunk12 = new ModuleMethod(frame, 31, null, 0);
      initThunk13 = new ModuleMethod(frame, 32, null, 0);
      initThunk14 = new ModuleMethod(frame, 33, null, 0);
      initThunk15 = new ModuleMethod(frame, 34, null, 0);
      initThunk16 = new ModuleMethod(frame, 35, null, 0);
      initThunk17 = new ModuleMethod(frame, 36, null, 0);
      initThunk18 = new ModuleMethod(frame, 37, null, 0);
      initThunk19 = new ModuleMethod(frame, 38, null, 0);
      initThunk20 = new ModuleMethod(frame, 39, null, 0);
      initThunk21 = new ModuleMethod(frame, 40, null, 0);
      initThunk22 = new ModuleMethod(frame, 41, null, 0);
      initThunk23 = new ModuleMethod(frame, 42, null, 0);
      initThunk24 = new ModuleMethod(frame, 43, null, 0);
      initThunk25 = new ModuleMethod(frame, 44, null, 0);
      initThunk26 = new ModuleMethod(frame, 45, null, 0);
      initThunk27 = new ModuleMethod(frame, 46, null, 0);
      initThunk28 = new ModuleMethod(frame, 47, null, 0);
      initThunk29 = new ModuleMethod(frame, 48, null, 0);
      initThunk30 = new ModuleMethod(frame, 49, null, 0);
      initThunk31 = new ModuleMethod(frame, 50, null, 0);
      initThunk32 = new ModuleMethod(frame, 51, null, 0);
      // Named by the same symbol run() binds in the form environment.
      this.ButtonAdd$Click = new ModuleMethod(frame, 52, BUTTON_ADD_CLICK, 0);
      initThunk33 = new ModuleMethod(frame, 53, null, 0);
      initThunk34 = new ModuleMethod(frame, 54, null, 0);
      this.ButtonClear$Click = new ModuleMethod(frame, 55, BUTTON_CLEAR_CLICK, 0);
      initThunk35 = new ModuleMethod(frame, 56, null, 0);
      initThunk36 = new ModuleMethod(frame, 57, null, 0);
      this.ButtonShare$Click = new ModuleMethod(frame, 58, BUTTON_SHARE_CLICK, 0);
   }

   @Override
   public void run() {
      // Runs the declaration with the thread's call context, as Runnable requires.
      CallContext $ctx = CallContext.getInstance();
      Consumer $result = $ctx.consumer;
      // Output from run(CallContext) goes to a VoidConsumer; the original consumer is kept for
      // runCleanup.
      $ctx.consumer = VoidConsumer.instance;
      Throwable failure;

      try {
         this.run($ctx);
         failure = null;
      } catch (Throwable e) {
         // A failure is held rather than thrown so runCleanup receives it along with the saved
         // consumer.
         failure = e;
      }

      // Gets the failure, or null on success, and the consumer that was in place before the swap.
      ModuleBody.runCleanup($ctx, failure, $result);
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      // The unchecked cast lets any Throwable, checked ones included, leave a method that does not
      // declare it; the RuntimeException return type lets callers write "throw rethrow(e)".
      throw (T) throwable;
   }
}
