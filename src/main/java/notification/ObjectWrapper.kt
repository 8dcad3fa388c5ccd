/*
 * Holds one untyped value plus an integer type, and each method casts that value to the class it
 * needs. A caller may therefore use only the methods that match the constructor that built the
 * instance, and any other call throws ClassCastException. For a Bundle value, getString resolves a
 * key and may fall back from the "gcm.n." prefix to "gcm.notification.". The other readers parse
 * that string, log a warning and return null when the input is malformed. The callback methods
 * pass the outcome on to the wrapped object: onFailure branches on type, while the Retrofit
 * callbacks resume a stored continuation.
 */
package notification

import android.content.res.Resources
import android.graphics.Color
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.params.DynamicRangeProfiles
import android.media.Image
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.text.TextUtils
import android.util.Log

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.core.ImageProxy

import com.google.android.gms.internal.mlkit_vision_barcode.M6
import com.google.common.util.concurrent.ListenableFuture

import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.util.MissingFormatArgumentException
import java.util.Objects
import java.util.Optional
import java.util.concurrent.CancellationException

import org.json.JSONArray
import org.json.JSONException

import bridge.DelegatingCallback
import capture.CaptureSession
import capture.SessionStates
import capture.SynchronizedSession
import compat.CharacteristicsCompat
import compat.DeviceCompatApi28
import compat.DeviceCompatLegacy
import compat.HandlerExecutor
import compat.SessionCompatApi28
import devicequirks.DeviceQuirks
import dynamicrange.DynamicRanges
import dynamicrange.ProfilesCompat
import futures.AsyncTransform
import futures.FutureUtils
import futures.ResultCallback
import mapping.ValueMapper
import outcome.Failure
import parcel.ParcelWriter
import remote.RemoteCall
import scheduling.Scheduler
import service.ServiceApi
import service.ServiceClient
import service.ServiceProxy
import service.ServiceRequest
import service.StatusCallback
import tasks.TaskSource

/**
 * Wraps a single [value] whose role is chosen by [type]: notification payload bundles, camera2
 * compat wrappers, Retrofit adapters and future callbacks all share this class.
 */
class ObjectWrapper : ResultCallback, RemoteCall, retrofit2.f, retrofit2.g_2, retrofit2.k_2, AsyncTransform {

    /**
     * Chosen by the constructor that runs (5, 6, 7, 8, 9 or 13, or a caller-supplied code), and
     * read by onSuccess, onFailure and the int constructor to pick a branch.
     */
    @JvmField
    val type: Int

    /**
     * Deliberately untyped: its runtime class depends on the constructor, and each accessor casts
     * it without a check.
     */
    @JvmField
    val value: Any?

    constructor(type: Int, value: Any?) {
        this.type = type
        this.value = value
    }

    /**
     * Keeps only the request, which accept later casts back and writes into the outgoing parcel;
     * the api argument is not stored.
     */
    constructor(api: ServiceApi, request: ServiceRequest) {
        type = 8
        value = request
    }

    /**
     * Stores the quirk's field a, or null when the quirk set has no AeFpsRangeLegacyQuirk.
     */
    constructor(quirks: androidx.camera.core.impl.o0_2) {
        type = 13
        val quirk = quirks.b(AeFpsRangeLegacyQuirk::class.java) as AeFpsRangeLegacyQuirk?
        if (quirk == null) {
            value = null
        } else {
            value = quirk.a
        }
    }

    /**
     * On API 28 and above the session is wrapped directly. Older releases pair it with an executor
     * built from the handler.
     */
    constructor(session: CameraCaptureSession, handler: Handler) {
        type = 5
        if (Build.VERSION.SDK_INT >= 28) {
            value = SessionCompatApi28(session, null)
        } else {
            value = androidx.compose.ui.node.r_2(session, HandlerExecutor(handler))
        }
    }

    /**
     * Codes 14 and 15 store a device quirk, which is null when the device lacks it, and 18 stores
     * an object built from the main looper. Every other code, including 2 and 3, stores an object
     * built from Scheduler.instance, so onFailure's casts do not match instances made here.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            14 -> value = DeviceQuirks.all.b(ExtraSupportedSurfaceCombinationsQuirk::class.java) as ExtraSupportedSurfaceCombinationsQuirk?
            15 -> {
                val quirk = DeviceQuirks.all.b(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
                value = quirk
            }
            18 -> value = com.google.android.gms.internal.mlkit_vision_barcode.h0_2.a(Looper.getMainLooper())
            else -> {
                val connectionPool = okhttp3.internal.connection.o_2(Scheduler.instance)
                value = connectionPool
            }
        }
    }

    /**
     * A null bundle fails at once with the message "data". Otherwise the mappings are copied, so
     * later puts or removes on the caller's bundle do not reach this wrapper.
     */
    constructor(bundle: Bundle?) {
        type = 9
        if (bundle == null) {
            throw NullPointerException("data")
        }
        value = Bundle(bundle)
    }

    /**
     * Only the API 28 path null-checks the device up front; the legacy path passes it through
     * unchecked.
     */
    constructor(device: CameraDevice, handler: Handler) {
        type = 6
        if (Build.VERSION.SDK_INT >= 28) {
            value = DeviceCompatApi28(Objects.requireNonNull(device), null)
        } else {
            value = DeviceCompatLegacy(device, HandlerExecutor(handler))
        }
    }

    companion object {
        private const val TAG = "NotificationParams"

        /**
         * Returns a type 7 wrapper around ProfilesCompat only when the device runs API 33 or
         * higher and reports dynamic range profiles. On API 31, or when the key is absent, the
         * shared DynamicRanges.fallback is returned instead.
         */
        @JvmStatic
        fun fromCharacteristics(characteristics: CharacteristicsCompat): ObjectWrapper {
            val sdk = Build.VERSION.SDK_INT
            var wrapper: ObjectWrapper? = null
            if (sdk >= 33) {
                val profiles = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (profiles != null) {
                    com.google.android.gms.internal.mlkit_vision_barcode.n0_2.e(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdk >= 33,
                    )
                    wrapper = ObjectWrapper(7, ProfilesCompat(profiles))
                }
            }
            if (wrapper == null) {
                return DynamicRanges.fallback
            }
            return wrapper
        }

        /**
         * Needs the value to be exactly "1" under "gcm.n.e" or "gcm.notification.e", so "true"
         * yields false here even though getBoolean would accept it.
         */
        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean =
            "1" == bundle.getString("gcm.n.e") ||
                "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))

        /**
         * Drops the six-character short prefix, so "gcm.n.title" becomes "title". The long form
         * "gcm.notification.title" is returned unchanged.
         */
        @JvmStatic
        fun stripNotificationPrefix(key: String): String =
            if (key.startsWith("gcm.n.")) key.substring(6) else key
    }

    /**
     * map runs synchronously before the future is built. An exception from it is thrown to the
     * caller and is not delivered through the returned future.
     */
    override fun apply(input: Any?): ListenableFuture<Any?> =
        FutureUtils.immediate((value as ValueMapper).map(input))

    /**
     * Accepts "1" or any case of "true". A missing key gives null, which parseBoolean treats as
     * false.
     */
    fun getBoolean(infix: String): Boolean {
        val flag = getString(infix)
        return "1" == flag || java.lang.Boolean.parseBoolean(flag)
    }

    fun getBuffer(): ByteBuffer = (value as Image.Plane).buffer

    /**
     * Each branch only casts the result to Void?, so success has no effect for any type, and a
     * non-null, non-Void result throws ClassCastException.
     */
    override fun onSuccess(result: Any?) {
        when (type) {
            2 -> {
                result as Void?
            }
            3 -> {
                result as Void?
            }
            else -> {
                result as Void?
            }
        }
    }

    /**
     * Missing or empty values return null without logging. For example, "12" gives 12, while "12a"
     * logs a warning and gives null.
     */
    fun getInteger(infix: String): Int? {
        val intString = getString(infix)
        if (!TextUtils.isEmpty(intString)) {
            try {
                return Integer.parseInt(intString)
            } catch (e: NumberFormatException) {
                Log.w(
                    TAG,
                    "Couldn't parse value of " + stripNotificationPrefix(infix) + "(" + intString + ") into an int",
                )
                return null
            }
        }
        return null
    }

    /**
     * Parsing happens on every call; nothing is cached. Malformed text such as "[1," is logged and
     * yields null.
     */
    fun getJsonArray(infix: String): JSONArray? {
        val finalValue = getString(infix)
        if (!TextUtils.isEmpty(finalValue)) {
            try {
                return JSONArray(finalValue)
            } catch (e: JSONException) {
                Log.w(
                    TAG,
                    "Malformed JSON for key ${stripNotificationPrefix(infix)}: $finalValue" + ", falling back to default",
                )
                return null
            }
        }
        return null
    }

    /**
     * The array must hold exactly three entries: a color string for Color.parseColor, then two
     * ints read with optInt, which gives 0 for non-numeric entries. For example,
     * ["#FF0000",100,200] gives [0xFFFF0000,100,200]. An unknown color name, or one that parses to
     * Color.BLACK such as "#000000", takes the IllegalArgumentException branch and yields null.
     */
    fun getLightSettings(): IntArray? {
        val lightSettingsJson = getJsonArray("gcm.n.light_settings") ?: return null
        val lightSettings = IntArray(3)
        try {
            if (lightSettingsJson.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }

            val color = Color.parseColor(lightSettingsJson.optString(0))
            if (color == Color.BLACK) {
                throw IllegalArgumentException("Transparent color is invalid")
            }

            lightSettings[0] = color
            lightSettings[1] = lightSettingsJson.optInt(1)
            lightSettings[2] = lightSettingsJson.optInt(2)
            return lightSettings
        } catch (e: JSONException) {
            Log.w(
                TAG,
                "LightSettings is invalid: $lightSettingsJson. Skipping setting LightSettings",
            )
        } catch (e: IllegalArgumentException) {
            Log.w(
                TAG,
                "LightSettings is invalid: $lightSettingsJson. ${e.message}. Skipping setting LightSettings"
            )
        }
        return null
    }

    /**
     * Reads "<infix>_loc_args", and optString turns each element into a string, so ["a",5] becomes
     * ["a","5"]. A missing or malformed array returns null, which getLocalizedString treats as
     * having no format arguments.
     */
    fun getLocalizedArgs(infix: String): Array<String?>? {
        val localizationArgsJson = getJsonArray("${infix}_loc_args") ?: return null

        val length = localizationArgsJson.length()
        val localizationArgs = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            localizationArgs[i] = localizationArgsJson.optString(i)
        }
        return localizationArgs
    }

    override fun i(): Type = value as Type

    /**
     * A null result from the wrapped converter becomes Optional.empty() rather than null.
     */
    override fun j(input: Any?): Any? {
        val body = input as okhttp3.H_2
        return Optional.ofNullable((value as retrofit2.k_2).j(body))
    }

    fun getLocalizedKey(infix: String): String? =
        getString("${infix}_loc_key")

    /**
     * Returns the future before the call finishes. The future is completed only through the
     * DelegatingCallback registered with call.h.
     */
    override fun l(call: retrofit2.A_2): Any {
        val future = retrofit2.h_2(call)
        call.h(DelegatingCallback(9, future))
        return future
    }

    /**
     * Parses the value as a long, so values beyond the int range are kept. Empty, missing or
     * unparseable values give null.
     */
    fun getEventTime(): Long? {
        val timeString = getString("gcm.n.event_time")
        if (!TextUtils.isEmpty(timeString)) {
            try {
                return java.lang.Long.parseLong(timeString)
            } catch (e: NumberFormatException) {
                Log.w(
                    TAG,
                    "Couldn't parse value of " + stripNotificationPrefix("gcm.n.event_time") + "(" + timeString + ") into a long",
                )
                return null
            }
        }
        return null
    }

    // Sends the wrapped request to the remote service with transaction code 2
    override fun accept(client: Any?, completion: Any?) {
        val serviceClient: com.google.android.gms.common.internal.a_2 = client as ServiceClient
        val task = completion as TaskSource
        val callback = StatusCallback(task, 1)
        val proxy: com.google.android.gms.internal.mlkit_vision_barcode.a_2 = serviceClient.q() as ServiceProxy
        val request = value as ServiceRequest
        // Parcel contents are read back by position, so the interface token, callback binder,
        // request and final null binder must keep this order.
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.e)
        ParcelWriter.writeBinder(parcel, callback)
        ParcelWriter.writeParcelable(parcel, request)
        parcel.writeStrongBinder(null)
        proxy.a(parcel, 2)
    }

    fun getPixelStride(): Int = (value as Image.Plane).pixelStride

    /**
     * Resolution order: first a literal value under infix, then a "<infix>_loc_key" string
     * resource in the appId package, formatted with any "<infix>_loc_args". For example, a
     * resource "%1$s joined" with args ["x"] gives "x joined". Each failed step returns null
     * instead of throwing.
     */
    fun getLocalizedString(
        resources: Resources,
        appId: String,
        infix: String,
    ): String? {
        // This local shadows the wrapped value field; from here on, value refers to the resolved
        // string.
        var value = getString(infix)
        if (!TextUtils.isEmpty(value)) {
            return value
        }

        val locKey = getLocalizedKey(infix)
        if (TextUtils.isEmpty(locKey)) {
            return null
        }

        // getIdentifier returns 0 when the package has no string resource with that name, and that
        // case is checked next.
        val resId = resources.getIdentifier(locKey, "string", appId)
        if (resId == 0) {
            Log.w(
                TAG,
                stripNotificationPrefix("${infix}_loc_key") + " resource not found: $infix Default value will be used."
            )
            return null
        }

        val locArgs = getLocalizedArgs(infix)
        if (locArgs == null) {
            return resources.getString(resId)
        }

        value = try {
            // A format with more placeholders than the supplied args throws
            // MissingFormatArgumentException, which is turned into null below.
            resources.getString(resId, *locArgs)
        } catch (e: MissingFormatArgumentException) {
            Log.w(
                TAG,
                "Missing format argument for ${stripNotificationPrefix(infix)}: ${
                    locArgs.contentToString()
                } Default value will be used.",
                e,
            )
            null
        }

        return value
    }

    fun getRowStride(): Int = (value as Image.Plane).rowStride

    override fun onFailure(t: Throwable) {
        // Type 2 and type 3 have their own cleanup, and every other type closes the value as an
        // ImageProxy.
        when (type) {
            // The opener is stopped while the session lock is held, so the state read below cannot
            // change between the stop and the check.
            2 -> synchronized((value as CaptureSession).lock) {
                (value as CaptureSession).opener.stop()
                val state = SessionStates.ordinal((value as CaptureSession).state)
                // The session is finished only when the state ordinal is 3, 5 or 6 and the failure
                // is not a CancellationException. A cancellation leaves the session as it is.
                if ((state == 3 || state == 5 || state == 6) && t !is CancellationException) {
                    M6.f("CaptureSession", "Opening session with fail " + SessionStates.describe((value as CaptureSession).state), t)
                    (value as CaptureSession).finish()
                }
            }
            3 -> {
                val session = value as SynchronizedSession
                synchronized(session.lock) {
                    // Setting surfaces to null after releasing them makes the null check skip them
                    // on any later pass, so b() is not called twice for the same list.
                    val surfaces = session.surfaces
                    if (surfaces != null) {
                        for (surface in surfaces as List<androidx.camera.core.impl.N_2>) {
                            surface.b()
                        }
                        session.surfaces = null
                    }
                }
                session.closer.release()
                val repository = session.repository
                // Release every session opened before this one, then drop this one from the repository
                for (other in repository.h() as ArrayList<SynchronizedSession>) {
                    if (other === session) {
                        break
                    }
                    synchronized(other.lock) {
                        val surfaces = other.surfaces
                        if (surfaces != null) {
                            for (surface in surfaces as List<androidx.camera.core.impl.N_2>) {
                                surface.b()
                            }
                            other.surfaces = null
                        }
                    }
                    other.closer.release()
                }
                // The removal runs under repository.d, the repository's own lock, after all
                // per-session locks have been released.
                synchronized(repository.d) {
                    (repository.g as LinkedHashSet<Any?>).remove(session)
                }
            }
            else -> (value as ImageProxy).close()
        }
    }

    /**
     * An exact key that is present always wins, even if the long-prefix form also exists. For
     * example, with "gcm.n.title" absent and "gcm.notification.title" set to "Hi", the result is
     * "Hi". Keys without the short prefix are looked up unchanged, and a key absent in both forms
     * returns null.
     */
    fun getString(infix: String): String? {
        var key = infix
        val bundle: BaseBundle = value as Bundle

        // if the key is absent, try the same key with <gcm.n.> replaced by <gcm.notification.>
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val replacedKey =
                if (!key.startsWith("gcm.n.")) {
                    key
                } else {
                    key.replace("gcm.n.", "gcm.notification.")
                }

            // check if the new key was found
            if (bundle.containsKey(replacedKey)) {
                key = replacedKey
            }
        }
        return bundle.getString(key)
    }

    /**
     * At least two entries are required; a single entry is logged and rejected. Each entry is read
     * with optLong, which gives 0 for non-numeric entries, so [0,"a",100] becomes [0,0,100].
     */
    fun getVibrateTimings(): LongArray? {
        val vibrateTimingsJson = getJsonArray("gcm.n.vibrate_timings")
        if (vibrateTimingsJson == null) {
            return null
        }
        try {
            if (vibrateTimingsJson.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val len = vibrateTimingsJson.length()
            val vibrateTimings = LongArray(len)
            for (i in 0 until len) {
                vibrateTimings[i] = vibrateTimingsJson.optLong(i)
            }
            return vibrateTimings
        } catch (e: JSONException) {
            Log.w(
                TAG,
                "User defined vibrateTimings is invalid: " +
                        vibrateTimingsJson + ". Skipping setting vibrateTimings.",
            )
            return null
        } catch (e: NumberFormatException) {
            Log.w(
                TAG,
                "User defined vibrateTimings is invalid: " +
                        vibrateTimingsJson + ". Skipping setting vibrateTimings.",
            )
            return null
        }
    }

    // Resumes the suspended caller with the body, or with a failure for an error or a missing body
    override fun u(call: retrofit2.d_2, response: retrofit2.Q) {
        // The raw response's success flag decides the outcome: a success resumes with the body,
        // and anything else resumes with a failure built from the response.
        val successful = response.a.f()
        val continuation = value as kotlinx.coroutines.l_2
        if (successful) {
            val body = response.b
            if (body == null) {
                val request = call.f()
                // The invocation stored in the request's tags, keyed by class, supplies the two
                // names used in the error message. The !! throws if no such tag was stored.
                val invocation = retrofit2.r_2::class.java.cast((request.g as Map<*, *>)[retrofit2.r_2::class.java])!!
                continuation.g(
                    com.google.android.gms.internal.mlkit_vision_common.o_2.a(
                        KotlinNullPointerException(
                            "Response from " + invocation.a.name + "." + invocation.c.name +
                                " was null but response body type was declared as non-null"
                        )
                    )
                )
                return
            }
            continuation.g(body)
            return
        }
        continuation.g(com.google.android.gms.internal.mlkit_vision_common.o_2.a(retrofit2.n_2(response)))
    }

    /**
     * Failures here come from the call itself rather than from an HTTP status. The throwable is
     * wrapped as a Failure so the suspended caller resumes with an exception.
     */
    override fun v(call: retrofit2.d_2, e: Throwable) {
        val failure: Failure = com.google.android.gms.internal.mlkit_vision_common.o_2.a(e)
        (value as kotlinx.coroutines.l_2).g(failure)
    }

    /**
     * Keys are read from the original bundle while entries are removed from the copy, so iteration
     * never sees its own collection change. For example, {"from", "google.c.a.e", "gcm.n.title"}
     * keeps only the first two keys.
     */
    fun getAnalyticsData(): Bundle {
        val bundle = value as Bundle
        val analyticsData = Bundle(bundle)
        for (key in bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                analyticsData.remove(key)
            }
        }
        return analyticsData
    }
}
