/*
 * Loads rows from the Supabase "homework" table, turns each into the app's Homework model and
 * publishes the result through a StateFlow of HomeworkState. A fetch starts when the view model is
 * created and can be run again by calling fetchHomework. Each run first sets Loading, then Success
 * with the mapped list or Error with the exception's message.
 */
package com.valmerix.app.ui.student

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.app.data.Homework
import com.valmerix.app.data.HomeworkDto
import com.valmerix.app.data.Subject
import com.valmerix.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HomeworkViewModel : ViewModel() {

    private val _homeworkState = MutableStateFlow<HomeworkState>(HomeworkState.Loading)
    val homeworkState: StateFlow<HomeworkState> = _homeworkState

    init {
        // Running the fetch at creation means observers see Loading first, then a result, without
        // having to call anything.
        fetchHomework()
    }

    fun fetchHomework() {
        viewModelScope.launch {
            _homeworkState.value = HomeworkState.Loading
            try {
                val dtoList = supabase.postgrest.from("homework")
                    .select()
                    .decodeList<HomeworkDto>()

                val mappedList = dtoList.map { dto ->
                    // Match by English display name or enum name; unknown subjects fall back to English
                    val mapSubject = Subject.values().firstOrNull { 
                        it.displayNameEn.equals(dto.subject, ignoreCase = true) ||
                        it.name.equals(dto.subject, ignoreCase = true) 
                    } ?: Subject.English

                    // The English and Marathi title and description fields both get the same row
                    // text, a null description becomes an empty string, and every item starts as
                    // not completed.
                    Homework(
                        id = dto.id,
                        subject = mapSubject,
                        titleEn = dto.title,
                        titleMr = dto.title,
                        descriptionEn = dto.description ?: "",
                        descriptionMr = dto.description ?: "",
                        dueDate = dto.due_date,
                        isCompleted = false,
                        teacherName = "Teacher",
                        attachmentUrl = dto.attachment
                    )
                }

                _homeworkState.value = HomeworkState.Success(mappedList)
            } catch (e: Exception) {
                Log.e("HomeworkViewModel", "Error fetching homework", e)
                // If the exception has no message, the fixed fallback text is shown instead.
                _homeworkState.value = HomeworkState.Error(e.message ?: "Unknown error occurred")
            }
        }
    }
}
