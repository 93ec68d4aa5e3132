/*
 * Runs a pairs-matching game on a 4-column grid of 16 cards built from two copies of
 * memoryPictures. All of its state lives in this composable. Every remember except the round
 * counter and the scope is keyed on round, so bumping round on play again reshuffles the deck and
 * resets flips, attempts, matches and score in one step. Each face-down card hands its index and
 * the state holders to CardFlipAction. A card shows its picture while flipped or matched, and
 * GameOver replaces the grid once every card is matched.
 */
package com.valmerix.app.ui.games

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.blue400
import com.valmerix.app.ui.theme.green100
import com.valmerix.app.ui.theme.White

/**
 * Each picture goes into the deck twice, so this list sets the number of pairs: 8 pictures give 16
 * cards, or 4 rows of the grid.
 */
private val memoryPictures = listOf("🍎", "🐶", "🐱", "🐟", "🚗", "⭐", "🌸", "⚽")

/** 8 pairs of pictures face down; CardFlipAction flips, matches and hides them. */
@Composable
fun MemoryGame(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    val round = remember { mutableStateOf(0) }
    val allCards = remember(round.value) { (memoryPictures + memoryPictures).shuffled() }
    // Starts at -1, before any card has been flipped this round.
    val firstFlipped = remember(round.value) { mutableStateOf(-1) }
    // One flag per card, sized from allCards so it always matches the deck.
    val flipped = remember(round.value) { mutableStateOf(List(allCards.size) { false }) }
    val attempts = remember(round.value) { mutableStateOf(0) }
    // Holds card indexes; the round ends when it holds as many as there are cards, 16 here.
    val matched = remember(round.value) { mutableStateOf(setOf<Int>()) }
    val score = remember(round.value) { mutableStateOf(0) }
    // Not keyed on round, so the same scope serves every round.
    val scope = rememberCoroutineScope()
    GameScaffold(
        if (lang == Language.Marathi) "स्मरणशक्ती" else "Memory", lang, score.value,
        MemoryGameBack(navController), { MemoryGameTopBarActions(lang, onLanguageChange) }
    ) {
        Text(if (lang == Language.Marathi) "प्रयत्न: ${attempts.value}" else "Attempts: ${attempts.value}", fontSize = 18.sp)
        if (matched.value.size == allCards.size) {
            // Play again only bumps round; every remember keyed on it recomputes on the next
            // composition.
            GameOver(lang, { round.value++ }, MemoryGameBack(navController))
        } else {
            LazyVerticalGrid(GridCells.Fixed(4)) {
                items(allCards.size) { i ->
                    val faceUp = flipped.value[i] || i in matched.value
                    // Matched is tested before faceUp because a matched card is also face up;
                    // otherwise it would show white instead of green.
                    Card(
                        Modifier.padding(4.dp).aspectRatio(1f)
                            .clickable(enabled = !faceUp, onClick = CardFlipAction(i, allCards, scope, firstFlipped, flipped, attempts, matched, score)),
                        colors = CardDefaults.cardColors(containerColor = if (i in matched.value) green100 else if (faceUp) White else blue400)
                    ) {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(if (faceUp) allCards[i] else "?", fontSize = 28.sp) }
                    }
                }
            }
        }
    }
}
