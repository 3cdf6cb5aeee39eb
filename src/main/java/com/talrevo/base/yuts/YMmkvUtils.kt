package com.talrevo.base.yuts

import com.tencent.mmkv.MMKV

/**
 * The SDK's key-value store, kept in the default MMKV.
 */
object YMmkvUtils {

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean = false): Boolean =
        MMKV.defaultMMKV().decodeBool(key, defValue)

    /**
     * decodeString can return null; the ?: makes defValue apply in that case too.
     */
    @JvmStatic
    fun getString(key: String, defValue: String): String =
        MMKV.defaultMMKV().decodeString(key, defValue) ?: defValue

    /**
     * A missing key reads as 0.
     */
    @JvmStatic
    fun getLong(key: String): Long = MMKV.defaultMMKV().decodeLong(key, 0L)

    /** Stores a String, Long, Int or Boolean as itself, anything else as its text. */
    @JvmStatic
    fun set(key: String, value: Any) {
        val mmkv = MMKV.defaultMMKV()
        // Any other type, such as Double or a list, is stored through toString() and must be read
        // back with getString.
        when (value) {
            is String -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            else -> mmkv.encode(key, value.toString())
        }
    }
}
