package com.bravinor.shield

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import app.audit.ShieldRepository

/**
 * The application: holds the one ShieldRepository that MainActivity and ShieldMonitorService share,
 * and creates the two notification channels the service posts to.
 */
class ShieldApp : Application() {

    lateinit var repository: ShieldRepository

    override fun onCreate() {
        super.onCreate()
        repository = ShieldRepository(this)
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(
            NotificationChannel("shield.monitor", "Monitoring status", NotificationManager.IMPORTANCE_LOW)
        )
        manager.createNotificationChannel(
            NotificationChannel("shield.alerts", "Network alerts", NotificationManager.IMPORTANCE_HIGH)
        )
    }
}
