package ru.lorlavel.app.ui.hookah

import ru.lorlavel.app.data.model.HookahShelfMixPart

/** Подпись доли в миксе: «название N%». */
internal object MixPartLabelFormatter : (HookahShelfMixPart) -> String {
    override fun invoke(it: HookahShelfMixPart): String {
        // For example, name "Mint" with share 40 gives "Mint 40%". The percent sign is added here.
        return "${it.name} ${it.share}%"
    }
}
