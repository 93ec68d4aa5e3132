/*
 * Loads every class schedule row and every teacher row from two Supabase tables and matches each
 * schedule to its teacher by id. It turns each row into a bilingual display item and groups the
 * items by weekday index, from 0 for Monday to 5 for Saturday. The state flow starts at Loading
 * and goes back to Loading on each fetch. It ends as Success, holding items sorted by start time
 * within each day, or as Error if a query or decode throws. Times are parsed with two patterns in
 * turn; if both fail, the raw text and a 45-minute default are kept.
 */
package com.valmerix.app.ui.student

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.app.data.ClassScheduleDto
import com.valmerix.app.data.ClassScheduleItem
import com.valmerix.app.data.Subject
import com.valmerix.app.data.TeacherDto
import com.valmerix.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

class ScheduleViewModel : ViewModel() {

    /**
     * Only this class writes the state; the UI collects the read-only scheduleState view.
     */
    private val _scheduleState = MutableStateFlow<ScheduleState>(ScheduleState.Loading)
    val scheduleState: StateFlow<ScheduleState> = _scheduleState

    init {
        // The fetch starts at construction, so the first collector sees Loading and then the
        // result.
        fetchSchedule()
    }

    /**
     * Each call launches a new coroutine in viewModelScope; if calls overlap, whichever finishes
     * last sets the state.
     */
    fun fetchSchedule() {
        viewModelScope.launch {
            _scheduleState.value = ScheduleState.Loading
            try {
                // The two queries run one after the other, and a failure in either one goes to the
                // outer catch.
                val schedulesList = supabase.postgrest["class_schedule"]
                    .select(Columns.ALL)
                    .decodeList<ClassScheduleDto>()

                val teachersList = supabase.postgrest["teacher"]
                    .select(Columns.ALL)
                    .decodeList<TeacherDto>()

                // If two teachers share an id, associateBy keeps the last one.
                val teacherMap = teachersList.associateBy { it.id }

                // Day names match case-sensitively and Sunday is absent, so any other day_of_week
                // value drops the row through mapNotNull.
                val dayIndexMap = mapOf(
                    "Monday" to 0,
                    "Tuesday" to 1,
                    "Wednesday" to 2,
                    "Thursday" to 3,
                    "Friday" to 4,
                    "Saturday" to 5
                )

                val mappedItems = schedulesList.mapNotNull { dto ->
                    val dayIndex = dayIndexMap[dto.day_of_week] ?: return@mapNotNull null
                    
                    // When no teacher matches, both languages fall back to generic labels; a found
                    // teacher gives the same name in both.
                    val teacher = teacherMap[dto.teacher_id]
                    val teacherNameEn = teacher?.name ?: "Teacher"
                    val teacherNameMr = teacher?.name ?: "शिक्षिका"

                    // Compares the subject text to the English display name or the constant name,
                    // ignoring case; unmatched subjects become English.
                    val subjectEnum = Subject.values().find {
                        it.displayNameEn.equals(dto.subject, ignoreCase = true) || 
                        it.name.equals(dto.subject, ignoreCase = true)
                    } ?: Subject.English

                    var formattedTime = "${dto.start_time} - ${dto.end_time}"
                    var durationMins = 45L

                    try {
                        val inFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")
                        val outFormatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
                        
                        // Cutting at "." drops fractional seconds, so "09:30:00.000" becomes
                        // "09:30:00", which formats as "09:30 AM".
                        val start = LocalTime.parse(dto.start_time.substringBefore("."), inFormatter)
                        val end = LocalTime.parse(dto.end_time.substringBefore("."), inFormatter)
                        
                        formattedTime = "${start.format(outFormatter)} - ${end.format(outFormatter)}".uppercase(Locale.ENGLISH)
                        // For example, 09:00:00 to 09:45:00 gives 45; an end before the start
                        // gives a negative count.
                        durationMins = ChronoUnit.MINUTES.between(start, end)
                    } catch (e: Exception) {
                        // Fallback if format differs
                        try {
                            val inFormatter = DateTimeFormatter.ofPattern("HH:mm")
                            val outFormatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
                            
                            // This fallback accepts "HH:mm" without seconds, and the text is not
                            // cut at "." first.
                            val start = LocalTime.parse(dto.start_time, inFormatter)
                            val end = LocalTime.parse(dto.end_time, inFormatter)
                            
                            formattedTime = "${start.format(outFormatter)} - ${end.format(outFormatter)}".uppercase(Locale.ENGLISH)
                            durationMins = ChronoUnit.MINUTES.between(start, end)
                        } catch (ex: Exception) {
                            // After both failures the time stays as raw "start - end" text and the
                            // duration stays 45.
                            Log.e("ScheduleViewModel", "Error parsing time values", ex)
                        }
                    }

                    val durationEn = "${durationMins} min"
                    val durationMr = "${durationMins} मिनीटे"

                    val locationEn = when (subjectEnum) {
                        Subject.Rhymes -> "Rhymes Hall"
                        Subject.Stories -> "Library"
                        else -> "Room 101"
                    }

                    val locationMr = when (subjectEnum) {
                        Subject.Rhymes -> "कविता गृह"
                        Subject.Stories -> "ग्रंथालय"
                        else -> "खोली १०१"
                    }

                    val topicEn = "${subjectEnum.displayNameEn} Lesson"
                    val topicMr = "${subjectEnum.displayNameMr} तासिका"

                    Pair(
                        dayIndex,
                        ClassScheduleItem(
                            id = dto.id,
                            subject = subjectEnum,
                            topicEn = topicEn,
                            topicMr = topicMr,
                            time = formattedTime,
                            durationEn = durationEn,
                            durationMr = durationMr,
                            locationEn = locationEn,
                            locationMr = locationMr,
                            teacherNameEn = teacherNameEn,
                            teacherNameMr = teacherNameMr
                        )
                    )
                }

                // "hh:mm a" text does not sort chronologically, so order by the parsed start time first
                val sortFormatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
                val finalSchedules = mappedItems.groupBy({ it.first }, { it.second })
                    .mapValues {
                        // Items whose time text does not parse get a null key, and compareBy sorts
                        // nulls first; raw text breaks ties.
                        it.value.sortedWith(compareBy(
                            { item -> runCatching { LocalTime.parse(item.time.substringBefore(" - "), sortFormatter) }.getOrNull() },
                            { item -> item.time }
                        ))
                    }

                _scheduleState.value = ScheduleState.Success(finalSchedules)
            } catch (e: Exception) {
                Log.e("ScheduleViewModel", "Error fetching schedules", e)
                // The UI gets the exception message, or a generic one when the message is null.
                _scheduleState.value = ScheduleState.Error(e.message ?: "Unknown error occurred")
            }
        }
    }
}
