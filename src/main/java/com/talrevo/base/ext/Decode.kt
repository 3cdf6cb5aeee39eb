package com.talrevo.base.ext

import android.util.Base64

/**
 * Decodes a payload of the backend protocol (the switch config, the bundled default_config.json):
 * Base64 text to the UTF-8 string it encodes.
 */
fun decode(text: String): String = String(Base64.decode(text, Base64.DEFAULT), Charsets.UTF_8)
