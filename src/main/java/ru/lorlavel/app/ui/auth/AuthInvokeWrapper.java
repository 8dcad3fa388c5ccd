package ru.lorlavel.app.ui.auth;

import kotlin.Unit;

/**
 * Forwards a call to delegate, and every kind behaves the same way.
 */
public final class AuthInvokeWrapper implements c4.a_2 {
    public final int kind;
    public final c4.a_2 delegate;

    public AuthInvokeWrapper(c4.a_2 clickCallback, int kind) {
        this.kind = kind;
        this.delegate = clickCallback;
    }

    /** The same wrapper round a Kotlin function (the report's submit callback). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public AuthInvokeWrapper(kotlin.jvm.functions.Function0 callback, int kind) {
        this((c4.a_2) callback::invoke, kind);
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // The delegate's return value is dropped and Unit.INSTANCE is returned instead. An
                // exception from the delegate propagates to the caller.
                this.delegate.a();
                return Unit.INSTANCE;
            case 1:
                this.delegate.a();
                return Unit.INSTANCE;
            case 2:
                this.delegate.a();
                return Unit.INSTANCE;
            default:
                this.delegate.a();
                return Unit.INSTANCE;
        }
    }
}
