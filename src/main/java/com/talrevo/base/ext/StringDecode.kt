package com.talrevo.base.ext

/**
 * The receiver form of decode(String): this Base64 text as the UTF-8 string it encodes. It lives
 * in its own file because both forms have the same JVM signature.
 */
fun String.decode(): String = decode(this)
