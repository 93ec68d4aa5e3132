/*
 * Draws the mathematics card for one lazy list item. SubjectCard receives fixed bilingual titles,
 * the maths theme colour, a calculator icon, the progress given to the constructor and a
 * NavigateMathLessons handler built on the same controller.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.SubjectCard
import com.valmerix.app.ui.theme.mathColor

internal class MathSubjectItem(
    private val mathProg: Float,
    private val lang: Language,
    private val navController: NavHostController
) {
    /**
     * The lazy item scope argument is never read.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        SubjectCard(
            titleMr = "गणित",
            titleEn = "Mathematics",
            color = mathColor,
            icon = Icons.Default.Calculate,
            progress = mathProg,
            onClick = NavigateMathLessons(navController),
            lang = lang
        )
    }
}
