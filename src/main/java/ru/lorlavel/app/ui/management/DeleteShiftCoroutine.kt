package ru.lorlavel.app.ui.management

/** Deletes a list, template or group as ManagementViewModel.loadWithCallback runs it; [completion] is the slot lowered callers fill with null. */
class DeleteShiftCoroutine(
    private val owner: ManagementViewModel,
    private val kind: String,
    private val id: Int,
    completion: Any? = null,
) : suspend () -> Unit {
    override suspend fun invoke() = run()

    suspend fun run() {
        // "list" deletes at the endpoint root. Other kinds nest, so kind "x" with id 5 goes to
        // endpoint/x/5.
        val url = if (kind == "list") "${owner.endpoint}/$id" else "${owner.endpoint}/$kind/$id"
        owner.api.deleteDynamicUrl(url)
    }
}
