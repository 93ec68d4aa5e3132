/*
 * Builds the stories content of a lazy column: one header item followed by one card per lesson. An
 * instance is passed where a LazyListScope builder is expected. invoke adds items in call order,
 * so the header always comes first. StoryCardContent draws each card's body using the stored
 * language.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valmerix.app.data.Lesson
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.White

internal class StoriesLazyListContent(
    private val stories: List<Lesson>,
    private val lang: Language
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { StoriesHeader() }
        // An empty stories list leaves only the header.
        lazyColumn.items(stories) { story ->
            Card(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable { },
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = White),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) { StoryCardContent(lang, story) }
        }
    }
}
