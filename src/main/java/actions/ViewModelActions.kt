package actions

/** The view-model action group TaskDispatcher under the name CertificationContent uses (kind 6: submit the form). */
typealias ViewModelActions = app.tasks.TaskDispatcher
