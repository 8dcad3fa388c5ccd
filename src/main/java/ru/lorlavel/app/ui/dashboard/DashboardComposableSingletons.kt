package ru.lorlavel.app.ui.dashboard

/** The dashboard top bar's fixed title, under the name DashboardLambda2 reads it by. */
object DashboardComposableSingletons {
    /** The app's name (DashboardComposables' first slot). */
    @JvmField
    val titleContent = DashboardComposables.lambda1
}
