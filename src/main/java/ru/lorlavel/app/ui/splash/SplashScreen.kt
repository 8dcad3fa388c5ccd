/*
 * Shows the start-up screen from the caller's statusMessage and progress, plus remembered
 * Animatable values that the screen animates itself. One LaunchedEffect starts a coroutine per
 * animation, and the layout reads those values for the logo's scale and alpha, the status block's
 * alpha and each dot's alpha.
 */
package ru.lorlavel.app.ui.splash

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.w6
import kotlinx.coroutines.launch

/**
 * The start-up screen while the session check runs: the logo grows and fades in, then the check's
 * current step, its progress and three pulsing dots.
 */
@Composable
fun SplashScreen(statusMessage: String, progress: Float) {
    // These starting values make the first frame: the logo at 80% size and invisible, the status
    // block invisible, and the dots at 30% opacity.
    val logoScale = remember { Animatable(0.8f) }
    val logoAlpha = remember { Animatable(0f) }
    val contentAlpha = remember { Animatable(0f) }
    val dots = remember { List(3) { Animatable(0.3f) } }
    // Keyed on Unit, the animations start once when the screen enters composition and do not
    // restart when statusMessage or progress change. The six launches run side by side.
    LaunchedEffect(Unit) {
        launch { logoScaleAnimation(logoScale) }
        launch { logoAlphaAnimation(logoAlpha) }
        launch { contentAlphaAnimation(contentAlpha) }
        launch { dot1PulseAnimation(dots[0]) }
        launch { dot2PulseAnimation(dots[1]) }
        launch { dot3PulseAnimation(dots[2]) }
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Scale and alpha are applied as one layer, so the logo and everything in it grow and
            // fade together.
            Box(Modifier.graphicsLayer { scaleX = logoScale.value; scaleY = logoScale.value; alpha = logoAlpha.value }) {
                w6.a(112f, 0, currentComposer, "Simple Manage")
            }
            Column(Modifier.alpha(contentAlpha.value), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(statusMessage)
                LinearProgressIndicator(progress = { progress })
                // Alpha comes before background, so each dot's circle fades with its own
                // Animatable.
                Row { dots.forEach { dot -> Box(Modifier.size(8.dp).alpha(dot.value).background(MaterialTheme.colorScheme.primary, CircleShape)) } }
            }
        }
    }
}
