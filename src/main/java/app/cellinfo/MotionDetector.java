/*
 * Classifies the device as stationary, moving or unknown from accelerometer readings. The
 * acceleration magnitude of each event goes into a rolling window of the last 30 values, and the
 * spread of that window decides the state. The result is written to a volatile field, so other
 * threads can read the latest classification without locking.
 */
package app.cellinfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArrayDeque;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Iterator;
import java.util.List;

/** Accelerometer-based motion classifier. */
public final class MotionDetector implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Sensor accelerometer;
    public final ArrayDeque magnitudes = new ArrayDeque();
    public volatile MotionState state = MotionState.UNKNOWN;

    public MotionDetector(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.sensorManager = (SensorManager) context.getSystemService(SensorManager.class);
        SensorManager sensorManager = this.sensorManager;
        // Sensor type 1 is Sensor.TYPE_ACCELEROMETER. The field stays null when the device has no
        // SensorManager or no accelerometer.
        this.accelerometer = sensorManager == null ?
            null :
            sensorManager.getDefaultSensor(1);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        Intrinsics.checkNotNullParameter(sensorEvent, "event");
        if (sensorEvent.sensor.getType() != 1) {
            return;
        }
        float[] values = sensorEvent.values;
        float x = values[0];
        float y = values[1];
        float z = values[2];
        double magnitude = Math.sqrt(
            (x * x) + (y * y) + (z * z)
        );
        List sampleWindow;
        // The deque is mutated and copied under its own lock, so the statistics below run on a
        // private snapshot outside the lock.
        synchronized (this.magnitudes) {
            this.magnitudes.addLast(magnitude);
            while (this.magnitudes.size() > 30) {
                this.magnitudes.removeFirst();
            }
            sampleWindow = CollectionsKt.toList(
                this.magnitudes
            );
        }
        MotionState next;
        // With fewer than 12 samples in the window, the state is reported as UNKNOWN.
        if (sampleWindow.size() < 12) {
            next = MotionState.UNKNOWN;
        } else {
            // Stationary when the standard deviation of recent magnitudes is small.
            double mean = CollectionsKt.averageOfDouble(sampleWindow);
            Iterator iterator = sampleWindow.iterator();
            double sumOfSquares = 0.0;
            while (iterator.hasNext()) {
                double deviation = ((Number) iterator.next()).doubleValue() - mean;
                sumOfSquares += deviation * deviation;
            }
            // Compares the population standard deviation against 0.18. A window alternating 9.6
            // and 10.0 has mean 9.8 and deviation 0.2, so it reads MOVING; a window of
            // near-identical readings reads STATIONARY.
            next = Math.sqrt(sumOfSquares / sampleWindow.size()) < 0.18 ?
                MotionState.STATIONARY :
                MotionState.MOVING;
        }
        this.state = next;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
