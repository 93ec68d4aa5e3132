/*
 * Lays out three quick-action cards in one row. Each card opens a navigation route on the
 * controller given to the constructor and uses the given language.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Quiz
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.valmerix.app.R
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.Green500
import com.valmerix.app.ui.theme.orange400
import com.valmerix.app.ui.theme.quizColor

internal class QuickActionsItem(
    private val lang: Language,
    private val navController: NavHostController,
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Each card takes weight 1f, so the cards split the width left after padding and gaps
        // equally. On a 360dp row, 360 − 32 padding − 24 gaps = 304dp, about 101dp per card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each call passes two labels, a colour, an icon and a click action. Clicking this
            // card navigates to the daily_quiz route.
            QuickActionCard("क्विझ", "Quiz", quizColor, Icons.Filled.Quiz, { navController.navigate("daily_quiz") }, modifier = Modifier.weight(1f), lang = lang, placeholderResId = R.drawable.ic_placeholder_quiz)
            QuickActionCard("गृहपाठ", "Homework", orange400, Icons.Filled.Assignment, { navController.navigate("homework") }, modifier = Modifier.weight(1f), lang = lang, placeholderResId = R.drawable.ic_placeholder_homework)
            // This card navigates to attendance and, unlike the other two cards, passes no
            // placeholderResId.
            QuickActionCard("वेळापत्रक", "Schedule", Green500, Icons.Filled.CalendarToday, { navController.navigate("attendance") }, modifier = Modifier.weight(1f), lang = lang)
        }
    }
}
