/*
 * Draws the rhymes and songs card for one lazy list item, with fixed bilingual titles, the rhymes
 * colour, a music note icon and a NavigateRhymes handler. No progress is passed, so SubjectCard's
 * default for that parameter applies.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.SubjectCard
import com.valmerix.app.ui.theme.rhymesColor

internal class RhymesSubjectItem(
    private val lang: Language,
    private val navController: NavHostController
) {
    /**
     * The lazy item scope argument is never read.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        SubjectCard(
            titleMr = "कविता व गाणी",
            titleEn = "Rhymes & Songs",
            color = rhymesColor,
            icon = Icons.Default.MusicNote,
            onClick = NavigateRhymes(navController),
            lang = lang
        )
    }
}
