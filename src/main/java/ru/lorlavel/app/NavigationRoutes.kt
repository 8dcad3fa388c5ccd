/*
 * Turns a two-argument callback into a navigate call, with routeKind picking both the route and
 * how p1 and p2 are cast.
 */
package ru.lorlavel.app

import android.net.Uri
import androidx.navigation.NavHostController
import ru.lorlavel.app.ui.navigation.MessagesRoute

public class NavigationRoutes(
  public val navController: NavHostController,
  public val routeKind: Int,
) : functions.AsyncAction {
  public override fun invoke(p1: Any?, p2: Any?): Any? {
    when (routeKind) {
      // Uri.encode escapes both strings so characters such as slashes can't split the path
      // segments.
      0-> navController.navigate("server_selection/${Uri.encode(p1 as String)}/${Uri.encode(p2 as String)}")
      // A null templateId becomes -1, so (5, null) gives positionId=5&templateId=-1.
      1-> navController.navigate("management-golists?positionId=${p1 as Int}&templateId=${p2 as Int? ?: -1}")
      2-> navController.navigate(MessagesRoute.buildRoute(p1 as Int, p2 as Int?, null, null))
      3-> {
        // navController.o() runs before the messages route is pushed.
        navController.o()
        navController.navigate(MessagesRoute.buildRoute(p1 as Int, p2 as Int?, null, null))
      }
      else-> navController.navigate("reports/${p1 as Int}/fill?date=${p2 as String}")
    }
    return Unit
  }
}
