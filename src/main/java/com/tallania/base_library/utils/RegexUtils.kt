/*
 * Checks whether a whole string is a phone number or a numeric code, compiling the pattern on
 * every call.
 */
package com.tallania.base_library.utils

import java.util.regex.Matcher
import java.util.regex.Pattern

object RegexUtils {

    fun isMobile(mobile: String): Boolean{
        // Matches exactly 11 digits with a leading 1. "12345678901" passes, and "0234567890" or a
        // 12-digit string fails.
        val regex = "^[1][0-9]{10}$"
        val p: Pattern = Pattern.compile(regex)
        val m: Matcher = p.matcher(mobile)
        return m.matches()
    }

    fun isCode(code: String): Boolean{
        // Exactly six digits: "123456" passes and "12345" fails.
        val regex = "^[0-9]{6}$"
        val p: Pattern = Pattern.compile(regex)
        val m: Matcher = p.matcher(code)
        return m.matches()
    }

}
