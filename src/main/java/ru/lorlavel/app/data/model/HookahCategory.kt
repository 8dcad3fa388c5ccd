package ru.lorlavel.app.data.model

// ---- кальянная карта ----

data class HookahCategory(
    val id: Int,
    val name: String,
    val brands: List<HookahBrand>,
    val order: Int? = null,
)
