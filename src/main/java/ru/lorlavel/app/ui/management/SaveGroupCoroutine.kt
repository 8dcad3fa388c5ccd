/*
 * Builds a payload of the trimmed name, trimmed description and the ids as a list. It sends it
 * through postDynamicUrl to endpoint/groups when id is null, or through patchDynamicUrl to
 * endpoint/groups/id otherwise.
 */
package ru.lorlavel.app.ui.management

internal class SaveGroupCoroutine(
    private val name: String,
    private val description: String,
    private val ids: Set<Int>,
    private val id: Int?,
    private val viewModel: ManagementViewModel,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val payload = mapOf(
            "name" to name.trim(),
            "description" to description.trim(),
            "productIds" to ids.toList(),
        )
        if (id == null) {
            viewModel.api.postDynamicUrl("${viewModel.endpoint}/groups", payload)
        } else {
            viewModel.api.patchDynamicUrl("${viewModel.endpoint}/groups/$id", payload)
        }
    }
}
