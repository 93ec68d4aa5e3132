/*
 * Fills a lazy list with one timeline row per active class, then a closing spacer. Each row pairs
 * a fixed-width time column with a card whose outline takes the subject's color, and the card's
 * inner content is handed to AttendanceCardBody along with the language. The class list and
 * language are captured at construction, and invoke must run inside a lazy list's content builder
 * that supplies the scope. An empty list emits only the spacer.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.valmerix.app.data.ClassScheduleItem
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.Gray500
import com.valmerix.app.ui.theme.Gray800
import com.valmerix.app.ui.theme.White

/**
 * Holds the rows to show and the language passed on to each card body; both stay fixed for this
 * instance.
 */
internal class AttendanceLazyColumnContent(
    private val activeClasses: List<ClassScheduleItem>,
    private val lang: Language
) : (LazyListScope) -> Unit {
    /**
     * Adds one item per class, in list order, followed by a single trailing spacer item.
     */
    override fun invoke(scope: LazyListScope) {
        // Returns null for every class, so all rows share one content type.
        val contentType: (ClassScheduleItem) -> Any? = { null }
        // Indices run from 0 to size minus one, so activeClasses[index] stays in range. With key
        // set to null, rows are identified by position rather than by any class field.
        scope.items(activeClasses.size, key = null, contentType = { index -> contentType(activeClasses[index]) }) { index ->
                            val classItem = activeClasses[index]
                            // Time Column
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 8.dp),
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // The column has a fixed 90dp width, so card left edges line up
                                // across rows whatever the time text.
                                Column(
                                    modifier = Modifier
                                        .width(90.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // Shows the text before the first space, e.g. "9:00" from
                                    // "9:00 AM". If there is no space, the whole time string is
                                    // shown.
                                    Text(
                                        text = classItem.time.substringBefore(" "),
                                        color = Gray800,
                                        fontWeight = FontWeight.Bold,
                                        style = MaterialTheme.typography.titleMedium
                                    )
                                    // Shows the text after the first space, e.g. "AM" from "9:00
                                    // AM". If there is no space, it also shows the whole string,
                                    // repeating the line above.
                                    Text(
                                        text = classItem.time.substringAfter(" "),
                                        color = Gray500,
                                        fontWeight = FontWeight.SemiBold,
                                        style = MaterialTheme.typography.labelSmall
                                    )
                                }
                                
                                // Card
                                Card(
                                    modifier = Modifier
                                        .weight(1f)
                                        .border(1.dp, classItem.subject.color.copy(alpha = 0.3f), RoundedCornerShape(20.dp)),
                                    shape = RoundedCornerShape(20.dp),
                                    colors = CardDefaults.cardColors(containerColor = White),
                                    elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
                                ) {
                                    // The weight of 1 lets the card fill the row width left after
                                    // the 90dp time column. The border uses the subject color at
                                    // 30% alpha with the same 20dp rounded shape as the card, so
                                    // the outline follows its corners.
                                    AttendanceCardBody(lang, classItem)
                                }
                            }
                        }
        // Leaves 32dp of empty space below the last class row.
        scope.item {
                        Spacer(Modifier.height(32.dp))
                    }
    }
}
