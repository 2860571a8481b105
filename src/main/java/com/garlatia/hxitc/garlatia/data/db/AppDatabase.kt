/*
 * Room database holding the nav_link_entity table at schema version 2, handed out as one lazily
 * built instance shared by all callers of getDatabase.
 */
package com.garlatia.hxitc.garlatia.data.db

import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.content.Context

/**
 * 单例模式
 * Volatile 注解能够保证所有线程都能看到 INSTANCE 的最新值
 * synchronized 解决多线程安全问题，防止多个线程同时调用 getDatabase 方法
 */
@Database(entities = [NavLinkEntity::class], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun navLinkDao(): HomeNavLinkDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // Second check inside the lock: a thread that waited here returns the instance
                // another thread just built instead of building a second database.
                INSTANCE?.let { return it }
                // The application context is used so the shared instance does not keep a passed-in
                // Activity alive.
                val instance = Room.databaseBuilder(
                    context.applicationContext, AppDatabase::class.java, "garlatia_database"
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }
}
