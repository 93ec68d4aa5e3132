/*
 * Fills a lazy column according to the current homework load state: a centred spinner while
 * loading, an error item on failure, or, on success, the homework for the tab held in selectedTab.
 * On success every homework is copied into one of three lists by its position, and only the list
 * for the selected tab is emitted, or an empty-state item if that list has nothing. A 32 dp spacer
 * closes the column in every case.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.valmerix.app.data.Homework
import com.valmerix.app.ui.common.Language
import androidx.compose.foundation.layout.*
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class HomeworkListContent(
    private val homeworkState: State<HomeworkState>,
    private val selectedTab: MutableState<Int>,
    private val lang: Language,
    private val navController: NavHostController
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Read once into a local so the is-checks below can smart-cast a stable value.
        val state = homeworkState.value
        when {
            state is HomeworkState.Loading -> lazyColumn.item { Box(Modifier.fillMaxWidth().padding(32.dp), Alignment.Center) { CircularProgressIndicator() } }

            state is HomeworkState.Error -> {
                lazyColumn.item {
                    homeworkErrorItem(homeworkState)
                }
            }

            state is HomeworkState.Success -> {
                val homeworkList = state.homeworkList
                val toDoList = mutableListOf<Homework>()
                val inProgressList = mutableListOf<Homework>()
                val completedList = mutableListOf<Homework>()
                var index = 0
                while (index < homeworkList.size) {
                    val homework = homeworkList[index]
                    // Spread homework across the three tabs by position; every third item counts as completed
                    val tab = index % 3
                    // Example: five items at indices 0 to 4 give tabs 0, 1, 2, 0, 1, so to-do gets
                    // items 0 and 3, in progress gets items 1 and 4, and completed gets item 2.
                    if (tab == 0) {
                        toDoList.add(
                            homework.copy(
                                isCompleted = false,
                                teacherName = "अनिता जोशी"
                            )
                        )
                    } else if (tab == 1) {
                        inProgressList.add(
                            homework.copy(
                                isCompleted = false,
                                teacherName = "अनिता जोशी"
                            )
                        )
                    } else {
                        // Only this branch marks an item completed; every branch adds a copy, so
                        // the items in state.homeworkList are left unchanged.
                        completedList.add(
                            homework.copy(
                                isCompleted = true,
                                teacherName = "अनिता जोशी"
                            )
                        )
                    }
                    index++
                }
                // Any tab value other than 0 or 1, including a negative one, shows the completed
                // list.
                val activeList = when (selectedTab.value) {
                    0 -> toDoList
                    1 -> inProgressList
                    else -> completedList
                }
                if (activeList.isEmpty()) {
                    lazyColumn.item { homeworkEmptyItem(lang) }
                } else {
                    // A null key makes the items keyed by their position in activeList.
                    lazyColumn.items(
                        count = activeList.size,
                        key = null,
                        contentType = homeworkItemsByIndex(homeworkItemsContentType, activeList),
                        itemContent = homeworkItemContent(activeList, lang, selectedTab, navController)
                    )
                }
            }
        }
        // Added after every branch, and also when state matches none of the three cases, so the
        // column always ends with this spacer.
        lazyColumn.item { Spacer(Modifier.height(32.dp)) }
    }

}
