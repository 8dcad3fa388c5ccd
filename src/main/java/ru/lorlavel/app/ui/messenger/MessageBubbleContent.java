/*
 * Composable lambda that calls MessengerUiKt.MessageBubble again with the message, outgoing flag,
 * two strings, optional index and click consumer captured at construction, plus the composer it
 * receives. Both switch branches make the identical call with the flags value e_2.b0(1), so the
 * result is the same for every $variant.
 */
package ru.lorlavel.app.ui.messenger;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import ru.lorlavel.app.data.model.Message;

public final class MessageBubbleContent implements c4.e_2 {
    public final int $variant;
    public final Message $message;
    public final boolean $isOutgoing;
    public final String $senderName;
    public final String $text;
    public final Integer $highlightIndex;
    public final c4.c_2 $onClick;

    /**
     * Parameters map in order to $message, $isOutgoing, $senderName, $text, $highlightIndex and
     * $onClick; the last int only picks the switch branch.
     */
    public MessageBubbleContent(Message message, boolean z, String str, String str2, Integer num, c4.c_2 consumer, int changed, int variant) {
        this.$variant = variant;
        this.$message = message;
        this.$isOutgoing = z;
        this.$senderName = str;
        this.$text = str2;
        // The index stays boxed and is passed on as is, so a null index reaches MessageBubble as
        // null.
        this.$highlightIndex = num;
        this.$onClick = consumer;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = androidx.compose.runtime.e_2.b0(1);
                    MessengerUiKt.MessageBubble(this.$message, this.$isOutgoing, this.$senderName, this.$text, this.$highlightIndex, this.$onClick, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = androidx.compose.runtime.e_2.b0(1);
                    MessengerUiKt.MessageBubble(this.$message, this.$isOutgoing, this.$senderName, this.$text, this.$highlightIndex, this.$onClick, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
