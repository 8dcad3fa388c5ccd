package app.ui.screens

/** What the "all sections" screen (route "main") shows: the sections the user's permissions open. */
data class MainScreenModel(val sections: List<MainSection>)
