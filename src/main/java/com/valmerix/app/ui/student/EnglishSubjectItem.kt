/*
 * Draws the English alphabet card for one lazy list item. SubjectCard receives fixed Marathi and
 * English titles, the English theme colour, a text icon, the progress given to the constructor and
 * a NavigateEnglishLessons handler built on the same controller.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TextFields
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.SubjectCard
import com.valmerix.app.ui.theme.englishColor

internal class EnglishSubjectItem(
    private val englishProg: Float,
    private val lang: Language,
    private val navController: NavHostController
) {
    /**
     * The lazy item scope argument is never read.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        SubjectCard(
            titleMr = "इंग्रजी अक्षरे",
            titleEn = "English Alphabet",
            color = englishColor,
            icon = Icons.Default.TextFields,
            progress = englishProg,
            onClick = NavigateEnglishLessons(navController),
            lang = lang
        )
    }
}
