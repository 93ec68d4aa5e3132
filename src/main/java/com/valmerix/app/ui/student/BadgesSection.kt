/*
 * Draws the badges heading for a lazy list item, with a bilingual title and an action that opens
 * the rewards route.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.SectionTitle

@Composable
internal fun LazyItemScope.BadgesSection(
    lang: Language,
    navController: NavHostController,
) {
    // The action label is Marathi only for Language.Marathi, and English for every other language.
    SectionTitle(
        "माझे बॅजेस",
        "My Badges",
        lang,
        if (lang == Language.Marathi) "सर्व" else "All",
        NavigateToRewards(navController),
    )
}
