package com.jr.android.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import kotlin.math.abs

/**
 * Shake detection for the shake (摇一摇) pages: after [register], a shake of the phone calls
 * [onShake], but only while shaking is started with [setStartYYY]; [onDestroy] stops listening.
 */
class YYYUtils(context: Context, private val onShake: () -> Any?) : SensorEventListener {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    private var startYYY = false
    private var lastShakeTime = 0L

    fun setStartYYY(start: Boolean) {
        startYYY = start
    }

    fun register() {
        // With no sensor service or no accelerometer, nothing is registered and onShake never
        // fires.
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
    }

    /**
     * This must be called, or the sensor service keeps this listener and its onShake alive.
     */
    fun onDestroy() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // While stopped, the sensor keeps delivering readings and they are ignored.
        if (!startYYY) return
        // An axis beyond 17 m/s² (gravity alone gives 9.8) counts as a shake; one shake a second at most.
        if (abs(event.values[0]) > 17 || abs(event.values[1]) > 17 || abs(event.values[2]) > 17) {
            // elapsedRealtime is unaffected by wall-clock changes, so the one-second gap holds.
            val now = SystemClock.elapsedRealtime()
            if (now - lastShakeTime < 1000) return
            lastShakeTime = now
            onShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
