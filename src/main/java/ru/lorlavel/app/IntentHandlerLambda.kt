/*
 * Calls MainActivity.navigateFromIntent with the activity's intent only on a fresh start; when
 * savedInstanceState is non-null, nothing is navigated.
 */
package ru.lorlavel.app

import android.os.Bundle

public class IntentHandlerLambda(
  public val savedInstanceState: Bundle?,
  public val activity: MainActivity,
) {
  public fun invokeSuspend() {
    if (savedInstanceState == null) {
      MainActivity.navigateFromIntent(activity.intent)
    }
  }
}
