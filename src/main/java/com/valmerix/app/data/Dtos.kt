/*
 * Serializable row types that the screens decode from Postgrest selects and send in inserts.
 * Properties with a default value may be missing from a row without failing decoding. Properties
 * without one must be present, and a null in a non-null field fails the decode. Texts shown to the
 * child mostly come as a Marathi and an English column side by side.
 */
package com.valmerix.app.data

import kotlinx.serialization.Serializable

/** Rows of the Supabase tables; property names are the column names. */
@Serializable
data class AttendanceDto(val id: Int, val student_id: String, val date: String, val status: String)

/**
 * Bilingual title and content; is_urgent falls back to false when the key is missing from a row.
 */
@Serializable
data class SchoolNoticeDto(
    val id: String,
    val title_mr: String,
    val title_en: String,
    val content_mr: String,
    val content_en: String,
    val date: String,
    val author_name: String,
    val is_urgent: Boolean = false
)

/**
 * color_hex is required here, unlike in LessonDto, while both descriptions may be missing.
 */
@Serializable
data class CalendarEventDto(
    val id: String,
    val title_mr: String,
    val title_en: String,
    val date: String,
    val time: String,
    val description_mr: String? = null,
    val description_en: String? = null,
    val color_hex: String
)

/**
 * Only the ids, grade, subject and both titles are required; every text and styling field after
 * them may be absent.
 */
@Serializable
data class LessonDto(
    val id: String,
    val grade_level: String,
    val subject: String,
    val title_mr: String,
    val title_en: String,
    val description_mr: String? = null,
    val description_en: String? = null,
    val content_mr: String? = null,
    val content_en: String? = null,
    val icon_res: String? = null,
    val color_hex: String? = null
)

/**
 * Four options per language, held in fixed columns; points falls back to 10 when the key is
 * missing.
 */
@Serializable
data class QuizQuestionDto(
    val id: String,
    val grade_level: String,
    val subject: String,
    val question_mr: String,
    val question_en: String,
    val option_1_mr: String,
    val option_2_mr: String,
    val option_3_mr: String,
    val option_4_mr: String,
    val option_1_en: String,
    val option_2_en: String,
    val option_3_en: String,
    val option_4_en: String,
    val correct_answer_index: Int,
    val points: Int = 10
)

/**
 * Single-language title and optional description, unlike the bilingual Homework model.
 */
@Serializable
data class HomeworkDto(
    val id: String,
    val subject: String,
    val title: String,
    val description: String? = null,
    val due_date: String,
    val attachment: String? = null
)

/**
 * The day and both times are kept as plain strings; teacher_id may be absent.
 */
@Serializable
data class ClassScheduleDto(
    val id: String,
    val day_of_week: String,
    val subject: String,
    val start_time: String,
    val end_time: String,
    val teacher_id: String? = null
)

/**
 * Two required fields; a row missing either fails to decode.
 */
@Serializable
data class TeacherDto(val id: String, val name: String)

/**
 * id is an Int, as in AttendanceDto, while the other rows here use String ids.
 */
@Serializable
data class EventPhotoDto(val id: Int, val title: String, val photo: String)
