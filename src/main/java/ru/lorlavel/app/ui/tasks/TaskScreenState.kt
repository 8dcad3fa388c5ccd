package ru.lorlavel.app.ui.tasks

/** What the task screens' states share for their pictures: the venue's base address that relative picture paths resolve against. */
interface TaskScreenState {
    val baseUrl: String?
}
