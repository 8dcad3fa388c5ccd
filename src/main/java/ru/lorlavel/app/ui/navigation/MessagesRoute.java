/*
 * Builds route strings for the messages screen from a numeric id and an optional topic, message
 * and search query, and a defaults wrapper forwards to the full builder.
 */
package ru.lorlavel.app.ui.navigation;

import android.net.Uri;

import builders.ListBuilder;

import com.google.android.gms.internal.mlkit_vision_barcode.l0;

public final class MessagesRoute {
    public static java.lang.String buildRouteWithDefaults(int amId, java.lang.Integer topicId, java.lang.Integer messageId, int mask) {
        // Bit 4 of the mask means the message id was left at its default.
        if ((mask & 4) != 0) {
            messageId = null;
        }
        // The search query is always null on this path, so the result never has a q part.
        return ru.lorlavel.app.ui.navigation.MessagesRoute.buildRoute(amId, topicId, messageId, null);
    }

    /**
     * Parts are collected in the order topicId, messageId, q, and a null value adds nothing. For
     * amId 7, topicId 3 and query "a b", the parts are topicId=3 and q=a%20b, and they follow
     * messages/7?.
     */
    public static java.lang.String buildRoute(int amId, java.lang.Integer topicId, java.lang.Integer messageId, java.lang.String query) {
        ListBuilder builder = l0.b();
        if (topicId != null) {
            builder.add("topicId=" + topicId);
        }
        if (messageId != null) {
            builder.add("messageId=" + messageId);
        }
        if (query != null) {
            // When this check on the query returns true, the query is dropped and no q part is
            // added.
            if (kotlin.text.k_2.A(query)) {
                query = null;
            }
            if (query != null) {
                builder.add("q=" + Uri.encode(query));
            }
        }
        ListBuilder parts = builder.build();
        // With no parts, the n_2.h helper builds the result from amId and "messages/". Otherwise
        // the parts and "&" go to o_2.E, whose result follows the "?".
        return parts.isEmpty() 
                ? androidx.room.n_2.h(amId, "messages/") 
                : "messages/" + amId + "?" + kotlin.collections.o_2.E(parts, "&", null, null, null, 62);
    }
}
