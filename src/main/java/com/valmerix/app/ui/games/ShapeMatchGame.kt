/*
 * Runs a shape quiz over MockData.shapes on the shared question-game frame, drawing each
 * question's shape on a 140 dp canvas with drawShape. drawShape picks its geometry from nameEn
 * alone and paints it in the item's colour. Circle, Square, Rectangle and Oval use the built-in
 * draw calls, Heart uses two cubic curves, and Triangle, Diamond and any other name become a
 * closed polygon, where an unlisted name falls through to a ten-point star. The options come from
 * optionsFor, and a tap compares the chosen item with the shown one through game.answer.
 */
package com.valmerix.app.ui.games

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.valmerix.app.data.MockData
import com.valmerix.app.data.ShapeItem
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.LanguageToggle
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/** Draws the shape named by nameEn in its colour, filling the canvas. */
private fun DrawScope.drawShape(shape: ShapeItem) {
    val w = size.width
    val h = size.height
    val path = Path()
    // Matching is on the exact English name, so a name not listed, including one with different
    // case, draws as a star.
    when (shape.nameEn) {
        "Circle" -> drawCircle(shape.color)
        "Square" -> drawRect(shape.color)
        "Rectangle" -> drawRect(shape.color, Offset(0f, h / 4), Size(w, h / 2))
        "Oval" -> drawOval(shape.color, Offset(0f, h / 5), Size(w, h * 3 / 5))
        "Heart" -> {
            // The outline starts at the notch, curves down the left lobe to the point near the
            // bottom, then back up the right lobe. The control points lie outside the canvas to
            // round the lobes.
            path.moveTo(w / 2, h / 4)
            path.cubicTo(w * 0.15f, -h * 0.05f, -w * 0.25f, h * 0.45f, w / 2, h * 0.95f)
            path.cubicTo(w * 1.25f, h * 0.45f, w * 0.85f, -h * 0.05f, w / 2, h / 4)
            drawPath(path, shape.color)
        }
        else -> {
            val points = when (shape.nameEn) {
                "Triangle" -> listOf(Offset(w / 2, 0f), Offset(w, h), Offset(0f, h))
                "Diamond" -> listOf(Offset(w / 2, 0f), Offset(w, h / 2), Offset(w / 2, h), Offset(0f, h / 2))
                else -> (0 until 10).map { i ->
                    val r = if (i % 2 == 0) w / 2 else w / 5
                    val a = PI * i / 5 - PI / 2
                    Offset(w / 2 + r * cos(a).toFloat(), h / 2 + r * sin(a).toFloat())
                }
            }
            // The first point starts the path, each later one adds an edge, and close() adds the
            // edge back to the start.
            points.forEachIndexed { i, p -> if (i == 0) path.moveTo(p.x, p.y) else path.lineTo(p.x, p.y) }
            path.close()
            drawPath(path, shape.color)
        }
    }
}

/** Draws a shape from MockData.shapes; the child picks its name. */
@Composable
fun ShapeMatchGame(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    val game = rememberQuestionGame()
    QuestionGame(
        game, if (lang == Language.Marathi) "आकार जुळवा" else "Shape Match", lang, MockData.shapes.size,
        { navController.popBackStack() }, { LanguageToggle(lang, onLanguageChange) }
    ) {
        val shape = MockData.shapes[game.index.value]
        // Keyed on shape, so the options keep their order through feedback recompositions.
        val options = remember(shape) { optionsFor(shape, MockData.shapes) }
        Text(if (lang == Language.Marathi) "हा कोणता आकार आहे?" else "Which shape is this?", fontSize = 20.sp)
        Canvas(Modifier.size(140.dp)) { drawShape(shape) }
        AnswerMessage(game.message.value, game.isCorrect.value)
        OptionButtons(options.map { if (lang == Language.Marathi) it.nameMr else it.nameEn }, game.isCorrect.value != true) {
            game.answer(options[it] == shape, lang)
        }
    }
}
