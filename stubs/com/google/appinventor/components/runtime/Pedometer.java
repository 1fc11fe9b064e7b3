// Plain stand-in for the App Inventor Pedometer: it listens to the device's step detector.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Counts steps while started: each step the step-detector sensor reports fires
 * WalkStep(steps, steps x StrideLength).
 */
public class Pedometer extends AndroidNonvisibleComponent implements SensorEventListener {
    private final SensorManager sensors;
    private float strideLength;
    private int stopDetectionTimeout;
    private int steps;

    public Pedometer(ComponentContainer container) {
        super(container);
        sensors = (SensorManager) form.getSystemService(Context.SENSOR_SERVICE);
    }

    /** Metres per step. */
    public void StrideLength(float length) {
        strideLength = length;
    }

    /** How long without a step counts as standing still; the stand-in reports no stops. */
    public void StopDetectionTimeout(int millis) {
        stopDetectionTimeout = millis;
    }

    public void Start() {
        sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR), SensorManager.SENSOR_DELAY_FASTEST);
    }

    public void Stop() {
        sensors.unregisterListener(this);
    }

    public void Reset() {
        steps = 0;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        steps++;
        WalkStep(steps, steps * strideLength);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void WalkStep(int walkSteps, float distance) {
        EventDispatcher.dispatchEvent(this, "WalkStep", walkSteps, distance);
    }
}
