package com.garlatia.hxitc.garlatia.store

import android.content.Context

import com.google.gson.Gson

/**
 * Stores each object as Gson JSON in one SharedPreferences file, so every instance sees the same
 * values.
 */
class SharedPreferenceApi(
        context: Context,
        private val gson: Gson
) : KeyValueStore {

    private val preferences = context.getSharedPreferences("key_value_store", Context.MODE_PRIVATE)

    override fun <T> getObject(key: String, defaultValue: T, clazz: Class<T>): T {
        val json = preferences.getString(key, null) ?: return defaultValue
        return gson.fromJson(json, clazz)
    }

    override fun putObject(key: String, value: Any) {
        preferences.edit().putString(key, gson.toJson(value)).apply()
    }
}
