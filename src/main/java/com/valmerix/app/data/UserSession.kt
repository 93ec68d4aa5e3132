/*
 * Keeps the logged-in student's details in process-wide mutable fields mirrored in a private
 * SharedPreferences file. After a process restart, init must run before the fields are read, or
 * they stay null and false. saveSession sets memory first and then storage, and clearSession wipes
 * both. Storage writes use apply, so they reach disk asynchronously.
 */
package com.valmerix.app.data

import android.content.Context
import android.content.SharedPreferences

/**
 * Simple singleton object to hold logged-in student session data in-memory.
 * All data is persisted to SharedPreferences so it survives app kills.
 */
object UserSession {

    /**
     * Saved values are found only under these exact file and key names, so renaming one makes
     * existing stored data for it unreachable.
     */
    private const val PREFS_NAME        = "valmerix_prefs"
    private const val KEY_STUDENT_ID    = "student_id"
    private const val KEY_STUDENT_NAME  = "student_name"
    private const val KEY_PARENT_PHONE  = "parent_phone"
    private const val KEY_GRADE_LEVEL   = "grade_level"
    private const val KEY_ROLL_NUMBER   = "roll_number"
    private const val KEY_IS_LOGGED_IN  = "is_logged_in"

    // In-memory cache
    var studentId:   String? = null
    var studentName: String? = null
    var parentPhone: String? = null
    var gradeLevel:  String? = null
    var rollNumber:  String? = null
    var isLoggedIn:  Boolean = false

    /**
     * The file is looked up on each call through the application context, so any Context passed in
     * reaches the same file.
     */
    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Restores the session from storage.
     */
    fun init(context: Context) {
        // Missing keys give null, and false for the login flag, so a fresh install starts logged
        // out.
        val p = prefs(context)
        studentId   = p.getString(KEY_STUDENT_ID, null)
        studentName = p.getString(KEY_STUDENT_NAME, null)
        parentPhone = p.getString(KEY_PARENT_PHONE, null)
        gradeLevel  = p.getString(KEY_GRADE_LEVEL, null)
        rollNumber  = p.getString(KEY_ROLL_NUMBER, null)
        isLoggedIn  = p.getBoolean(KEY_IS_LOGGED_IN, false)
    }

    /**
     * Stores the given student as logged in, in memory and in storage.
     */
    fun saveSession(
        context: Context,
        id: String,
        name: String,
        phone: String,
        grade: String,
        roll: String
    ) {
        studentId   = id
        studentName = name
        parentPhone = phone
        gradeLevel  = grade
        rollNumber  = roll
        isLoggedIn  = true

        // apply() updates the in-memory preferences at once and writes to disk in the background.
        prefs(context).edit().apply {
            putString(KEY_STUDENT_ID,   id)
            putString(KEY_STUDENT_NAME, name)
            putString(KEY_PARENT_PHONE, phone)
            putString(KEY_GRADE_LEVEL,  grade)
            putString(KEY_ROLL_NUMBER,  roll)
            putBoolean(KEY_IS_LOGGED_IN, true)
            apply()
        }
    }

    /**
     * Clears all data.
     */
    fun clearSession(context: Context) {
        studentId   = null
        studentName = null
        parentPhone = null
        gradeLevel  = null
        rollNumber  = null
        isLoggedIn  = false

        // clear() removes every key in the file, including any not listed above.
        prefs(context).edit().clear().apply()
    }
}
