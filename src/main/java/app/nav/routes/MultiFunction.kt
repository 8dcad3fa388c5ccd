/*
 * Turns one class into many small lambdas: kind, set at construction, picks a single branch of
 * invoke. Depending on the kind, the branch picks a key or label from a model object, or sets
 * fields on a navigation-option object. The remaining kinds return a constant, return the argument
 * after a cast, or paint a gradient. Kinds 11, 17 and 19 create a new MultiFunction of kind 12, 18
 * or 20 and pass it on as a nested callback, so these kinds work in pairs.
 */
package app.nav.routes

import androidx.compose.ui.graphics.T_2
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.layout.X_2
import androidx.compose.ui.node.L_2
import androidx.navigation.d0_2
import androidx.navigation.h_2
import androidx.navigation.l0
import androidx.navigation.r0_2
import brushes.BrushFactory
import coil.compose.i_2
import com.google.android.gms.internal.mlkit_vision_common.C2_2
import drawing.DrawingScope
import functions.Consumer
import kotlinx.coroutines.w_2
import ru.lorlavel.app.data.model.CertificationForm
import ru.lorlavel.app.data.model.CertificationResult
import ru.lorlavel.app.data.model.Checklist
import ru.lorlavel.app.data.model.FloorMenu
import ru.lorlavel.app.data.model.FloorStopItem
import ru.lorlavel.app.data.model.GoListMember
import ru.lorlavel.app.data.model.GoListRow
import ru.lorlavel.app.data.model.NewsPost
import ru.lorlavel.app.data.model.OnboardingArticle
import ru.lorlavel.app.data.model.orderSortKey
import ru.lorlavel.app.data.model.titleSortKey
import ru.lorlavel.app.ui.checklists.Zero

// Shared body of several small callbacks; [kind] selects which one runs.
class MultiFunction(val kind: Int) : Consumer {

    /**
     * Each branch casts p1 to the type it expects, so a mismatched argument throws
     * ClassCastException. Kinds that only cause side effects return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> FloorMenu.stopItemKey(p1 as FloorStopItem)
            1 -> FloorMenu.stopItemLabel(p1 as FloorStopItem)
            2 -> GoListRow.memberKey(p1 as GoListMember)
            3 -> (p1 as OnboardingArticle).titleSortKey()
            4 -> (p1 as OnboardingArticle).orderSortKey()
            5 -> {
                // The cast checks the type only; nothing else happens.
                p1 as X_2
                Unit
            }

            6 -> p1 as i_2
            7 -> {
                val element = p1 as kotlin.coroutines.CoroutineContext.Element
                // as? yields null instead of throwing when the element is not a w_2.
                element as? w_2
            }

            // Returns 400L whatever p1 is.
            8 -> 400L
            9 -> {
                val argument = p1 as h_2
                // Kinds 9 and 10 make the same assignment.
                argument.a.c = l0.j
                Unit
            }

            10 -> {
                val argument = p1 as h_2
                argument.a.c = l0.j
                Unit
            }

            11 -> {
                val navigate = p1 as d0_2
                // The new kind-12 instance sets a to true on the r0_2 it receives.
                navigate.a(0, MultiFunction(12))
                Unit
            }

            12 -> {
                val popUpTo = p1 as r0_2
                popUpTo.a = true
                Unit
            }

            13 -> {
                val navigate = p1 as d0_2
                if ("login".isBlank()) {
                    throw IllegalArgumentException("Cannot pop up to an empty route")
                }
                // Kinds 13 to 16 are identical. f is first cleared and then overwritten with
                // popUpTo.a, so it ends up true, and g gets whatever b a new r0_2 starts with.
                navigate.e = "login"
                navigate.d = -1
                navigate.f = false
                val popUpTo = r0_2()
                popUpTo.a = true
                navigate.f = popUpTo.a
                navigate.g = popUpTo.b
                Unit
            }

            14 -> {
                val navigate = p1 as d0_2
                if ("login".isBlank()) {
                    throw IllegalArgumentException("Cannot pop up to an empty route")
                }
                navigate.e = "login"
                navigate.d = -1
                navigate.f = false
                val popUpTo = r0_2()
                popUpTo.a = true
                navigate.f = popUpTo.a
                navigate.g = popUpTo.b
                Unit
            }

            15 -> {
                val navigate = p1 as d0_2
                if ("login".isBlank()) {
                    throw IllegalArgumentException("Cannot pop up to an empty route")
                }
                navigate.e = "login"
                navigate.d = -1
                navigate.f = false
                val popUpTo = r0_2()
                popUpTo.a = true
                navigate.f = popUpTo.a
                navigate.g = popUpTo.b
                Unit
            }

            16 -> {
                val navigate = p1 as d0_2
                if ("login".isBlank()) {
                    throw IllegalArgumentException("Cannot pop up to an empty route")
                }
                navigate.e = "login"
                navigate.d = -1
                navigate.f = false
                val popUpTo = r0_2()
                popUpTo.a = true
                navigate.f = popUpTo.a
                navigate.g = popUpTo.b
                Unit
            }

            17 -> {
                val navigate = p1 as d0_2
                // Same pattern as kind 11, with kind 18 as the nested callback.
                navigate.a(0, MultiFunction(18))
                Unit
            }

            18 -> {
                val popUpTo = p1 as r0_2
                popUpTo.a = true
                Unit
            }

            19 -> {
                val navigate = p1 as d0_2
                // Same pattern as kind 11, with kind 20 as the nested callback.
                navigate.a(0, MultiFunction(20))
                Unit
            }

            20 -> {
                val popUpTo = p1 as r0_2
                popUpTo.a = true
                Unit
            }

            21 -> {
                val form = p1 as CertificationForm
                form.id
            }

            22 -> {
                val result = p1 as CertificationResult
                result.id
            }

            23 -> {
                p1 as Int
                val value = Zero
                Unit
            }

            24 -> {
                val checklist = p1 as Checklist
                checklist.id
            }

            25 -> {
                val byteValue: Byte = p1 as Byte
                // Gives two lowercase hex digits. Formatter adds 256 to a negative Byte, so -1
                // gives "ff" and 10 gives "0a".
                String.format("%02x", byteValue)
            }

            26 -> {
                // The cast checks the type only; nothing is drawn.
                p1 as DrawingScope
                Unit
            }

            27 -> {
                val post: NewsPost = p1 as NewsPost
                post.title
            }

            28 -> {
                val layer = p1 as T_2
                // Switches the layer to offscreen compositing and marks the field as changed.
                if (layer.b0 != 1) {
                    layer.c = layer.c or 0x8000
                    layer.b0 = 1
                }
                Unit
            }

            else -> {
                // Negative kinds and kinds above 28 reach this branch. b runs before the rect is
                // drawn, so the gradient paints over whatever b draws.
                val drawScope = p1 as ContentDrawScope
                (drawScope as L_2).b()

                val baseColor = x_2.b
                // Three stops: x_2.f at the start, a value built from 0.4f and the base color at
                // the middle, and the base color at the end.
                val stops = arrayOf(
                    0.0f to x_2(x_2.f),
                    0.5f to x_2(x_2.b(0.4f, baseColor)),
                    1.0f to x_2(baseColor)
                )
                // Both ends have y = 0, so the gradient runs horizontally. The stops array is
                // copied before it is passed on.
                val brush = BrushFactory.linearGradient(
                    stops.copyOf(),
                    C2_2.a(0.0f, 0.0f),
                    C2_2.a(Float.POSITIVE_INFINITY, 0.0f)
                )

                DrawingScope.drawRectDefaults(drawScope, brush, 0L, 0L, 0.0f, null, 62)
                Unit
            }
        }
    }
}
