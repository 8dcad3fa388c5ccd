package ru.lorlavel.app.ui.management

class DeleteShiftCoroutine(
    private val owner: ManagementViewModel,
    private val kind: String,
    private val id: Int,
) {
    suspend fun run() {
        // "list" deletes at the endpoint root. Other kinds nest, so kind "x" with id 5 goes to
        // endpoint/x/5.
        val url = if (kind == "list") "${owner.endpoint}/$id" else "${owner.endpoint}/$kind/$id"
        owner.api.deleteDynamicUrl(url)
    }
}
