package ru.lorlavel.app.ui.checklists

/** The checklist drafts store that ChecklistViewModel is given (AppComponent.checklistStore). */
typealias ChecklistDraftStore = ChecklistStore
