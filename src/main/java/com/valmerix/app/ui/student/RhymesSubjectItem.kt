package com.valmerix.app.ui.student

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.SubjectCard
import com.valmerix.app.ui.theme.rhymesColor
import kotlin.jvm.internal.Lambda

/**
 * List item for the rhymes and songs card. No progress is passed, so SubjectCard's default
 * applies. A tap opens the rhymes route.
 */
internal class RhymesSubjectItem(
    private val lang: Language,
    private val navController: NavHostController
) : Lambda(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        SubjectCard(
            titleMr = "कविता व गाणी",
            titleEn = "Rhymes & Songs",
            color = rhymesColor,
            icon = Icons.Default.MusicNote,
            onClick = NavigateRhymes(navController),
            lang = lang,
            composer = composer
        )
    }
}
