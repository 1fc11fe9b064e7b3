// Stand-in for the App Inventor component runtime, written for this app's compiled screens.
package com.google.appinventor.components.runtime.errors;

/** Ends the running blocks without an error. */
public class StopBlocksExecution extends RuntimeException {
}
