/*
 * Runs one sync request for a MessengerStream. It sends $since as the since parameter and parses
 * the JSON body into SyncResponse with the stream's gson. It emits results only while the stream
 * is running and its generation equals $attempt. Unread data goes to connectionStates; a truncated
 * response sends one Unit on typing, and otherwise each message goes on events.
 */
package ru.lorlavel.app.ui.messenger.socket;

import com.google.android.gms.internal.mlkit_vision_common.I2_2;
import com.google.android.gms.internal.mlkit_vision_common.o_2;
import com.google.crypto.tink.internal.r_2;

import kotlin.Unit;
import http.HttpRequestBuilder;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import ru.lorlavel.app.data.model.Message;

public final class MessengerSyncTask implements Runnable {
    public final int $attempt;
    public final int $since;
    public final String $roomUrl;
    public final MessengerStream this$0;

    public MessengerSyncTask(MessengerStream messengerStream, String string2, int n, int n2) {
        this.this$0 = messengerStream;
        this.$roomUrl = string2;
        this.$since = n;
        this.$attempt = n2;
    }

    @Override
    public final void run() {
        MessengerStream messengerStream = this.this$0;
        String roomUrl = this.$roomUrl;
        int since = this.$since;
        int attempt = this.$attempt;
        Response response;
        try {
            HttpRequestBuilder builder = new HttpRequestBuilder(10);
            // With since 42 the path appended straight onto roomUrl ends in
            // /api/messenger/sync?since=42.
            builder.url(roomUrl + "/api/messenger/sync?since=" + since);
            r_2 request = builder.build();
            // execute blocks this thread until the call completes. Any failure while building or
            // sending the request goes to o_2.a and ends the run with nothing emitted.
            response = ((OkHttpClient) messengerStream.client.getValue()).newCall(request.request).execute();
        } catch (Throwable throwable) {
            o_2.a(throwable);
            return;
        }
        try {
            ResponseBody body = response.body();
            if (body != null) {
                String json = body.string();
                MessengerStream.SyncResponse syncResponse = messengerStream.gson.fromJson(json, MessengerStream.SyncResponse.class);
                if (syncResponse != null) {
                    // The staleness check and all emits happen under one lock on the stream, so
                    // any other code synchronizing on the stream sees either none or all of this
                    // batch.
                    synchronized (messengerStream) {
                        // Results of a stopped stream or an older attempt are dropped
                        if (messengerStream.running && messengerStream.generation == attempt) {
                            UnreadSnapshot unread = syncResponse.getUnread();
                            if (unread != null) {
                                messengerStream.connectionStates.tryEmit(unread);
                            }
                            if (syncResponse.getTruncated()) {
                                messengerStream.typing.tryEmit(Unit.INSTANCE);
                            } else {
                                Iterable messages = syncResponse.getMessages();
                                if (messages != null) {
                                    for (Message message : (Iterable<Message>) messages) {
                                        // Example: with retryAttempts at 10 and message ids 8, 12
                                        // and 11, it ends at 12. All three messages are still
                                        // emitted, in list order.
                                        if (message.getId() > messengerStream.retryAttempts) {
                                            messengerStream.retryAttempts = message.getId();
                                        }
                                        messengerStream.events.tryEmit(message);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // A failure while reading or parsing passes the response and the error to I2_2.a, then
            // ends the run through o_2.a.
            try {
                I2_2.a(response, throwable);
                throw throwable;
            } catch (Throwable failure) {
                o_2.a(failure);
                return;
            }
        }
        try {
            // Reached after a normal pass, including a null body, a null parse result or a stale
            // attempt. A failure while closing is handed to o_2.a.
            response.close();
        } catch (Throwable throwable) {
            o_2.a(throwable);
        }
    }
}
