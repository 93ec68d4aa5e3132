package com.valmerix.app.ui.student

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valmerix.app.data.MockData
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.White

// Top-level LazyListScope trailing-lambda content.
internal fun ProgressReportListContent(
  lang: Language,
): LazyListScope.() -> Unit = {
    item { ProgressReportTopSpacer() }

    val progressList = MockData.studentProgressList.take(5)
    items(progressList) { progress ->
      Card(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 16.dp, vertical = 4.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
      ) {
        // take(5) caps the list at the first five entries; a shorter list shows all of them, and
        // an empty one leaves just the two spacers.
        progressCardBody(progress, lang)
      }
    }

    item { ProgressReportBottomSpacer() }
}
