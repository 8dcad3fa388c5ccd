package com.google.android.gms.internal.mlkit_vision_barcode

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.ui.unit.dp
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.ThemeColors
import ru.lorlavel.app.ScreenContentLambda
import ru.lorlavel.app.ui.onboarding.OnboardingArticleContent
import ru.lorlavel.app.ui.onboarding.OnboardingComposables
import ru.lorlavel.app.ui.onboarding.OnboardingViewModel
import ru.lorlavel.app.ui.permissions.PermissionType
import ru.lorlavel.app.ui.permissions.PermissionsViewModel

/** The onboarding article page and the option row. */
object l6 {

    /** An option's row: [text]; a tap runs [onClick]. */
    @JvmStatic
    fun b(text: String, onClick: () -> Any?, composer: Composer, changed: Int) {
        Text(text, Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 12.dp))
    }
    /**
     * Article [articleId] of the knowledge base in a web view: the venue's article styles and
     * script (fetched with the session's auth-token cookie) around the article's HTML, the app's
     * colours as CSS variables; the top bar pins or unpins it for those who may use onboarding.
     */
    @JvmStatic
    @Composable
    fun a(articleId: Int, onBack: () -> Unit, viewModel: OnboardingViewModel? = null, permissions: PermissionsViewModel? = null) {
        val vm = viewModel ?: hiltViewModel<OnboardingViewModel>()
        val access = permissions ?: hiltViewModel<PermissionsViewModel>()
        val uiState = vm.uiState.collectAsState()
        val canPin = access.uiState.collectAsState().value.hasPermission(PermissionType.Onboarding)
        val state = uiState.value
        val article = state.flattenArticles().firstOrNull { it.id == articleId }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { OnboardingArticleContent(article, 0)(currentComposer, 0) },
                    navigationIcon = { IconButton(onClick = onBack, content = OnboardingComposables.backLambda) },
                    actions = {
                        if (article != null && canPin) {
                            IconButton(onClick = { vm.togglePin(article.id, !article.isPinned) }, content = { OnboardingArticleContent(article, 1)(currentComposer, 0) })
                        }
                    },
                )
            },
        ) { padding ->
            // While loading, only the caption shows and no web view is made.
            if (state.isLoading && article == null) {
                s5.c(r5.b("Загрузка статьи...", "Loading article..."))
            } else if (article == null) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(r5.b("Не удалось загрузить статью", "Failed to load the article"), color = ThemeColors.textMuted)
                }
            } else {
                // ScreenContentLambda kind 12 builds the page and gives the web view the cookie.
                val page = ScreenContentLambda(state.baseUrl, uiState as MutableState<*>, themeCss(), article, 12)
                AndroidView(
                    factory = { context ->
                        WebView(context).apply {
                            webViewClient = WebViewClient()
                            settings.javaScriptEnabled = true
                            settings.loadWithOverviewMode = true
                            settings.useWideViewPort = true
                            setBackgroundColor(0)
                        }
                    },
                    modifier = Modifier.padding(padding).fillMaxSize(),
                    update = { view -> page(view) },
                )
            }
        }
    }

    @JvmStatic
    fun a(articleId: Int, onBack: () -> Unit, viewModel: OnboardingViewModel?, permissions: PermissionsViewModel?, composer: Composer, changed: Int, default: Int) =
        a(articleId, onBack, if ((default and 4) != 0) null else viewModel, if ((default and 8) != 0) null else permissions)

    /** The lowered restart's form (CertificationActionLambda): its models given. */
    @JvmStatic
    fun a(articleId: Int, onBack: () -> Unit, viewModel: OnboardingViewModel?, permissions: PermissionsViewModel?, composer: Composer, changed: Int) =
        a(articleId, onBack, viewModel, permissions)

    /** The app's colours as the page's CSS variables; kind 12 puts them after the venue's stylesheet, so they win. */
    private fun themeCss(): String {
        val colours = listOf(
            "--accent" to ThemeColors.accent, "--bg" to ThemeColors.bg, "--surface" to ThemeColors.surface,
            "--surface-2" to ThemeColors.surface2, "--border" to ThemeColors.border, "--text-primary" to ThemeColors.textPrimary,
            "--text-secondary" to ThemeColors.textSecondary, "--text-muted" to ThemeColors.textMuted, "--success" to ThemeColors.Success,
            "--warning" to ThemeColors.Warning, "--danger" to ThemeColors.Danger, "--info" to ThemeColors.info,
        ).joinToString(";") { (name, colour) -> "$name:#%06X".format(colour.ushr(32).toInt() and 0xFFFFFF) }
        return ":root{$colours}"
    }
}
