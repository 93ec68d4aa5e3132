/*
 * Immutable user record; avatar URL, class level and both school-name fields fall back to defaults
 * when omitted.
 */
package com.valmerix.app.data

data class User(
    val id: String,
    val name: String,
    val nameMr: String,
    val email: String,
    val role: UserRole,
    val avatarUrl: String = "",
    val classLevel: ClassLevel? = null,
    val schoolName: String = "Zilla Parishad Prathamik Shala",
    val schoolNameMr: String = "जिल्हा परिषद प्राथमिक शाळा"
)
