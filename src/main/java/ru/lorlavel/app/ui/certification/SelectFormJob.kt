package ru.lorlavel.app.ui.certification

internal suspend fun CertificationViewModel.selectForm(formId: Int) {
    // Ensure forms are loaded
    if (_listState.value.forms.isEmpty()) {
        loadCertifications()
    }
    // Completed and expired forms are absent from the list, giving notFound.
    val form = _listState.value.forms.find { it.id == formId }
    _formState.value = CertificationTestState(
        form = form,
        notFound = form == null
    )

}
