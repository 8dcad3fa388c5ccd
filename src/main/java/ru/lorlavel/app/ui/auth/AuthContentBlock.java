/*
 * Draws one of six composable blocks, chosen by kind, from three stored values. h casts its first
 * argument to the composer and hands fProduct, fAdjustable and fOnAdd, with flags from
 * androidx.compose.runtime.e_2.b0(1), to the matching function. The first constructor takes kind
 * from its caller; the second always sets kind 5.
 */
package ru.lorlavel.app.ui.auth;

import com.google.android.gms.internal.mlkit_vision_barcode.P5;
import com.google.android.gms.internal.mlkit_vision_barcode.g6;
import com.google.android.gms.internal.mlkit_vision_barcode.j5;
import com.google.android.gms.internal.mlkit_vision_barcode.w5;
import com.google.android.gms.internal.mlkit_vision_barcode.x6;
import com.google.android.gms.internal.mlkit_vision_barcode.z6;

import java.util.List;

import kotlin.Unit;

import ru.lorlavel.app.data.model.MessengerUser;
import ru.lorlavel.app.data.model.ServerInfo;
import ru.lorlavel.app.data.model.StoreCartItem;
import ru.lorlavel.app.ui.hookah.HookahCartEntry;
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel2;
import ru.lorlavel.app.ui.storebalance.StoreBalanceViewModel;

public final class AuthContentBlock implements c4.e_2 {
    public final Object fProduct;
    public final boolean fAdjustable;
    /**
     * This selects the branch in h. fProduct and fOnAdd must hold the types that branch casts to,
     * or h throws ClassCastException.
     */
    public final int kind;
    public final Object fOnAdd;

    public AuthContentBlock(Object productList, boolean adjustable, Object onAdd, int i, int kind) {
        this.kind = kind;
        this.fProduct = productList;
        this.fAdjustable = adjustable;
        this.fOnAdd = onAdd;
    }

    
    @Override
    public final Object h(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
        ((Integer) obj2).getClass();
        // obj2 is cast to Integer and getClass is called on it only as a check: a non-Integer
        // throws ClassCastException and null throws NullPointerException.
        switch (kind){
            case 0:
                int flags = androidx.compose.runtime.e_2.b0(1);
                ServerInfo serverInfo = (ServerInfo) fProduct;
                boolean canPickServer = fAdjustable;
                c4.a_2 onServerPicked = (c4.a_2) fOnAdd;
                j5.a(serverInfo, canPickServer, onServerPicked, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = androidx.compose.runtime.e_2.b0(1);
                w5.e((List) fProduct, fAdjustable, (AuthStateSetter) fOnAdd, composer, flags2);
                return Unit.INSTANCE;
            case 2:
                int flags3 = androidx.compose.runtime.e_2.b0(1);
                P5.b((HookahCartEntry) fProduct, fAdjustable, (HookahShelfViewModel2) fOnAdd, composer, flags3);
                return Unit.INSTANCE;
            case 3:
                int flags4 = androidx.compose.runtime.e_2.b0(1);
                g6.d((MessengerUser) fProduct, fAdjustable, (c4.a_2) fOnAdd, composer, flags4);
                return Unit.INSTANCE;
            case 4:
                int flags5 = androidx.compose.runtime.e_2.b0(1);
                x6.b((StoreCartItem) fProduct, fAdjustable, (StoreBalanceViewModel) fOnAdd, composer, flags5);
                return Unit.INSTANCE;
            default:
                int flags6 = androidx.compose.runtime.e_2.b0(1);
                // Here the argument order shifts, with fOnAdd second and fAdjustable third. For
                // example, new AuthContentBlock(0, "a", "b", true) reaches this branch and calls
                // z6.a("a", "b", true, ...).
                z6.a((String) fProduct, (String) fOnAdd, fAdjustable, composer, flags6);
                return Unit.INSTANCE;
        }
    }

    /**
     * This stores the two strings and the flag for the default branch in h; i is not stored.
     */
    public AuthContentBlock(int i, String serverType, String listType, boolean bl) {
        this.kind = 5;
        this.fProduct = serverType;
        this.fOnAdd = listType;
        this.fAdjustable = bl;
    }
}
