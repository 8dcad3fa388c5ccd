/*
 * Shows the screen for one navigation destination, picked by a fixed integer index, and wires that
 * screen's callbacks to the navigation controller. An instance is itself a composable function of
 * the animation scope and back stack entry, so it can be handed to a navigation graph as a
 * destination's content. Route arguments come from the entry's arguments bundle. Going back always
 * calls popBackStack, while going forward calls navigate with either a literal route string or a
 * route built by MessagesRoute or RootRoutes.
 */
package ru.lorlavel.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Z_2
import com.google.android.gms.internal.mlkit_vision_barcode.H5
import com.google.android.gms.internal.mlkit_vision_barcode.N5
import com.google.android.gms.internal.mlkit_vision_barcode.P5
import com.google.android.gms.internal.mlkit_vision_barcode.R5
import com.google.android.gms.internal.mlkit_vision_barcode.c6
import com.google.android.gms.internal.mlkit_vision_barcode.e6
import com.google.android.gms.internal.mlkit_vision_barcode.j6
import com.google.android.gms.internal.mlkit_vision_barcode.k5
import com.google.android.gms.internal.mlkit_vision_barcode.k6
import com.google.android.gms.internal.mlkit_vision_barcode.l5
import com.google.android.gms.internal.mlkit_vision_barcode.l6
import com.google.android.gms.internal.mlkit_vision_barcode.m5
import com.google.android.gms.internal.mlkit_vision_barcode.m6
import com.google.android.gms.internal.mlkit_vision_barcode.o6
import com.google.android.gms.internal.mlkit_vision_barcode.p6
import com.google.android.gms.internal.mlkit_vision_barcode.x6
import com.google.android.gms.internal.mlkit_vision_barcode.z6
import ru.lorlavel.app.ui.hookah.HookahScreen
import ru.lorlavel.app.ui.messenger.MessengerScreen
import ru.lorlavel.app.ui.plan.PlanScreen

/** Content of one navigation destination, selected by [index]. */
class DestinationContent(
    val navController: Z_2,
    val index: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * Each callback is wrapped in remember keyed on navController, so recompositions reuse the
     * same lambda instance until the controller changes, and the screens do not see a new callback
     * on every frame.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Indexes 0 through 19 have their own branch, and every other value, such as 20 or -1,
        // falls to the else branch, which reads a taskId argument.
        when (index) {
            // A conversation opens its chat, a supergroup its topics, "+" a new conversation and a
            // search hit the chat at that message.
            0 -> e6.b(remember(navController){{ id, _ -> navController.navigate(MessagesRoute.buildRoute(id, null, null, null)) }},
                remember(navController){{ id -> navController.navigate("messenger/topics/$id") }},
                remember(navController){{ navController.navigate("messenger/new") }},
                remember(navController){{ id, topicId, messageId, q -> navController.navigate(MessagesRoute.buildRoute(id, topicId, messageId, q)) }},
                null,
            )
            1 -> {
                // When the arguments bundle is null, or it lacks the key, the id becomes 0,
                // because Bundle.getInt returns 0 for a missing key.
                val conversationId = entry.arguments?.getInt("conversationId") ?: 0
                // The topic callback reads conversationId, so that value is also a key of its
                // remember. Without that key, a new conversation id would still navigate with the
                // old one.
                c6.a(conversationId,
                    remember(navController){{ navController.popBackStack() }},
                    remember(navController, conversationId){{ id -> navController.navigate(MessagesRoute.buildRoute(conversationId, id, null, null)) }},
                    null,
                )
            }
            // This screen only gets a way back.
            2 -> MessengerScreen(remember(navController){{ navController.popBackStack() }},
                null,
            )
            3 -> j6.b(remember(navController){{navController.popBackStack()}},
                null,
            )
            // The focus argument arrives as a string and is parsed here. For example, "12" gives
            // 12, while an absent value or text such as "abc" gives null.
            4 -> k6.c(entry.arguments?.getString("focus")?.toIntOrNull(),
                remember(navController){{ navController.popBackStack() }},
                null,
            )
            // The second callback opens the hookah statement route from RootRoutes.
            5 -> HookahScreen(remember(navController){{ navController.popBackStack() }},
                remember(navController){{ navController.navigate(RootRoutes.hookahStatement) }},
                null,
            )
            // Indexes 6 and 7 both show R5.a. Index 6 adds a true argument, and index 7 passes
            // only the back callback.
            6 -> R5.a(remember(navController){{ navController.popBackStack() }},
                true,
            )
            7 -> R5.a(remember(navController){{ navController.popBackStack() }})
            8 -> P5.e(remember(navController){{ navController.popBackStack() }},
                null,
            )
            9 -> x6.f(remember(navController){{navController.popBackStack()}},
                null,
            )
            10 -> H5.d(remember(navController){{navController.popBackStack()}},
                null,
            )
            // The date given by the screen goes into the shift report editor route as its named
            // date parameter.
            11 -> PlanScreen(remember(navController){{navController.popBackStack()}},
                remember(navController){{ date -> navController.navigate(RootRoutes.shiftReportEditor(date = date)) }},
                null,
            )
            12 -> N5.b(remember(navController){{navController.popBackStack()}},
                null,
            )
            // The date argument is passed last and is null when the route carries none.
            13 -> p6.d(remember(navController){{navController.popBackStack()}},
                remember(navController){{id, deptId -> navController.navigate(RootRoutes.statementEditor(id, deptId))}},
                null,
                entry.arguments?.getString("date"),
            )
            14 -> {
                // The reportId falls back to 0 and the date to null when they are absent, and both
                // go to the screen before its callbacks.
                val reportId = entry.arguments?.getInt("reportId") ?: 0
                val date = entry.arguments?.getString("date")
                o6.l(reportId, date,
                    remember(navController){{navController.popBackStack()}},
                    null,
                )
            }
            // The article id is put straight into the route string, so id 7 opens
            // "onboarding/article/7".
            15 -> m6.d(remember(navController){{navController.popBackStack()}},
                remember(navController){{ id -> navController.navigate("onboarding/article/$id") }},
                null,
            )
            // The articleId falls back to 0 when the argument is missing.
            16 -> l6.a(entry.arguments?.getInt("articleId") ?: 0,
                remember(navController){{navController.popBackStack()}},
                null,
                null,
            )
            // The chosen id forms a route such as "checklists/5".
            17 -> m5.b(remember(navController){{navController.popBackStack()}},
                remember(navController){{ id -> navController.navigate("checklists/$id") }},
                null,
            )
            // The id is placed in the middle of the route, so 3 gives "certification/3/test".
            18 -> k5.d(remember(navController){{navController.popBackStack()}},
                remember(navController){{ id -> navController.navigate("certification/$id/test") }},
                null,
            )
            // The formId falls back to 0 when absent, like the other integer route arguments here.
            19 -> l5.a(entry.arguments?.getInt("formId") ?: 0,
                remember(navController){{navController.popBackStack()}},
                null,
            )
            else -> z6.g(entry.arguments?.getInt("taskId") ?: 0,
                remember(navController){{navController.popBackStack()}},
                null,
            )
        }
    }
}
