/*
 * Lists the games on a scrolling screen and turns a game's id into its navigation route.
 * GamesScreen shows a heading and GamesGridItem in a LazyColumn, under a top bar whose back pops
 * the stack and whose action toggles the language. gameClickAction looks up a Game's id in
 * gameRoutes for the route to open, and GameCard draws one tinted card with the name in the
 * current language and the best score.
 */
package com.valmerix.app.ui.games

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.valmerix.app.data.Game
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.LanguageToggle

/** Routes of the games, by MockData.games id. */
private val gameRoutes = mapOf(
    "g1" to "alphabet_match", "g2" to "number_match", "g3" to "puzzle",
    "g4" to "memory_game", "g5" to "shape_match", "g6" to "color_learning"
)

/**
 * The lookup runs on each click, not when the action is built; getValue throws
 * NoSuchElementException for an id missing from gameRoutes. For example, g4 opens memory_game.
 */
internal fun gameClickAction(game: Game, navController: NavHostController): () -> Unit = {
    navController.navigate(gameRoutes.getValue(game.id))
}

@Composable
internal fun GameCard(nameMr: String, nameEn: String, color: Color, icon: ImageVector, bestScore: Int, onClick: () -> Unit, lang: Language) {
    // The card is filled with the game colour at 20% alpha while the icon uses it at full
    // strength, so each card keeps one hue.
    Card(
        onClick = onClick,
        modifier = Modifier.padding(8.dp).fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = color.copy(alpha = 0.2f))
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(48.dp))
            Text(if (lang == Language.Marathi) nameMr else nameEn, fontWeight = FontWeight.Bold, fontSize = 18.sp, textAlign = TextAlign.Center)
            Text(if (lang == Language.Marathi) "सर्वोत्तम: $bestScore" else "Best: $bestScore", fontSize = 14.sp)
        }
    }
}

@Composable
fun GamesScreen(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    // Back pops the stack instead of opening a fixed route.
    Scaffold(topBar = {
        GameTopBar(if (lang == Language.Marathi) "खेळ" else "Games", { navController.popBackStack() }) { LanguageToggle(lang, onLanguageChange) }
    }) { padding ->
        LazyColumn(Modifier.padding(padding).fillMaxSize()) {
            item {
                Text(
                    if (lang == Language.Marathi) "खेळा आणि शिका!" else "Play and learn!",
                    fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp)
                )
            }
            // The whole grid of games is one lazy item, so it scrolls as one block under the
            // heading.
            item { GamesGridItem(lang, navController) }
        }
    }
}
