/*
 * Wraps one default MMKV key-value store in a single object. initStorage must run first, because
 * every other method uses the lateinit mmkv field and throws until it is set. Writes go through
 * put or putStringSet; typed getters return the given default when a key is missing.
 */
package com.lorvoza.lang.utils.stroage

import android.app.Application

import com.tencent.mmkv.MMKV

object MmkvUtil {
    private lateinit var mmkv: MMKV

    fun initStorage(application: Application) {
        MMKV.initialize(application)
        mmkv = MMKV.defaultMMKV()
    }

    /**
     * Only Int, Float, ByteArray, Boolean, Long and String values are stored; a value of any other
     * type, such as a Double, matches no branch and is dropped without error.
     */
    fun <T : Any> put(key: String, value: T) {
        if (value is Int) mmkv.encode(key, value)
        if (value is Float) mmkv.encode(key, value)
        if (value is ByteArray) mmkv.encode(key, value)
        if (value is Boolean) mmkv.encode(key, value)
        if (value is Long) mmkv.encode(key, value)
        if (value is String) mmkv.encode(key, value)
    }

    fun getBoolean(key: String?, defValue: Boolean) = mmkv.decodeBool(key, defValue)


    fun getBytes(key: String?, defValue: ByteArray?) = mmkv.decodeBytes(key, defValue)


    fun getFloat(key: String?, defValue: Float) = mmkv.decodeFloat(key, defValue)


    fun getInt(key: String?, defValue: Int) = mmkv.decodeInt(key, defValue)


    fun getLong(key: String?, defValue: Long) = mmkv.decodeLong(key, defValue)


    fun getString(key: String?, defValue: String?) = mmkv.decodeString(key, defValue)


    fun getStringSet(key: String?, defValues: Set<String>?) = mmkv.decodeStringSet(key, defValues)

    fun putStringSet(key: String, value: Set<String>) {
        mmkv.encode(key, value)
    }


    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    fun removeKeys(keys: Array<String>) {
        mmkv.removeValuesForKeys(keys)
    }
}
