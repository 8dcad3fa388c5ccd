/*
 * Describes one checklist step with photo, required and instruction settings, plus two derived
 * flags.
 */
package ru.lorlavel.app.data.model

data class ChecklistItem(
    val id: Int,
    val description: String,
    val requiresPhoto: Boolean,
    val allowMultiplePhotos: Boolean? = null,
    val isRequired: Boolean,
    val instruction: String? = null,
    val instructionImages: List<String>? = null
) {
    /**
     * A null allowMultiplePhotos counts as false, and multiple photos also need requiresPhoto.
     */
    val allowsMultiplePhotos: Boolean
        get() = requiresPhoto && allowMultiplePhotos == true
    /**
     * Either non-empty text or at least one image counts as an instruction.
     */
    val hasInstruction: Boolean
        get() = !instruction.isNullOrEmpty() || !instructionImages.isNullOrEmpty()
}
