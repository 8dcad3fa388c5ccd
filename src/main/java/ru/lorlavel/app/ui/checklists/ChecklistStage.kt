package ru.lorlavel.app.ui.checklists

/** Where filling a checklist is: going through its items one by one, or reviewing them before sending. */
enum class ChecklistStage { FLOW, REVIEW }
