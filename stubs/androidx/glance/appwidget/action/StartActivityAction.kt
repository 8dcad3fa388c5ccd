// Stand-in for Glance's actionStartActivity(Intent): a tap starts the activity of the intent.
package androidx.glance.appwidget.action

import android.content.Context
import android.content.Intent
import androidx.glance.action.Action

class StartActivityIntentAction(val intent: Intent) : Action {
    override fun run(context: Context) = context.startActivity(intent)
}

fun actionStartActivity(intent: Intent): Action = StartActivityIntentAction(intent)
