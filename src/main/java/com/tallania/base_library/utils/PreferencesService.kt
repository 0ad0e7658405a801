/*
 * Stores and reads app settings in separate private SharedPreferences files, one file per kind of
 * data: a first-open flag, a token, a phone number, a config file and a file of Serializable
 * objects. Objects are serialized with Java object streams and kept as Base64 strings, then
 * rebuilt on read. Callers get the shared instance from getInstance() and pass a Context to each
 * method, which opens the matching file by name on every call.
 */
package com.tallania.base_library.utils

import android.content.Context
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class PreferencesService private constructor() {

    companion object {

        private var instance: PreferencesService? = null

        val TOKEN = "token"

        val IS_FIRST = "isFirst"

        val ENTITY = "entity"

        val CONFIG = "config"

        val PHONE = "phone"

        @Synchronized
        fun getInstance(): PreferencesService = instance ?: synchronized(PreferencesService::class.java) {
            instance ?: PreferencesService().also {
                instance = it
            }
        }
    }

    fun saveIsFirstOpen(context: Context) {
        // The file name and the key are both IS_FIRST, and clear() never touches this file, so the
        // flag survives a logout-style clear.
        val sp = context.getSharedPreferences(IS_FIRST, Context.MODE_PRIVATE)
        sp.edit().apply {
            putBoolean(IS_FIRST, false)
            apply()
        }
    }

    fun isFirstOpen(context: Context): Boolean {
        val sp = context.getSharedPreferences(IS_FIRST, Context.MODE_PRIVATE)
        // Returns true until saveIsFirstOpen has run once for this app's data.
        return sp.getBoolean(IS_FIRST, true)
    }


    fun saveToken(context: Context, token: String) {
        val sp = context.getSharedPreferences(TOKEN, Context.MODE_PRIVATE)
        sp.edit().putString("token", token).apply()
    }


    fun getToken(context: Context): String {
        val sp = context.getSharedPreferences(TOKEN, Context.MODE_PRIVATE)
        // The non-null default "" is what makes the !! hold; a missing token comes back as an
        // empty string.
        return sp.getString("token", "")!!
    }


    fun savePhone(context: Context, phone: String) {
        val sp = context.getSharedPreferences(PHONE, Context.MODE_PRIVATE)
        sp.edit().putString("phone", phone).apply()
    }


    fun getPhone(context: Context): String {
        val sp = context.getSharedPreferences(PHONE, Context.MODE_PRIVATE)
        return sp.getString("phone", "")!!
    }

    /**
     * Null or any non-Serializable obj throws IllegalArgumentException before anything is written.
     * On an IOException during serialization, the trace is printed and nothing is stored.
     */
    fun saveEntity(context: Context, key: String?, obj: Any?) {
        if (obj !is Serializable) throw IllegalArgumentException("the obj must implement Serializble")
        try {
            val baos = ByteArrayOutputStream()
            val oos = ObjectOutputStream(baos)
            oos.writeObject(obj)
            val temp = String(Base64.encode(baos.toByteArray(), Base64.DEFAULT))
            val sp = context.getSharedPreferences(ENTITY, Context.MODE_PRIVATE)
            sp.edit().putString(key, temp).apply()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Returns null when the key has no entry or when decoding or deserialization throws. Otherwise
     * it returns the stored object, which the caller must cast.
     */
    fun getEntity(context: Context, key: String?): Any? {
        var obj: Any? = null
        try {
            val sp = context.getSharedPreferences(ENTITY, Context.MODE_PRIVATE)
            val temp = sp.getString(key, "")
            // The "" default from getString marks a missing key, so the method returns null here
            // without decoding.
            if (temp == "") return obj
            val mobileBytes = Base64.decode(temp!!.toByteArray(), Base64.NO_PADDING)
            val bais = ByteArrayInputStream(mobileBytes)
            val ois = ObjectInputStream(bais)
            obj = ois.readObject()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return obj
    }

    /**
     * Empties the token, config, phone and entity files. The first-open flag is kept.
     */
    fun clear(context: Context) {
        context.getSharedPreferences(TOKEN, Context.MODE_PRIVATE).edit().clear().apply()
        context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit().clear().apply()
        context.getSharedPreferences(PHONE, Context.MODE_PRIVATE).edit().clear().apply()
        context.getSharedPreferences(ENTITY, Context.MODE_PRIVATE).edit().clear().apply()

    }

    /**
     * Clears only the config file. The token, phone and entity data stay as they are.
     */
    fun clearCookies(context: Context) {
        context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit().clear().apply()
    }


}
