/*
 * Lays out every game from `MockData.games` as a card in a two-column grid placed inside a lazy
 * list item. Each card gets an icon chosen from its game id, both names, its colour, its best
 * score and a click action built with the navigation controller. The current language is passed to
 * each card unchanged.
 */
package com.valmerix.app.ui.games

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material.icons.filled.Numbers
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.Psychology
import androidx.compose.material.icons.filled.TextFields
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.valmerix.app.data.MockData
import com.valmerix.app.ui.common.Language

@Composable
internal fun LazyItemScope.GamesGridItem(lang: Language, navController: NavHostController) {
    // The grid gets a fixed 700 dp height because it sits inside a lazy list item, where a
    // vertically scrolling child with unbounded height cannot be measured.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.height(700.dp),
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) {
        items(MockData.games) { game ->
            val icon = when (game.id) {
                "g1" -> Icons.Default.TextFields
                "g2" -> Icons.Default.Numbers
                "g3" -> Icons.Default.Extension
                "g4" -> Icons.Default.Psychology
                "g5" -> Icons.Default.Category
                else -> Icons.Default.Palette
            }
            GameCard(game.nameMr, game.nameEn, game.color, icon, game.bestScore, gameClickAction(game, navController), lang)
        }
    }
}
