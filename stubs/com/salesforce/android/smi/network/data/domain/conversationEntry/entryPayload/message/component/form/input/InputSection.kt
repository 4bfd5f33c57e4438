// Stand-in for the in-app messaging SDK, which is not served here: one step of a form message.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

sealed interface InputSection {
    val sectionType: SectionType

    /** The error of the step; null where the step may move on. */
    fun validate(): Input.ValidationError?

    enum class SectionType {
        SingleInputSection,
    }

    /**
     * One input per step. [nextSectionInputId] names the input of the step that follows where it is not the next
     * one; [submitForm] marks the step that sends the form.
     */
    data class SingleInputSection(
        val input: Input,
        val nextSectionInputId: String? = null,
        val submitForm: Boolean = false,
    ) : InputSection {
        override val sectionType: SectionType get() = SectionType.SingleInputSection

        /** The error of the step's input. */
        override fun validate(): Input.ValidationError? = input.validate()
    }
}
