/*
 * Logs the user out through AuthViewModel each time the activity's interceptor emits on
 * unauthorizedFlow. The return type Nothing means collection never completes on its own, so it
 * runs until its coroutine is cancelled.
 */
package ru.lorlavel.app

import androidx.navigation.NavHostController

public class UnauthorizedRedirectLambda(
  public val activity: MainActivity,
  public val appViewModel: AuthViewModel,
  public val navController: NavHostController,
) {
  public suspend fun invokeSuspend(): Nothing {
    val interceptor = activity.unauthorizedInterceptor
    interceptor.unauthorizedFlow.collect { appViewModel.logout(navController) }
  }
}
