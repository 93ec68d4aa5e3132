/*
 * Draws the bottom bar's tabs from a list of BottomNavItemData and navigates when one is tapped. A
 * tab is selected when its route equals currentRoute exactly; selection sets its highlight tint,
 * pill background, bold label and the selected semantics flag. Tapping an unselected tab navigates
 * to its route with options from NavigateToFirstItem, restoring saved state for every tab except
 * the first. Tapping the selected tab does nothing.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.Language

/** The tab row of the bottom bar; the selected tab is highlighted. */
@Composable
internal fun BottomNavContent(
    items: List<BottomNavItemData>,
    currentRoute: String?,
    navController: NavHostController,
    currentLanguage: Language
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        // A null currentRoute equals no item's route, so no tab is selected.
        items.forEach { item ->
            val selected = item.route == currentRoute
            val tint = if (selected) Color(0xFFFACC15) else Color(0xFFA1A1AA)
            // Order matters: the background and clickable come before the padding, so both the
            // pill and the touch area include the padded space.
            Column(
                modifier = Modifier
                    .semantics { this.selected = selected }
                    .background(if (selected) Color(0xFF27272A) else Color.Transparent, RoundedCornerShape(16.dp))
                    // Home never restores a saved stack: a dashboard link's screen must not come back over it.
                    .clickable {
                        // The selected check keeps a tap on the current tab from pushing a second
                        // copy of its route.
                        if (!selected) navController.navigate(item.route) {
                            // NavigateToFirstItem(items) returns a block that is applied to this
                            // options builder before restoreState is set.
                            NavigateToFirstItem(items)(this)
                            // Every tab but the first asks to get back the state saved for its
                            // route, if any was saved.
                            restoreState = item != items.first()
                        }
                    }
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The label below names the tab, so the icon carries no description of its own.
                Icon(item.icon, contentDescription = null, tint = tint)
                Text(
                    if (currentLanguage == Language.Marathi) item.labelMr else item.labelEn,
                    color = tint,
                    style = MaterialTheme.typography.labelSmall,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }
}
