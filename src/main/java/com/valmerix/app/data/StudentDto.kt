/*
 * Serializable student record whose property names are used as the snake_case keys;
 * kotlinx.serialization fills the defaulted fields when keys are absent, but decoding fails if id,
 * name, roll_number, grade_level or joined_date is missing.
 */
package com.valmerix.app.data

import kotlinx.serialization.Serializable

@Serializable
data class StudentDto(
    val id: String,
    val name: String,
    val email: String? = null,
    val parent_phone_number: String? = null,
    val roll_number: String,
    val grade_level: String,
    val joined_date: String,
    val total_stars: Int = 0,
    val lessons_completed: Int = 0,
    val quizzes_taken: Int = 0,
    val average_quiz_score: Int = 0,
    val badges: String? = null,
    val streak_days: Int = 0,
    val avatar_url: String? = null
)
