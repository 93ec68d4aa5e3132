/*
 * Draws the Marathi alphabet card for one lazy list item. SubjectCard receives fixed bilingual
 * titles, the Marathi theme colour, a translate icon, the progress given to the constructor and a
 * NavigateMarathiLessons handler built on the same controller.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Translate
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.SubjectCard
import com.valmerix.app.ui.theme.marathiColor

internal class MarathiSubjectItem(
    private val marathiProg: Float,
    private val lang: Language,
    private val navController: NavHostController
) {
    /**
     * The lazy item scope argument is never read.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        SubjectCard(
            titleMr = "मराठी अक्षर ओळख",
            titleEn = "Marathi Alphabet",
            color = marathiColor,
            icon = Icons.Default.Translate,
            progress = marathiProg,
            onClick = NavigateMarathiLessons(navController),
            lang = lang
        )
    }
}
