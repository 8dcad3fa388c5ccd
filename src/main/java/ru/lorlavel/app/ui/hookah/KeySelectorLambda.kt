package ru.lorlavel.app.ui.hookah

/** The list-key selectors by kind (16 a messenger user, 19 a conversation, 20 a chat row, 26 a scheduled message). */
typealias KeySelectorLambda = HookahMappingFunction
