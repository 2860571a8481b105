package com.garlatia.hxitc.garlatia.store

/**
 * Keeps objects under string keys across app starts.
 */
interface KeyValueStore {

    /**
     * Returns the object stored under key, or defaultValue when nothing is stored there.
     */
    fun <T> getObject(key: String, defaultValue: T, clazz: Class<T>): T

    fun putObject(key: String, value: Any)
}
