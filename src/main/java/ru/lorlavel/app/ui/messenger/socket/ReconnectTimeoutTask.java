/*
 * Waits $delay milliseconds, then reopens the MessengerStream, but only if it is still running and
 * its generation equals $attempt; otherwise it returns without doing anything.
 */
package ru.lorlavel.app.ui.messenger.socket;

public final class ReconnectTimeoutTask implements Runnable {
    public final int $attempt;
    public final long $delay;
    public final MessengerStream this$0;

    public ReconnectTimeoutTask(long delay, MessengerStream messengerStream, int attempt) {
        this.$attempt = attempt;
        this.$delay = delay;
        this.this$0 = messengerStream;
    }

    @Override
    public final void run() {
        try {
            long delay = this.$delay;
            MessengerStream messengerStream = this.this$0;
            int attempt = this.$attempt;
            // The sleep comes before the lock, so the stream's monitor is free during the wait,
            // and the check below sees the state as it is after the delay.
            Thread.sleep(delay);
            synchronized (messengerStream) {
                // A stopped stream or a newer attempt makes this one stale
                if (!messengerStream.running || attempt != messengerStream.generation) {
                    return;
                }
            }
            messengerStream.openStream();
        } catch (Throwable throwable) {
            // Any failure, including an InterruptedException from sleep, leaves run unwrapped
            // through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
